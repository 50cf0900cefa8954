/*
 * Carries one permission entry parsed by Gson: CanAuthorize and CanExecute flags, both false when
 * their keys are absent, and an OperationId that reads as 0 when absent.
 */
package com.obledor.android.addons.accounts.requests.investmentAccounts;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ItemsSecurityFilters implements Serializable {

    @SerializedName("CanAuthorize")
    private boolean canAuthorize;
    @SerializedName("CanExecute")
    private boolean canExecute;
    /**
     * A fractional or out-of-range OperationId makes Gson throw rather than truncate.
     */
    @SerializedName("OperationId")
    private int operationId;

    public boolean isCanAuthorize() {
        return canAuthorize;
    }

    public void setCanAuthorize(boolean canAuthorize) {
        this.canAuthorize = canAuthorize;
    }

    public boolean isCanExecute() {
        return canExecute;
    }

    public void setCanExecute(boolean canExecute) {
        this.canExecute = canExecute;
    }

    public int getOperationId() {
        return operationId;
    }

    public void setOperationId(int operationId) {
        this.operationId = operationId;
    }
}
