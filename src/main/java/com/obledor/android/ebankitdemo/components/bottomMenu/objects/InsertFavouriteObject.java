/*
 * An immutable Serializable record built by one constructor call. The flags are boxed Booleans, so
 * each may be null as well as true or false, and reading one into a boolean needs a null check
 * first.
 */
package com.obledor.android.ebankitdemo.components.bottomMenu.objects;

import java.io.Serializable;

/**
 * The operation to keep as a favourite: whether its destination is an account number, whether it
 * is one of the user's own accounts, and the destination.
 */
public class InsertFavouriteObject implements Serializable {

    private final String operationId;
    private final Boolean isNumberAccount;
    private final Boolean isOwnAccount;
    private final String destin;

    /**
     * Arguments are stored as given, in this order: operation id, account-number flag, own-account
     * flag, destination.
     */
    public InsertFavouriteObject(String operationId, Boolean isNumberAccount, Boolean isOwnAccount, String destin) {
        this.operationId = operationId;
        this.isNumberAccount = isNumberAccount;
        this.isOwnAccount = isOwnAccount;
        this.destin = destin;
    }

    public String getOperationId() {
        return operationId;
    }

    public Boolean getIsNumberAccount() {
        return isNumberAccount;
    }

    public Boolean getIsOwnAccount() {
        return isOwnAccount;
    }

    public String getDestin() {
        return destin;
    }
}
