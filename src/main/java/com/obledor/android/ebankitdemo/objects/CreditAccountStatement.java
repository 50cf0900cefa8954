/*
 * Immutable, serializable record of one credit account movement, filled once by the constructor
 * and read back unchanged; the strings are kept as given and no amount or date is parsed here. Two
 * Boolean flags sit beside the texts: one tells whether the value is a credit, the other whether
 * the details page may offer a recipient lookup.
 */
package com.obledor.android.ebankitdemo.objects;

import java.io.Serializable;

/**
 * A movement of a credit (loan) account's statement, as its details page shows it: its texts
 * and values as the statement gives them, whether the value is a credit, and whether the
 * recipient can be looked up.
 */
public class CreditAccountStatement implements Serializable {

    private final String description;
    private final String value;
    private final String transactionCurrency;
    private final String date;
    private final String number;
    private final String documentNumber;
    private final String efectiveValue;
    private final String balanceAfterTransaction;
    private final String valueDate;
    private final String extractDate;
    private final String operationNumber;
    /**
     * Boxed, so null is possible as well as true or false; the getter returns it as is, and
     * unboxing a null into a boolean throws NullPointerException, so callers should compare with
     * Boolean.TRUE.
     */
    private final Boolean valueIsPositive;
    private final Boolean allowRecipientLookup;

    /**
     * Thirteen positional arguments, eleven of them Strings; the compiler cannot catch two swapped
     * Strings, so arguments must follow the field order.
     */
    public CreditAccountStatement(String description, String value, String transactionCurrency, String date, String number, String documentNumber, String efectiveValue, String balanceAfterTransaction, String valueDate, String extractDate, String operationNumber, Boolean valueIsPositive, Boolean allowRecipientLookup) {
        this.description = description;
        this.value = value;
        this.transactionCurrency = transactionCurrency;
        this.date = date;
        this.number = number;
        this.documentNumber = documentNumber;
        this.efectiveValue = efectiveValue;
        this.balanceAfterTransaction = balanceAfterTransaction;
        this.valueDate = valueDate;
        this.extractDate = extractDate;
        this.operationNumber = operationNumber;
        this.valueIsPositive = valueIsPositive;
        this.allowRecipientLookup = allowRecipientLookup;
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

    public String getBalanceAfterTransaction() {
        return balanceAfterTransaction;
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

    public Boolean getValueIsPositive() {
        return valueIsPositive;
    }

    public Boolean getAllowRecipientLookup() {
        return allowRecipientLookup;
    }
}
