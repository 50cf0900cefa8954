/*
 * Collects every value of a wire submission on the app side: customer, transaction, transfer type,
 * destination country, currency, the original and converted amounts, source account and process
 * id. Everything except the customer id is settable. The fields mirror EBMKWiresSubmitRequest one
 * for one, so each getter here matches a like-named setter there.
 */
package com.obledor.android.addons.wires.request;

import com.obledor.android.core.model.input.transactions.BaseTransactionInput;

/**
 * Input for submitting a wire, read by WireTransferSubmitPresenter.
 */
public class EBMKWiresSubmitInput extends BaseTransactionInput {

    private String customerId;
    private Integer transactionId;
    private String transferType;
    private String destinationCountry;
    private String currency;
    /**
     * Both this field and amount are primitive doubles, so an unset amount reads 0.0, and a caller
     * cannot tell an unset amount from zero.
     */
    private double amountConverted;
    private double amount;
    private String sourceAccountNumber;
    /**
     * Boxed Double and the only nullable numeric field; copying it into a double throws
     * NullPointerException when it is null.
     */
    private Double processId;

    public String getCustomerId() {
        return customerId;
    }

    public Integer getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(Integer transactionId) {
        this.transactionId = transactionId;
    }

    public String getTransferType() {
        return transferType;
    }

    public void setTransferType(String transferType) {
        this.transferType = transferType;
    }

    public String getDestinationCountry() {
        return destinationCountry;
    }

    public void setDestinationCountry(String destinationCountry) {
        this.destinationCountry = destinationCountry;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public double getAmountConverted() {
        return amountConverted;
    }

    public void setAmountConverted(double amountConverted) {
        this.amountConverted = amountConverted;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getSourceAccountNumber() {
        return sourceAccountNumber;
    }

    public void setSourceAccountNumber(String sourceAccountNumber) {
        this.sourceAccountNumber = sourceAccountNumber;
    }

    public Double getProcessId() {
        return processId;
    }

    public void setProcessId(Double processId) {
        this.processId = processId;
    }
}
