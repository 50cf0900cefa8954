/*
 * Holds the settings sent to personalize one account for a customer: whether it is shown, whether
 * it is the default, and its display name, under lower-camel JSON keys. The constructor sets every
 * field, and the setters can change them before the object is serialized. The extended properties
 * go to RequestObject.
 */
package com.obledor.android.core.model.network.request.currentAccounts;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestAccountPersonalization extends RequestObject
{
    @SerializedName("customerNumber")
    private String customerNumber;

    @SerializedName("accountNumber")
    private String accountNumber;

    /**
     * These are Boolean wrappers rather than boolean, so either flag can be left null instead of
     * being forced to false.
     */
    @SerializedName("isVisible")
    private Boolean isVisible;

    @SerializedName("isDefault")
    private Boolean isDefault;

    @SerializedName("accountName")
    private String accountName;

    /**
     * Unlike the other requests here, extendedProperties comes last, so a caller switching
     * constructors must reorder the arguments. It is still passed to super before any field is
     * set.
     */
    public RequestAccountPersonalization(String customerNumber, String accountNumber, Boolean isVisible, Boolean isDefault, String accountName, List<ExtendedPropertie> extendedProperties)
    {
        super(extendedProperties);
        this.customerNumber = customerNumber;
        this.accountNumber = accountNumber;
        this.isVisible = isVisible;
        this.isDefault = isDefault;
        this.accountName = accountName;
    }

    public String getAccountName()
    {
        return accountName;
    }

    public String getAccountNumber()
    {
        return accountNumber;
    }

    public String getCustomerNumber()
    {
        return customerNumber;
    }

    /**
     * This getter is named getIsDefault rather than isDefault, and it can return null.
     */
    public Boolean getIsDefault()
    {
        return isDefault;
    }

    public Boolean getIsVisible()
    {
        return isVisible;
    }

    public void setAccountName(String accountName)
    {
        this.accountName = accountName;
    }

    public void setAccountNumber(String accountNumber)
    {
        this.accountNumber = accountNumber;
    }

    public void setCustomerNumber(String customerNumber)
    {
        this.customerNumber = customerNumber;
    }

    public void setIsDefault(Boolean isDefault)
    {
        this.isDefault = isDefault;
    }

    public void setIsVisible(Boolean isVisible)
    {
        this.isVisible = isVisible;
    }

    @Override
    public String toString()
    {
        return "RequestAccountPersonalization{" +
                "customerNumber='" + customerNumber + '\'' +
                ", accountNumber='" + accountNumber + '\'' +
                ", isVisible=" + isVisible +
                ", isDefault=" + isDefault +
                ", accountName='" + accountName + '\'' +
                '}';
    }

}
