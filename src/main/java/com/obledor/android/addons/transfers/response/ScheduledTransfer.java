/*
 * Read-only JSON holder for one row of the scheduled transfers list: the id, the amount with its
 * currency, the date, and the from and to values. It has getters only, so the values come from
 * deserialization alone.
 */
package com.obledor.android.addons.transfers.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One scheduled transfer of the scheduled transfers list.
 */
public class ScheduledTransfer implements Serializable {

    @SerializedName("TransferId")
    private String transferId;
    /**
     * Boxed Double, so a row without "Amount" gives null, and unboxing that into a double throws
     * NullPointerException.
     */
    @SerializedName("Amount")
    private Double amount;
    @SerializedName("CurrencyCode")
    private String currencyCode;
    /**
     * Kept as the raw string sent; no date parsing happens here.
     */
    @SerializedName("TransactionDate")
    private String transactionDate;
    @SerializedName("TransferFrom")
    private String transferFrom;
    @SerializedName("TransferTo")
    private String transferTo;

    public String getTransferId() {
        return transferId;
    }

    public Double getAmount() {
        return amount;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public String getTransferFrom() {
        return transferFrom;
    }

    public String getTransferTo() {
        return transferTo;
    }
}
