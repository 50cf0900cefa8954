/*
 * Holds one remittance record as Gson maps it from JSON: payroll figures, payment date and amount,
 * period and filing dates, business and contact details, a role list and identifiers. Every field
 * has a SerializedName key, so the JSON names stay fixed even though most fields use capitalised
 * Java names and a few do not. Accessors only read or overwrite fields, with no computation or
 * validation. PeriodStartDate is marked deprecated on the field and on both accessors, yet Gson
 * still reads and writes it like any other field.
 */
package com.obledor.android.addons.crapayments.request;

import com.obledor.android.addons.crapayments.RoleItem;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RemittanceItem implements Serializable {

    /**
     * The capitalised field names differ from the setter parameters, so those setters can assign
     * without this. The last four fields share their parameter's name and need this. to avoid
     * assigning a parameter to itself.
     */
    @SerializedName("Roles")
    private List<RoleItem> Roles;

    /**
     * These counts are boxed Integer, so an absent or null key leaves them null. Unboxing them
     * into an int then throws NullPointerException.
     */
    @SerializedName("ContactHistoryId")
    private Integer ContactHistoryId;

    @SerializedName("EmployeesNumber")
    private Integer EmployeesNumber;

    @SerializedName("RemittanceType")
    private String RemittanceType;

    /**
     * The amounts are boxed Double and stay null when absent rather than becoming 0.0.
     */
    @SerializedName("GrossPayroll")
    private Double GrossPayroll;

    /**
     * The dates here are plain strings in whatever format the JSON carries. No parsing or range
     * check happens in this class.
     */
    @SerializedName("FilingDate")
    private String FilingDate;

    @SerializedName("DisplayAccountNumber")
    private String DisplayAccountNumber;

    @SerializedName("Currency")
    private String Currency;

    @SerializedName("ContactNumber")
    private String ContactNumber;

    /**
     * The prefix is stored apart from ContactNumber, so code that needs the full number has to
     * join the two.
     */
    @SerializedName("ContactNumberPrefix")
    private String ContactNumberPrefix;

    @SerializedName("CreditAccount")
    private String CreditAccount;

    @SerializedName("Description")
    private String Description;

    @SerializedName("PaymentDate")
    private String PaymentDate;

    @SerializedName("PaymentAmount")
    private Double PaymentAmount;

    @SerializedName("EndRemittingPeriod")
    private String EndRemittingPeriod;

    @SerializedName("PeriodStartDate")
    @Deprecated
    private String PeriodStartDate;

    @SerializedName("ContactName")
    private String ContactName;

    @SerializedName("BusinessName")
    private String BusinessName;

    @SerializedName("BusinessNumberNickName")
    private String BusinessNumberNickName;

    @SerializedName("BusinessNumber")
    private String BusinessNumber;

    @SerializedName("BusinessNumberId")
    private String BusinessNumberId;

    @SerializedName("CRAPaymentType")
    private String CRAPaymentType;

    @SerializedName("Id")
    private String Id;

    /**
     * Unlike the fields around it, this one starts with a lower-case c, and its accessors keep
     * that spelling. The JSON key is still CRAPaymentTypeDescription, from the annotation.
     */
    @SerializedName("CRAPaymentTypeDescription")
    private String cRAPaymentTypeDescription;

    /**
     * The explicit null matches Java's default. The list stays null unless the JSON has the key or
     * the setter is called.
     */
    @SerializedName("ExtendedProperties")
    private List<ExtendedPropertie> extendedProperties = null;

    @SerializedName("EntityId")
    private String entityId;

    @SerializedName("EntityName")
    private String entityName;

    /**
     * Returns the stored list itself, and the setter keeps the caller's reference without copying
     * it. Either way, changes to that list are seen here.
     */
    public List<RoleItem> getRoles() {
        return Roles;
    }

    public void setRoles(List<RoleItem> roles) {
        Roles = roles;
    }

    public Integer getContactHistoryId() {
        return ContactHistoryId;
    }

    public void setContactHistoryId(Integer contactHistoryId) {
        ContactHistoryId = contactHistoryId;
    }

    public Integer getEmployeesNumber() {
        return EmployeesNumber;
    }

    public void setEmployeesNumber(Integer employeesNumber) {
        EmployeesNumber = employeesNumber;
    }

    public String getRemittanceType() {
        return RemittanceType;
    }

    public void setRemittanceType(String remittanceType) {
        RemittanceType = remittanceType;
    }

    public Double getGrossPayroll() {
        return GrossPayroll;
    }

    public void setGrossPayroll(Double grossPayroll) {
        GrossPayroll = grossPayroll;
    }

    public String getFilingDate() {
        return FilingDate;
    }

    public void setFilingDate(String filingDate) {
        FilingDate = filingDate;
    }

    public String getDisplayAccountNumber() {
        return DisplayAccountNumber;
    }

    public void setDisplayAccountNumber(String displayAccountNumber) {
        DisplayAccountNumber = displayAccountNumber;
    }

    public String getCurrency() {
        return Currency;
    }

    public void setCurrency(String currency) {
        Currency = currency;
    }

    public String getContactNumber() {
        return ContactNumber;
    }

    public void setContactNumber(String contactNumber) {
        ContactNumber = contactNumber;
    }

    public String getContactNumberPrefix() {
        return ContactNumberPrefix;
    }

    public void setContactNumberPrefix(String contactNumberPrefix) {
        ContactNumberPrefix = contactNumberPrefix;
    }

    public String getCreditAccount() {
        return CreditAccount;
    }

    public void setCreditAccount(String creditAccount) {
        CreditAccount = creditAccount;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getPaymentDate() {
        return PaymentDate;
    }

    public void setPaymentDate(String paymentDate) {
        PaymentDate = paymentDate;
    }

    public Double getPaymentAmount() {
        return PaymentAmount;
    }

    public void setPaymentAmount(Double paymentAmount) {
        PaymentAmount = paymentAmount;
    }

    public String getEndRemittingPeriod() {
        return EndRemittingPeriod;
    }

    public void setEndRemittingPeriod(String endRemittingPeriod) {
        EndRemittingPeriod = endRemittingPeriod;
    }

    /**
     * The deprecation only makes the compiler warn callers. The getter still returns whatever Gson
     * or the setter last stored.
     */
    @Deprecated
    public String getPeriodStartDate() {
        return PeriodStartDate;
    }

    @Deprecated
    public void setPeriodStartDate(String periodStartDate) {
        PeriodStartDate = periodStartDate;
    }

    public String getContactName() {
        return ContactName;
    }

    public void setContactName(String contactName) {
        ContactName = contactName;
    }

    public String getBusinessName() {
        return BusinessName;
    }

    public void setBusinessName(String businessName) {
        BusinessName = businessName;
    }

    public String getBusinessNumberNickName() {
        return BusinessNumberNickName;
    }

    public void setBusinessNumberNickName(String businessNumberNickName) {
        BusinessNumberNickName = businessNumberNickName;
    }

    public String getBusinessNumber() {
        return BusinessNumber;
    }

    public void setBusinessNumber(String businessNumber) {
        BusinessNumber = businessNumber;
    }

    public String getBusinessNumberId() {
        return BusinessNumberId;
    }

    public void setBusinessNumberId(String businessNumberId) {
        BusinessNumberId = businessNumberId;
    }

    public String getCRAPaymentType() {
        return CRAPaymentType;
    }

    public void setCRAPaymentType(String craPaymentType) {
        CRAPaymentType = craPaymentType;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getcRAPaymentTypeDescription() {
        return cRAPaymentTypeDescription;
    }

    public void setcRAPaymentTypeDescription(String cRAPaymentTypeDescription) {
        // Here this. is required because the parameter has the same name as the field. Without it
        // the assignment would leave the field unchanged.
        this.cRAPaymentTypeDescription = cRAPaymentTypeDescription;
    }

    public List<ExtendedPropertie> getExtendedProperties() {
        return extendedProperties;
    }

    public void setExtendedProperties(List<ExtendedPropertie> extendedProperties) {
        this.extendedProperties = extendedProperties;
    }

    public String getEntityId() {
        return entityId;
    }

    public void setEntityId(String entityId) {
        // This assignment relies on this. for the same reason, since the parameter and the field
        // share a name.
        this.entityId = entityId;
    }

    public String getEntityName() {
        return entityName;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }
}
