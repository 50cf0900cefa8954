/*
 * Builds a subscription request that ties alert notifications to one account. It holds the alert
 * source id, customer number, account number, contract id, subscription date, an active flag, the
 * language and the list of single subscriptions, next to the parent's extended properties. Gson
 * writes each field under a capitalised key from its annotation, and the list becomes a JSON array
 * of AlertNotificationSubscription objects. Unlike the other alert requests here, the source id
 * comes in as a plain Integer rather than from AlertSourceType.
 */
package com.obledor.android.core.model.network.request.alerts;

import com.obledor.android.core.model.network.objects.alerts.AlertNotificationSubscription;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestSubscribeNotificationsAccount extends RequestObject {

    @SerializedName("SourceId")
    private Integer sourceId;
    @SerializedName("CustomerNumber")
    private String customerNumber;
    @SerializedName("AccountNumber")
    private String accountNumber;
    @SerializedName("ContractId")
    private String contractId;
    /**
     * Kept as a String, so its date format is whatever the caller puts in. Nothing here parses or
     * checks it.
     */
    @SerializedName("DateSubscription")
    private String dateSubscription;
    /**
     * A boxed Boolean, so it has three states: true, false and null.
     */
    @SerializedName("IsActive")
    private Boolean isActive;
    @SerializedName("Language")
    private String language;
    @SerializedName("Subscriptions")
    private List<AlertNotificationSubscription> subscriptions;

    /**
     * The subscriptions list is stored by reference, so later changes to the caller's list show up
     * in this request and in its JSON.
     */
    public RequestSubscribeNotificationsAccount(List<ExtendedPropertie> extendedProperties, Integer sourceId, String customerNumber, String accountNumber, String contractId, String dateSubscription, Boolean isActive, String language, List<AlertNotificationSubscription> subscriptions) {
        super(extendedProperties);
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

    /**
     * Named getActive and setActive rather than after the field. Gson reads the field itself and
     * uses the key IsActive.
     */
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
        // The subscriptions entry uses the list's own toString, which prints each element's
        // toString inside brackets.
        return "RequestSubscribeNotificationsAccount{" +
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
