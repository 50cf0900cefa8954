/*
 * Holds one sweep-style record as read from JSON: the account and destination account with their
 * display numbers, minimum and maximum amounts each paired with a currency string, a schedule,
 * roles and extended properties. Gson fills the private fields by reflection through the
 * @SerializedName keys, so the getters and setters serve app code and no call order is required.
 * No logic links the fields; for example, nothing compares the minimum with the maximum.
 */
package com.obledor.android.addons.accounts;

import com.obledor.android.addons.accounts.response.Roles;
import com.obledor.android.addons.accounts.response.accountSweeps.ScheduleDetail;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable means Java serialization writes every non-transient field, and it succeeds only if
 * the Roles, ScheduleDetail and ExtendedPropertie objects reached from here are serializable as
 * well. Inside this package the simple name Collection means this class, not java.util.Collection,
 * unless that type is imported by name.
 */
public class Collection implements Serializable {
    /**
     * Each annotation gives the exact, case-sensitive JSON key Gson reads into and writes from the
     * field below; renaming the Java field is harmless, but editing the string breaks the mapping
     * to the payload.
     */
    @SerializedName("AccountDestination")
    private String accountDestination;
    @SerializedName("AccountDestinationDisplayNumber")
    private String accountDestinationDisplayNumber;
    @SerializedName("AccountId")
    private String accountId;
    @SerializedName("ContractUserRelationId")
    private String contractUserRelationId;
    /**
     * Kept as the raw JSON string; no date parsing or format check happens here.
     */
    @SerializedName("CoreDate")
    private String coreDate;
    /**
     * The currency travels as a separate string beside its amount field; nothing here checks that
     * the two agree.
     */
    @SerializedName("CurrencyMaximumAmount")
    private String currencyMaximumAmount;
    @SerializedName("CurrencyMinimumAmount")
    private String currencyMinimumAmount;
    @SerializedName("Description")
    private String description;
    @SerializedName("DisplayAccountNumber")
    private String displayAccountNumber;
    @SerializedName("Id")
    private String id;
    /**
     * Boxed Double, so a missing or JSON-null MaximumAmount stays null and callers must check
     * before unboxing; MinimumAmount behaves the same way.
     */
    @SerializedName("MaximumAmount")
    private Double maximumAmount;
    @SerializedName("MinimumAmount")
    private Double minimumAmount;
    @SerializedName("Roles")
    private List<Roles> roles;
    @SerializedName("ScheduleDetail")
    private ScheduleDetail scheduleDetail;
    /**
     * Primitive boolean, so an absent key leaves it false rather than null.
     */
    @SerializedName("SweepTotalAmount")
    private boolean sweepTotalAmount;
    /**
     * Starts null, as roles does, and Gson assigns it only when the key is present, so
     * getExtendedProperties can return null instead of an empty list.
     */
    @SerializedName("ExtendedProperties")
    private List<ExtendedPropertie> extendedProperties = null;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getDisplayAccountNumber() {
        return displayAccountNumber;
    }

    public void setDisplayAccountNumber(String displayAccountNumber) {
        this.displayAccountNumber = displayAccountNumber;
    }

    public String getAccountDestination() {
        return accountDestination;
    }

    public void setAccountDestination(String accountDestination) {
        this.accountDestination = accountDestination;
    }

    public String getAccountDestinationDisplayNumber() {
        return accountDestinationDisplayNumber;
    }

    public void setAccountDestinationDisplayNumber(String accountDestinationDisplayNumber) {
        this.accountDestinationDisplayNumber = accountDestinationDisplayNumber;
    }

    public Double getMinimumAmount() {
        return minimumAmount;
    }

    public void setMinimumAmount(Double minimumAmount) {
        this.minimumAmount = minimumAmount;
    }

    public String getCurrencyMinimumAmount() {
        return currencyMinimumAmount;
    }

    public void setCurrencyMinimumAmount(String currencyMinimumAmount) {
        this.currencyMinimumAmount = currencyMinimumAmount;
    }

    public Double getMaximumAmount() {
        return maximumAmount;
    }

    public void setMaximumAmount(Double maximumAmount) {
        this.maximumAmount = maximumAmount;
    }

    public String getCurrencyMaximumAmount() {
        return currencyMaximumAmount;
    }

    public void setCurrencyMaximumAmount(String currencyMaximumAmount) {
        this.currencyMaximumAmount = currencyMaximumAmount;
    }

    public ScheduleDetail getScheduleDetail() {
        return scheduleDetail;
    }

    public void setScheduleDetail(ScheduleDetail scheduleDetail) {
        this.scheduleDetail = scheduleDetail;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCoreDate() {
        return coreDate;
    }

    public void setCoreDate(String coreDate) {
        this.coreDate = coreDate;
    }

    public String getContractUserRelationId() {
        return contractUserRelationId;
    }

    public void setContractUserRelationId(String contractUserRelationId) {
        this.contractUserRelationId = contractUserRelationId;
    }

    public boolean isSweepTotalAmount() {
        return sweepTotalAmount;
    }

    public void setSweepTotalAmount(boolean sweepTotalAmount) {
        this.sweepTotalAmount = sweepTotalAmount;
    }

    public List<Roles> getRoles() {
        return roles;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getRoles.
     */
    public void setRoles(List<Roles> roles) {
        this.roles = roles;
    }

    /**
     * Returns the stored list itself, so a caller that modifies it changes this object.
     */
    public List<ExtendedPropertie> getExtendedProperties() {
        return extendedProperties;
    }

    public void setExtendedProperties(List<ExtendedPropertie> extendedProperties) {
        this.extendedProperties = extendedProperties;
    }
}
