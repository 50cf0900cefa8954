/*
 * Request body for a wire submission, written only through its setters and read when serialized.
 * Each field goes out under the JSON key of its annotation. It mirrors EBMKWiresSubmitInput field
 * for field, primitive amounts and boxed ids included.
 */
package com.obledor.android.addons.wires.request;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.request.generic.RequestObject;

/**
 * Request body that submits the wire of a process.
 */
public class EBMKWiresSubmitRequest extends RequestObject {

    @SerializedName("CustomerId")
    private String customerId;
    @SerializedName("TransactionId")
    private Integer transactionId;
    @SerializedName("TransferType")
    private String transferType;
    @SerializedName("DestinationCountry")
    private String destinationCountry;
    @SerializedName("Currency")
    private String currency;
    /**
     * Primitive doubles are always present in the body and go out as 0.0 when never set, so the
     * server cannot tell a missing amount from zero.
     */
    @SerializedName("AmountConverted")
    private double amountConverted;
    @SerializedName("Amount")
    private double amount;
    @SerializedName("SourceAccountNumber")
    private String sourceAccountNumber;
    /**
     * Boxed Double, so it can be null; Gson drops null fields unless serializeNulls is enabled.
     */
    @SerializedName("ProcessId")
    private Double processId;

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setTransactionId(Integer transactionId) {
        this.transactionId = transactionId;
    }

    public void setTransferType(String transferType) {
        this.transferType = transferType;
    }

    public void setDestinationCountry(String destinationCountry) {
        this.destinationCountry = destinationCountry;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setAmountConverted(double amountConverted) {
        this.amountConverted = amountConverted;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setSourceAccountNumber(String sourceAccountNumber) {
        this.sourceAccountNumber = sourceAccountNumber;
    }

    public void setProcessId(Double processId) {
        this.processId = processId;
    }
}
