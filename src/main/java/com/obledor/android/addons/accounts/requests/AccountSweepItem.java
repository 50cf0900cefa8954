/*
 * Carries one account sweep as Gson maps it: the JSON keys come from each @SerializedName, so Java
 * field names can change without changing the wire format. It groups source and destination
 * accounts with their display numbers, roles, minimum and maximum amounts with their currencies, a
 * schedule detail, extended properties and a total-amount flag. Accessors read and write the
 * fields directly with no checks or copies, and Serializable lets an item go through Java
 * serialization.
 */
package com.obledor.android.addons.accounts.requests;

import com.obledor.android.addons.accounts.response.Roles;
import com.obledor.android.addons.accounts.response.accountSweeps.ScheduleDetail;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AccountSweepItem implements Serializable {

    @SerializedName("Roles")
    private List<Roles> Roles;

    @SerializedName("ContractUserRelationId")
    private String ContractUserRelationId;

    @SerializedName("CoreDate")
    private String CoreDate;

    @SerializedName("Description")
    private String Description;

    /**
     * Starts as null; Gson fills it only when "ExtendedProperties" is in the JSON, so callers
     * should expect null rather than an empty list.
     */
    @SerializedName("ExtendedProperties")
    private List<ExtendedPropertie> extendedProperties = null;

    @SerializedName("ScheduleDetail")
    private ScheduleDetail ScheduleDetail;

    @SerializedName("CurrencyMaximumAmount")
    private String CurrencyMaximumAmount;

    /**
     * Boxed, so a missing "MaximumAmount" key leaves it null, while the getter below returns a
     * primitive double.
     */
    @SerializedName("MaximumAmount")
    private Double MaximumAmount;

    @SerializedName("CurrencyMinimumAmount")
    private String CurrencyMinimumAmount;

    @SerializedName("MinimumAmount")
    private Double MinimumAmount;

    @SerializedName("AccountDestination")
    private String AccountDestination;

    @SerializedName("AccountDestinationDisplayNumber")
    private String AccountDestinationDisplayNumber;

    @SerializedName("DisplayAccountNumber")
    private String DisplayAccountNumber;

    @SerializedName("AccountId")
    private String AccountId;

    @SerializedName("Id")
    private String Id;
    
    /**
     * Primitive, so it reads false whenever the JSON omits "SweepTotalAmount".
     */
    @SerializedName("SweepTotalAmount")
    private boolean sweepTotalAmount;

    public List<Roles> getRoles() {
        return Roles;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show up in this item.
     */
    public void setRoles(List<Roles> roles) {
        Roles = roles;
    }

    public String getContractUserRelationId() {
        return ContractUserRelationId;
    }

    public void setContractUserRelationId(String contractUserRelationId) {
        ContractUserRelationId = contractUserRelationId;
    }

    public String getCoreDate() {
        return CoreDate;
    }

    public void setCoreDate(String coreDate) {
        CoreDate = coreDate;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public ScheduleDetail getScheduleDetail() {
        return ScheduleDetail;
    }

    public void setScheduleDetail(ScheduleDetail scheduleDetail) {
        ScheduleDetail = scheduleDetail;
    }

    public String getCurrencyMaximumAmount() {
        return CurrencyMaximumAmount;
    }

    public void setCurrencyMaximumAmount(String currencyMaximumAmount) {
        CurrencyMaximumAmount = currencyMaximumAmount;
    }

    /**
     * Unboxes MaximumAmount, so a null field throws NullPointerException; for example, JSON
     * holding only "MinimumAmount": 10.0 gives getMinimumAmount() 10.0 but getMaximumAmount()
     * throws.
     */
    public double getMaximumAmount() {
        return MaximumAmount;
    }

    /**
     * Autoboxes the primitive, so after this call the field is never null.
     */
    public void setMaximumAmount(double maximumAmount) {
        MaximumAmount = maximumAmount;
    }

    public String getCurrencyMinimumAmount() {
        return CurrencyMinimumAmount;
    }

    public void setCurrencyMinimumAmount(String currencyMinimumAmount) {
        CurrencyMinimumAmount = currencyMinimumAmount;
    }

    /**
     * Same unboxing rule as getMaximumAmount: a null MinimumAmount throws NullPointerException
     * here.
     */
    public double getMinimumAmount() {
        return MinimumAmount;
    }

    public void setMinimumAmount(double minimumAmount) {
        MinimumAmount = minimumAmount;
    }

    public String getAccountDestinationDisplayNumber() {
        return AccountDestinationDisplayNumber;
    }

    public void setAccountDestinationDisplayNumber(String accountDestinationDisplayNumber) {
        AccountDestinationDisplayNumber = accountDestinationDisplayNumber;
    }

    public String getAccountDestination() {
        return AccountDestination;
    }

    public void setAccountDestination(String accountDestination) {
        AccountDestination = accountDestination;
    }

    public String getDisplayAccountNumber() {
        return DisplayAccountNumber;
    }

    public void setDisplayAccountNumber(String displayAccountNumber) {
        DisplayAccountNumber = displayAccountNumber;
    }

    public String getAccountId() {
        return AccountId;
    }

    public void setAccountId(String accountId) {
        AccountId = accountId;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public boolean isSweepTotalAmount() {
        return sweepTotalAmount;
    }

    public void setSweepTotalAmount(boolean sweepTotalAmount) {
        this.sweepTotalAmount = sweepTotalAmount;
    }

    public List<ExtendedPropertie> getExtendedProperties() {
        return extendedProperties;
    }

    public void setExtendedProperties(List<ExtendedPropertie> extendedProperties) {
        this.extendedProperties = extendedProperties;
    }
}
