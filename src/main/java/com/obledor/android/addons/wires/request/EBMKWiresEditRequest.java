/*
 * Gson-mapped request body for editing a wire, carrying the customer id, transaction number,
 * transfer type, destination country, currency, the original and converted amounts, the source
 * account number and a process id. It can be built in one call, with extended properties going to
 * RequestObject, or created empty and filled by setters. The numeric fields are primitives, so
 * each is always sent, as zero when unset.
 */
package com.obledor.android.addons.wires.request;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EBMKWiresEditRequest extends RequestObject {

    @SerializedName("CustomerId")
    private String CustomerId;

    @SerializedName("TransactionId")
    private int TransactionId;

    @SerializedName("TransferType")
    private String TransferType;

    @SerializedName("DestinationCountry")
    private String DestinationCountry;

    @SerializedName("Currency")
    private String Currency;

    /**
     * Serialized as a JSON number with a fractional part, so a value of 100 is written as 100.0.
     */
    @SerializedName("AmountConverted")
    private double AmountConverted;

    /**
     * Nothing here derives one amount from the other; each is sent exactly as set.
     */
    @SerializedName("Amount")
    private double Amount;

    @SerializedName("SourceAccountNumber")
    private String SourceAccountNumber;

    /**
     * Kept as a double, so a process id of 42 goes out as 42.0 in the JSON.
     */
    @SerializedName("ProcessId")
    private double ProcessId;

    /**
     * Takes amountConverted before amount, in field order; swapping those two arguments still
     * compiles because both are double.
     */
    public EBMKWiresEditRequest(List<ExtendedPropertie> extendedProperties, String customerId, int transactionId, String transferType, String destinationCountry, String currency, double amountConverted, double amount, String sourceAccountNumber, double processId) {
        super(extendedProperties);
        CustomerId = customerId;
        TransactionId = transactionId;
        TransferType = transferType;
        DestinationCountry = destinationCountry;
        Currency = currency;
        AmountConverted = amountConverted;
        Amount = amount;
        SourceAccountNumber = sourceAccountNumber;
        ProcessId = processId;
    }

    /**
     * Leaves the strings null and the numbers at 0 until setters fill them.
     */
    public EBMKWiresEditRequest() {
        super();
    }

    public String getCustomerId() {
        return CustomerId;
    }

    public void setCustomerId(String customerId) {
        CustomerId = customerId;
    }

    public int getTransactionId() {
        return TransactionId;
    }

    public void setTransactionId(int transactionId) {
        TransactionId = transactionId;
    }

    public String getTransferType() {
        return TransferType;
    }

    public void setTransferType(String transferType) {
        TransferType = transferType;
    }

    public String getDestinationCountry() {
        return DestinationCountry;
    }

    public void setDestinationCountry(String destinationCountry) {
        DestinationCountry = destinationCountry;
    }

    public String getCurrency() {
        return Currency;
    }

    public void setCurrency(String currency) {
        Currency = currency;
    }

    public double getAmountConverted() {
        return AmountConverted;
    }

    public void setAmountConverted(double amountConverted) {
        AmountConverted = amountConverted;
    }

    public double getAmount() {
        return Amount;
    }

    public void setAmount(double amount) {
        Amount = amount;
    }

    public String getSourceAccountNumber() {
        return SourceAccountNumber;
    }

    public void setSourceAccountNumber(String sourceAccountNumber) {
        SourceAccountNumber = sourceAccountNumber;
    }

    public double getProcessId() {
        return ProcessId;
    }

    public void setProcessId(double processId) {
        ProcessId = processId;
    }
}
