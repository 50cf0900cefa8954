/*
 * Holds the values needed to cancel one scheduled transfer: its id, plus the amount, currency and
 * the from and to accounts. All five are set once in the constructor and exposed only through
 * getters. BaseTransactionInput supplies the common transaction fields.
 */
package com.obledor.android.addons.transfers.request;

import com.obledor.android.core.model.input.transactions.BaseTransactionInput;

/**
 * Input for cancelling a scheduled transfer: its id, and the amount and accounts shown and
 * signed for the cancellation.
 */
public class EBMKDeleteTransferInput extends BaseTransactionInput {

    private String transferId;
    private Double amount;
    private String currencyCode;
    private String transferFrom;
    private String transferTo;

    /**
     * Four of the five parameters are Strings, so passing them in the wrong order still compiles.
     */
    public EBMKDeleteTransferInput(String transferId, Double amount, String currencyCode, String transferFrom, String transferTo) {
        this.transferId = transferId;
        this.amount = amount;
        this.currencyCode = currencyCode;
        this.transferFrom = transferFrom;
        this.transferTo = transferTo;
    }

    public String getTransferId() {
        return transferId;
    }

    /**
     * Boxed, so it may be null when the caller passes null.
     */
    public Double getAmount() {
        return amount;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getTransferFrom() {
        return transferFrom;
    }

    public String getTransferTo() {
        return transferTo;
    }
}
