/*
 * Carries one account's alert subscription as exchanged in JSON. The @SerializedName keys map the
 * payload fields onto these properties, and the nested Subscriptions array becomes a list of
 * AlertNotificationSubscription objects. The class only stores and returns values: it does no
 * validation or conversion, and it keeps the subscription date as the raw string it was given.
 */
package com.obledor.android.core.model.network.objects.alerts;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AlertAccountSubscription implements Serializable{
    @SerializedName("SourceId")
    private Integer sourceId;
    @SerializedName("CustomerNumber")
    private String customerNumber;
    @SerializedName("AccountNumber")
    private String accountNumber;
    @SerializedName("ContractId")
    private String contractId;
    /**
     * Kept as the raw string and never parsed here, unlike the Date getters of AlertFrequency and
     * AlertNotificationGroup.
     */
    @SerializedName("DateSubscription")
    private String dateSubscription;
    /**
     * Boxed, so Gson leaves it null when the IsActive key is absent, and unboxing getActive() into
     * a boolean then throws NullPointerException.
     */
    @SerializedName("IsActive")
    private Boolean isActive;
    @SerializedName("Language")
    private String language;
    @SerializedName("Subscriptions")
    private List<AlertNotificationSubscription> subscriptions;

    /**
     * Assigns every argument as given, nulls included; the subscriptions list is stored by
     * reference and not copied.
     */
    public AlertAccountSubscription(Integer sourceId, String customerNumber, String accountNumber, String contractId, String dateSubscription, Boolean isActive, String language, List<AlertNotificationSubscription> subscriptions) {
        this.sourceId = sourceId;
        this.customerNumber = customerNumber;
        this.accountNumber = accountNumber;
        this.contractId = contractId;
        this.dateSubscription = dateSubscription;
        this.isActive = isActive;
        this.language = language;
        this.subscriptions = subscriptions;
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

    public String getCustomerNumber() {
        return customerNumber;
    }

    public String getDateSubscription() {
        return dateSubscription;
    }

    public String getLanguage() {
        return language;
    }

    public Integer getSourceId() {
        return sourceId;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this object's state.
     */
    public List<AlertNotificationSubscription> getSubscriptions() {
        return subscriptions;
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

    public void setCustomerNumber(String customerNumber) {
        this.customerNumber = customerNumber;
    }

    public void setDateSubscription(String dateSubscription) {
        this.dateSubscription = dateSubscription;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setSourceId(Integer sourceId) {
        this.sourceId = sourceId;
    }

    public void setSubscriptions(List<AlertNotificationSubscription> subscriptions) {
        this.subscriptions = subscriptions;
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes, and the subscriptions list is rendered through its
        // own toString, so nested entries appear inline.
        return "AlertAccountSubscription{" +
                "sourceId=" + sourceId +
                ", customerNumber='" + customerNumber + '\'' +
                ", accountNumber='" + accountNumber + '\'' +
                ", contractId='" + contractId + '\'' +
                ", dateSubscription='" + dateSubscription + '\'' +
                ", isActive=" + isActive +
                ", language='" + language + '\'' +
                ", subscriptions=" + subscriptions +
                '}';
    }
}
