/*
 * Immutable, serializable record of one card statement movement: all twelve values are strings
 * taken as given in the constructor and returned unchanged by the getters, so nothing is parsed,
 * formatted or checked here. Because every field is a String, the object can be written into a
 * Bundle or Intent extra whole.
 */
package com.obledor.android.ebankitdemo.objects;

import java.io.Serializable;

/**
 * A movement of a card account's statement, as its details page shows it: its texts and values
 * as the statement gives them.
 */
public class CardAccountStatement implements Serializable {

    private final String description;
    private final String value;
    private final String transactionCurrency;
    private final String date;
    private final String number;
    private final String documentNumber;
    private final String efectiveValue;
    /**
     * Held as text beside the raw value; nothing here derives one from the other, so the caller
     * must supply both and keep them consistent.
     */
    private final String formatedValue;
    private final String formatedValueAfterTransaction;
    private final String valueDate;
    private final String extractDate;
    private final String operationNumber;

    /**
     * Argument order matches the field order; since all twelve are Strings the compiler cannot
     * catch two swapped arguments, so callers must follow this order exactly.
     */
    public CardAccountStatement(String description, String value, String transactionCurrency, String date, String number, String documentNumber, String efectiveValue, String formatedValue, String formatedValueAfterTransaction, String valueDate, String extractDate, String operationNumber) {
        this.description = description;
        this.value = value;
        this.transactionCurrency = transactionCurrency;
        this.date = date;
        this.number = number;
        this.documentNumber = documentNumber;
        this.efectiveValue = efectiveValue;
        this.formatedValue = formatedValue;
        this.formatedValueAfterTransaction = formatedValueAfterTransaction;
        this.valueDate = valueDate;
        this.extractDate = extractDate;
        this.operationNumber = operationNumber;
    }

    public String getDescription() {
        return description;
    }

    public String getValue() {
        return value;
    }

    public String getTransactionCurrency() {
        return transactionCurrency;
    }

    public String getDate() {
        return date;
    }

    public String getNumber() {
        return number;
    }

    public String getDocumentNumber() {
        return documentNumber;
    }

    public String getEfectiveValue() {
        return efectiveValue;
    }

    public String getFormatedValue() {
        return formatedValue;
    }

    public String getFormatedValueAfterTransaction() {
        return formatedValueAfterTransaction;
    }

    public String getValueDate() {
        return valueDate;
    }

    public String getExtractDate() {
        return extractDate;
    }

    public String getOperationNumber() {
        return operationNumber;
    }
}
