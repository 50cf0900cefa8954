/*
 * Describes an account's alert subscription, with its source held as the integer that the JSON
 * SourceId key carries. The constructor and setSourceId convert an AlertSourceType to that integer
 * with getTypeId. getSourceId converts it back with AlertSourceType.getAlertSourceType, so callers
 * work with the enum while the payload holds the number.
 */
package com.obledor.android.core.model.network.objects.alerts;

import com.obledor.android.core.features.constants.AlertSourceType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AlertSubscription implements Serializable {
    @SerializedName("AccountNumber")
    private String accountNumber;
    @SerializedName("ContractId")
    private String contractId;
    @SerializedName("IsActive")
    private Boolean isActive;
    /**
     * Holds the type id rather than the enum, so it serializes as a plain number.
     */
    @SerializedName("SourceId")
    private Integer sourceId;


    public AlertSubscription(String accountNumber, String contractId, Boolean isActive, AlertSourceType sourceId) {
        this.accountNumber = accountNumber;
        this.contractId = contractId;
        this.isActive = isActive;
        // A null sourceId argument throws NullPointerException here, as it does in setSourceId.
        this.sourceId = sourceId.getTypeId();
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public Boolean getActive() {
        return isActive;
    }

    public String getContractId() {
        return contractId;
    }

    public AlertSourceType getSourceId() {
        // Looks the enum up again on every call; what an id with no matching type yields depends
        // on getAlertSourceType.
        return AlertSourceType.getAlertSourceType(sourceId);
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setActive(Boolean active) {
        isActive = active;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public void setSourceId(AlertSourceType sourceId) {
        this.sourceId = sourceId.getTypeId();
    }

    @Override
    public String toString() {
        // Prints the stored integer id, not the enum constant.
        return "AlertSubscription{" +
                "accountNumber='" + accountNumber + '\'' +
                ", contractId='" + contractId + '\'' +
                ", isActive=" + isActive +
                ", sourceId=" + sourceId +
                '}';
    }
}
