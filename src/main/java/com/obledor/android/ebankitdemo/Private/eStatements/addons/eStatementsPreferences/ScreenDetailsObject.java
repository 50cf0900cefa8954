/*
 * Immutable holder for one row of the e-statement preferences summary. The constructor stores the
 * four strings as given, nulls included, and the getters return them unchanged.
 */
package com.obledor.android.ebankitdemo.Private.eStatements.addons.eStatementsPreferences;

import java.io.Serializable;

/**
 * One row of the e-statement preferences summary: an account and the kind of statement it gets.
 * The first row holds the title and the count of statements instead.
 */
public class ScreenDetailsObject implements Serializable {
    private final String accountName;
    private final String accountNumber;
    private final String statementType;
    private final String statementDescription;

    /**
     * No argument is checked, so a row may carry null in any field and readers must allow for it.
     */
    public ScreenDetailsObject(String accountName, String accountNumber, String statementType, String statementDescription) {
        this.accountName = accountName;
        this.accountNumber = accountNumber;
        this.statementType = statementType;
        this.statementDescription = statementDescription;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getStatementDescription() {
        return statementDescription;
    }
}
