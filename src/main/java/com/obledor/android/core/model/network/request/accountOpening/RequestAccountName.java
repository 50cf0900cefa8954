/*
 * Carries the values for an account-naming request: an offer, the customer's id and name, and the
 * chosen account name, on top of the extended properties handed to the RequestObject parent. Gson
 * writes each field under the JSON key in its SerializedName annotation, so the keys stay fixed
 * even if a Java field is renamed.
 */
package com.obledor.android.core.model.network.request.accountOpening;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestAccountName extends RequestObject{
    @SerializedName("offerId")
    private String offerId;
    @SerializedName("customerId")
    private String customerId;
    @SerializedName("customerName")
    private String customerName;
    @SerializedName("accountName")
    private String accountName;

    public String getAccountName() {
        return accountName;
    }

    /**
     * The extended properties go straight to the parent constructor, which Java requires before
     * any field is set. None of the arguments is checked, so nulls are stored as given.
     */
    public RequestAccountName(List<ExtendedPropertie> extendedProperties, String offerId, String customerId, String customerName, String accountName) {
        super(extendedProperties);
        this.offerId = offerId;
        this.customerId = customerId;
        this.customerName = customerName;
        this.accountName = accountName;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getOfferId() {
        return offerId;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    @Override
    public String toString() {
        // Lists all four fields and puts single quotes around each value, so a null value prints
        // as 'null'.
        return "RequestAccountName{" +
                "offerId='" + offerId + '\'' +
                ", customerId='" + customerId + '\'' +
                ", customerName='" + customerName + '\'' +
                ", accountName='" + accountName + '\'' +
                '}';
    }
}
