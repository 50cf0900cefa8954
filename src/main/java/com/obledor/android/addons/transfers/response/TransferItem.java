/*
 * Read-only JSON holder for the scheduled transfer returned inside EBMKTransferDetail's result.
 * Besides the ids, accounts, amount, currency, description, email and date, it nests a
 * ScheduleDetail taken from the request package, so the reply and the request side share one
 * schedule shape. It has getters only.
 */
package com.obledor.android.addons.transfers.response;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.addons.transfers.request.ScheduleDetail;

import java.io.Serializable;

/**
 * The scheduled transfer read by the detail request; the edit screens are filled from it.
 */
public class TransferItem implements Serializable {

    /**
     * TransferId is text while TransactionId below is a boxed Integer; they are separate keys and
     * neither is derived from the other.
     */
    @SerializedName("TransferId")
    private String transferId;
    @SerializedName("TransactionId")
    private Integer transactionId;
    @SerializedName("TransferFrom")
    private String transferFrom;
    @SerializedName("TransferTo")
    private String transferTo;
    /**
     * Boxed Double, null when absent, so unbox it only after a null check.
     */
    @SerializedName("Amount")
    private Double amount;
    @SerializedName("CurrencyCode")
    private String currencyCode;
    @SerializedName("Description")
    private String description;
    @SerializedName("Email")
    private String email;
    @SerializedName("TransactionDate")
    private String transactionDate;
    /**
     * A nested object deserialized into the request package's ScheduleDetail; null when the reply
     * has no "ScheduleDetail".
     */
    @SerializedName("ScheduleDetail")
    private ScheduleDetail scheduleDetail;

    public String getTransferId() {
        return transferId;
    }

    public Integer getTransactionId() {
        return transactionId;
    }

    public String getTransferFrom() {
        return transferFrom;
    }

    public String getTransferTo() {
        return transferTo;
    }

    public Double getAmount() {
        return amount;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getDescription() {
        return description;
    }

    public String getEmail() {
        return email;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public ScheduleDetail getScheduleDetail() {
        return scheduleDetail;
    }
}
