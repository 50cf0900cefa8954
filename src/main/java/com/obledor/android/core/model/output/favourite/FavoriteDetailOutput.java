/*
 * Nothing in this class assigns destinationAccount, and the implicit constructor also leaves every
 * base field null.
 */
package com.obledor.android.core.model.output.favourite;

import com.obledor.android.core.model.output.BaseOutput;

/**
 * A favourite's details as a transfer form reads them: the account it pays into.
 */
public class FavoriteDetailOutput extends BaseOutput {

    private String destinationAccount;

    public String getDestinationAccount() {
        return destinationAccount;
    }
}
