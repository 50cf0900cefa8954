/*
 * Holds one CRA payment record as plain data: Gson fills each field from the JSON member named in
 * its @SerializedName annotation, and the getters and setters only read or replace those fields,
 * with no checks or conversions. Dates, periods, account numbers and contact values stay as the
 * raw strings received, so any parsing or formatting is left to callers. Amounts and counts are
 * boxed types, so a member missing from the JSON leaves null rather than zero.
 */
package com.obledor.android.addons.crapayments.response;

import com.obledor.android.addons.crapayments.RoleItem;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance also writes the roles list, so it succeeds only when that list
 * and every RoleItem in it are serializable; the other fields are String, Double or Integer, which
 * are.
 */
public class CRAPaymentBaseItem implements Serializable
{

    @SerializedName("Id")
    private String id;
    /**
     * The accessors for this field are getcRAPaymentType and setcRAPaymentType; renaming the field
     * does not change the JSON key, because the annotation fixes it as CRAPaymentType.
     */
    @SerializedName("CRAPaymentType")
    private String cRAPaymentType;
    @SerializedName("BusinessNumberId")
    private String businessNumberId;
    @SerializedName("BusinessNumber")
    private String businessNumber;
    @SerializedName("BusinessNumberNickName")
    private String businessNumberNickName;
    @SerializedName("BusinessName")
    private String businessName;
    @SerializedName("ContactName")
    private String contactName;
    @SerializedName("PeriodStartDate")
    private String periodStartDate;
    @SerializedName("EndRemittingPeriod")
    private String endRemittingPeriod;
    /**
     * Boxed Double: null means the JSON had no PaymentAmount or an explicit null, so callers must
     * check before unboxing or doing arithmetic, which would throw NullPointerException.
     */
    @SerializedName("PaymentAmount")
    private Double paymentAmount;
    @SerializedName("PaymentDate")
    private String paymentDate;
    @SerializedName("Description")
    private String description;
    @SerializedName("CreditAccount")
    private String creditAccount;
    @SerializedName("ContactNumberPrefix")
    private String contactNumberPrefix;
    @SerializedName("ContactNumber")
    private String contactNumber;
    @SerializedName("Currency")
    private String currency;
    @SerializedName("DisplayAccountNumber")
    private String displayAccountNumber;
    @SerializedName("FilingDate")
    private String filingDate;
    /**
     * Boxed like paymentAmount, with the same null rule.
     */
    @SerializedName("GrossPayroll")
    private Double grossPayroll;
    @SerializedName("RemittanceType")
    private String remittanceType;
    /**
     * This Integer and contactHistoryId stay null when their keys are absent; unboxing either to
     * int without a check throws NullPointerException.
     */
    @SerializedName("EmployeesNumber")
    private Integer employeesNumber;
    @SerializedName("ContactHistoryId")
    private Integer contactHistoryId;
    /**
     * The explicit null is the same as the default: the list stays null until Gson finds a Roles
     * member or setRoles is called, so a missing key (null) and an empty array (empty list) remain
     * distinguishable.
     */
    @SerializedName("Roles")
    private List<RoleItem> roles = null;

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public String getcRAPaymentType()
    {
        return cRAPaymentType;
    }

    public void setcRAPaymentType(String cRAPaymentType)
    {
        this.cRAPaymentType = cRAPaymentType;
    }

    public String getBusinessNumberId()
    {
        return businessNumberId;
    }

    public void setBusinessNumberId(String businessNumberId)
    {
        this.businessNumberId = businessNumberId;
    }

    public String getBusinessNumber()
    {
        return businessNumber;
    }

    public void setBusinessNumber(String businessNumber)
    {
        this.businessNumber = businessNumber;
    }

    public String getBusinessNumberNickName()
    {
        return businessNumberNickName;
    }

    public void setBusinessNumberNickName(String businessNumberNickName)
    {
        this.businessNumberNickName = businessNumberNickName;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getContactName()
    {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getPeriodStartDate()
    {
        return periodStartDate;
    }

    public void setPeriodStartDate(String periodStartDate)
    {
        this.periodStartDate = periodStartDate;
    }

    public String getEndRemittingPeriod()
    {
        return endRemittingPeriod;
    }

    public void setEndRemittingPeriod(String endRemittingPeriod)
    {
        this.endRemittingPeriod = endRemittingPeriod;
    }

    /**
     * Returns the stored Double unchanged; nothing here rounds it or ties it to the currency
     * field.
     */
    public Double getPaymentAmount()
    {
        return paymentAmount;
    }

    public void setPaymentAmount(Double paymentAmount)
    {
        this.paymentAmount = paymentAmount;
    }

    public String getPaymentDate()
    {
        return paymentDate;
    }

    public void setPaymentDate(String paymentDate)
    {
        this.paymentDate = paymentDate;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public String getCreditAccount()
    {
        return creditAccount;
    }

    public void setCreditAccount(String creditAccount)
    {
        this.creditAccount = creditAccount;
    }

    public String getContactNumberPrefix()
    {
        return contactNumberPrefix;
    }

    public void setContactNumberPrefix(String contactNumberPrefix)
    {
        this.contactNumberPrefix = contactNumberPrefix;
    }

    public String getContactNumber()
    {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber)
    {
        this.contactNumber = contactNumber;
    }

    public String getCurrency()
    {
        return currency;
    }

    public void setCurrency(String currency)
    {
        this.currency = currency;
    }

    public String getDisplayAccountNumber()
    {
        return displayAccountNumber;
    }

    public void setDisplayAccountNumber(String displayAccountNumber)
    {
        this.displayAccountNumber = displayAccountNumber;
    }

    public String getFilingDate()
    {
        return filingDate;
    }

    public void setFilingDate(String filingDate)
    {
        this.filingDate = filingDate;
    }

    public Double getGrossPayroll()
    {
        return grossPayroll;
    }

    public void setGrossPayroll(Double grossPayroll)
    {
        this.grossPayroll = grossPayroll;
    }

    public String getRemittanceType()
    {
        return remittanceType;
    }

    public void setRemittanceType(String remittanceType)
    {
        this.remittanceType = remittanceType;
    }

    public Integer getEmployeesNumber()
    {
        return employeesNumber;
    }

    public void setEmployeesNumber(Integer employeesNumber)
    {
        this.employeesNumber = employeesNumber;
    }

    public Integer getContactHistoryId()
    {
        return contactHistoryId;
    }

    public void setContactHistoryId(Integer contactHistoryId)
    {
        this.contactHistoryId = contactHistoryId;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the result are seen by
     * this item.
     */
    public List<RoleItem> getRoles()
    {
        return roles;
    }

    /**
     * Keeps the caller's list reference as given; null is accepted and makes getRoles return null
     * afterwards.
     */
    public void setRoles(List<RoleItem> roles)
    {
        this.roles = roles;
    }

}
