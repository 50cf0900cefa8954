/*
 * Holds one permission entry, mapped from its JSON keys by Gson: an operation id and two flags
 * saying whether that operation may be executed and whether it may be authorised.
 */
package com.obledor.android.core.model.network.objects.login;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LoginAccountFilter implements Serializable {

    /**
     * All three are boxed, so a missing key leaves null, and unboxing such a value in a condition
     * throws NullPointerException.
     */
    @SerializedName("OperationId")
    private Integer operationId;
    @SerializedName("CanExecute")
    private Boolean canExecute;
    @SerializedName("CanAuthorize")
    private Boolean canAuthorize;

    /**
     * The two Boolean arguments come in execute-then-authorise order, which the compiler cannot
     * check.
     */
    public LoginAccountFilter(Integer operationId, Boolean canExecute, Boolean canAuthorize) {
        this.operationId = operationId;
        this.canExecute = canExecute;
        this.canAuthorize = canAuthorize;
    }

    public Boolean getCanAuthorize() {
        return canAuthorize;
    }

    public Boolean getCanExecute() {
        return canExecute;
    }

    public Integer getOperationId() {
        return operationId;
    }

    public void setCanAuthorize(Boolean canAuthorize) {
        this.canAuthorize = canAuthorize;
    }

    public void setCanExecute(Boolean canExecute) {
        this.canExecute = canExecute;
    }

    public void setOperationId(Integer operationId) {
        this.operationId = operationId;
    }

    @Override
    public String toString() {
        return "LoginAccountFilter{" +
                "operationId=" + operationId +
                ", canExecute=" + canExecute +
                ", canAuthorize=" + canAuthorize +
                '}';
    }
}
