/*
 * Carries one operation's permission flags, mapped by Gson from the keys "OperationId",
 * "CanExecute" and "CanAuthorize", and listed inside SecurityAccountFilterCollection.
 */
package com.obledor.android.addons.accounts.response.voidCheques;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SecurityAccountFilter implements Serializable {


    /**
     * These are boxed types, so each field is null when its key is absent, and unboxing one to int
     * or boolean without a null check throws NullPointerException.
     */
    @SerializedName("OperationId")
    private Integer operationId;
    @SerializedName("CanExecute")
    private Boolean canExecute;
    /**
     * Only the annotation string affects parsing, so the key stays "CanAuthorize" even though the
     * field and accessors spell it canAutorize.
     */
    @SerializedName("CanAuthorize")
    private Boolean canAutorize;

    public SecurityAccountFilter(Integer operationId, Boolean canExecute, Boolean canAutorize) {
        this.operationId = operationId;
        this.canExecute = canExecute;
        this.canAutorize = canAutorize;
    }

    public Integer getOperationId() {
        return operationId;
    }

    public void setOperationId(Integer operationId) {
        this.operationId = operationId;
    }

    public Boolean getCanExecute() {
        return canExecute;
    }

    public void setCanExecute(Boolean canExecute) {
        this.canExecute = canExecute;
    }

    public Boolean getCanAutorize() {
        return canAutorize;
    }

    public void setCanAutorize(Boolean canAutorize) {
        this.canAutorize = canAutorize;
    }

}
