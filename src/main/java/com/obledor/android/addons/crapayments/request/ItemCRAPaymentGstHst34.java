/*
 * Holds one payment record as Gson maps it from JSON. It has outcome fields (Success, Message),
 * nested lists of items, fees, roles and out parameters, a block of tax amounts, business and
 * contact details, and identifiers. Every getter returns its field unchanged and every setter
 * overwrites it, so nothing is computed or validated. Gson binds through the SerializedName keys
 * on the fields, so the accessor names, whose casing differs from the fields, play no part in the
 * mapping. Because the class implements Serializable, Java serialization of an instance also needs
 * the element types of its lists to be serializable.
 */
package com.obledor.android.addons.crapayments.request;

import com.obledor.android.addons.crapayments.FeeCollection;
import com.obledor.android.addons.crapayments.OutParametersCollection;
import com.obledor.android.addons.crapayments.RoleItem;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.GenericItem;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ItemCRAPaymentGstHst34 implements Serializable {

    /**
     * When a key is missing from the JSON, Gson leaves the list field null rather than empty.
     * Callers that iterate it need a null check first.
     */
    @SerializedName("Items")
    private List<GenericItem> items;

    @SerializedName("Message")
    private String message;

    /**
     * This is a primitive boolean, so an absent or null key leaves it at Java's default of false.
     * A missing flag cannot be told apart from an explicit false.
     */
    @SerializedName("Success")
    private boolean success;

    @SerializedName("FeeCollection")
    private List<FeeCollection> feecollection;

    @SerializedName("Roles")
    private List<RoleItem> roles;

    /**
     * Gson matches the key verbatim, spelling included. Changing a single letter stops this list
     * from being filled.
     */
    @SerializedName("OutParametersColletion")
    private List<OutParametersCollection> outparameterscolletion;

    /**
     * The amounts are boxed Double, so an absent or null key stays null rather than 0.0. Unboxing
     * such a value into a double, for example in arithmetic, throws NullPointerException.
     */
    @SerializedName("PaymentEnclosed")
    private Double paymentenclosed;

    @SerializedName("RefundClaimed")
    private Double refundclaimed;

    /**
     * Each tax figure is stored exactly as received. Nothing here derives one amount from the
     * others or checks that they agree.
     */
    @SerializedName("NetTax")
    private Double nettax;

    @SerializedName("TotalITCsAndAdjustments")
    private Double totalitcsandadjustments;

    @SerializedName("TotalAdjustmentsForPeriod")
    private Double totaladjustmentsforperiod;

    @SerializedName("OtherToBeSelfAssessed")
    private Double othertobeselfassessed;

    @SerializedName("DuePurchasesRealProperty")
    private Double duepurchasesrealproperty;

    @SerializedName("TotalNewHousingRebates")
    private Double totalnewhousingrebates;

    @SerializedName("Rebates")
    private Double rebates;

    @SerializedName("InstallmentAnnualFillerPayments")
    private Double installmentannualfillerpayments;

    @SerializedName("InputTaxCreditsAdjustments")
    private Double inputtaxcreditsadjustments;

    @SerializedName("InputTaxCredits")
    private Double inputtaxcredits;

    @SerializedName("Adjustments")
    private Double adjustments;

    @SerializedName("AmountCollectedOrCollectible")
    private Double amountcollectedorcollectible;

    @SerializedName("SalesAndOtherRevenues")
    private Double salesandotherrevenues;

    /**
     * The business number, its id and its nickname are all strings, so no numeric parsing or
     * formatting happens on them.
     */
    @SerializedName("BusinessNumberNickname")
    private String businessnumbernickname;

    @SerializedName("BusinessNumber")
    private String businessnumber;

    @SerializedName("BusinessNumberId")
    private String businessnumberid;

    /**
     * The currency is kept as the raw string from the JSON and is not tied to the amount fields in
     * any way.
     */
    @SerializedName("Currency")
    private String currency;

    @SerializedName("Description")
    private String description;

    /**
     * Like the other amounts, this is null when absent and is never rounded or scaled here.
     */
    @SerializedName("PaymentAmount")
    private Double paymentamount;

    /**
     * Dates are plain strings in whatever format the JSON carries. Nothing in this class parses or
     * validates them.
     */
    @SerializedName("PaymentDate")
    private String paymentdate;

    /**
     * The period ends are two independent strings. Nothing checks that ReportingPeriodFrom comes
     * before ReportingPeriodTo.
     */
    @SerializedName("ReportingPeriodTo")
    private String reportingperiodto;

    @SerializedName("ReportingPeriodFrom")
    private String reportingperiodfrom;

    @SerializedName("ContactMobilePhone")
    private String contactmobilephone;

    /**
     * The phone prefix is stored apart from the number it belongs to. Any code that needs the full
     * number has to join the two.
     */
    @SerializedName("ContactMobilePhonePrefix")
    private String contactmobilephoneprefix;

    @SerializedName("ContactName")
    private String contactname;

    @SerializedName("BusinessName")
    private String businessname;

    @SerializedName("AccountNumber")
    private String accountnumber;

    @SerializedName("CRAPaymentType")
    private String crapaymenttype;

    /**
     * This is a primitive like success, so a missing Editable key reads as false.
     */
    @SerializedName("Editable")
    private boolean editable;

    /**
     * The id is a string, so it is compared as text, not as a number.
     */
    @SerializedName("Id")
    private String id;

    /**
     * Its getter is the only one here with an is prefix. The JSON key still comes from the
     * annotation.
     */
    @SerializedName("RefundWasAdjusted")
    private boolean refundWasAdjusted;

    /**
     * The explicit null matches Java's default. The list stays null unless the JSON has the key or
     * the setter is called.
     */
    @SerializedName("ExtendedProperties")
    private List<ExtendedPropertie> extendedProperties = null;

    /**
     * The entity name and id are two separate strings, and nothing here keeps them consistent with
     * each other.
     */
    @SerializedName("EntityName")
    private String entityName;


    @SerializedName("EntityId")
    private String entityId;

    public List<GenericItem> getItems() {
        return items;
    }

    /**
     * The setter stores the caller's list reference without copying it, so later changes to that
     * list show through this object.
     */
    public void setItems(List<GenericItem> items) {
        this.items = items;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns false both for a false value and for a key that was never present.
     */
    public boolean getSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<FeeCollection> getFeecollection() {
        return feecollection;
    }

    public void setFeecollection(List<FeeCollection> feecollection) {
        this.feecollection = feecollection;
    }

    public List<RoleItem> getRoles() {
        return roles;
    }

    public void setRoles(List<RoleItem> roles) {
        this.roles = roles;
    }

    public List<OutParametersCollection> getOutparameterscolletion() {
        return outparameterscolletion;
    }

    public void setOutparameterscolletion(List<OutParametersCollection> outparameterscolletion) {
        this.outparameterscolletion = outparameterscolletion;
    }

    /**
     * The accessor is camel-cased while its field is lower-case. Renaming either one does not
     * affect the JSON, which follows the SerializedName key.
     */
    public Double getPaymentEnclosed() {
        return paymentenclosed;
    }

    public void setPaymentEnclosed(Double paymentenclosed) {
        this.paymentenclosed = paymentenclosed;
    }

    public Double getRefundClaimed() {
        return refundclaimed;
    }

    public void setRefundClaimed(Double refundclaimed) {
        this.refundclaimed = refundclaimed;
    }

    public Double getNetTax() {
        return nettax;
    }

    public void setNetTax(Double nettax) {
        this.nettax = nettax;
    }

    public Double getTotalITCsAndAdjustments() {
        return totalitcsandadjustments;
    }

    public void setTotalITCsAndAdjustments(Double totalitcsandadjustments) {
        this.totalitcsandadjustments = totalitcsandadjustments;
    }

    public Double getTotalAdjustmentsForPeriod() {
        return totaladjustmentsforperiod;
    }

    public void setTotalAdjustmentsForPeriod(Double totaladjustmentsforperiod) {
        this.totaladjustmentsforperiod = totaladjustmentsforperiod;
    }

    public Double getOtherToBeSelfAssessed() {
        return othertobeselfassessed;
    }

    public void setOtherToBeSelfAssessed(Double othertobeselfassessed) {
        this.othertobeselfassessed = othertobeselfassessed;
    }

    public Double getDuePurchasesRealProperty() {
        return duepurchasesrealproperty;
    }

    public void setDuePurchasesRealProperty(Double duepurchasesrealproperty) {
        this.duepurchasesrealproperty = duepurchasesrealproperty;
    }

    public Double getTotalNewHousingRebates() {
        return totalnewhousingrebates;
    }

    public void setTotalNewHousingRebates(Double totalnewhousingrebates) {
        this.totalnewhousingrebates = totalnewhousingrebates;
    }

    public Double getRebates() {
        return rebates;
    }

    public void setRebates(Double rebates) {
        this.rebates = rebates;
    }

    public Double getInstallmentAnnualFillerPayments() {
        return installmentannualfillerpayments;
    }

    public void setInstallmentAnnualFillerPayments(Double installmentannualfillerpayments) {
        this.installmentannualfillerpayments = installmentannualfillerpayments;
    }

    public Double getInputTaxCreditsAdjustments() {
        return inputtaxcreditsadjustments;
    }

    public void setInputTaxCreditsAdjustments(Double inputtaxcreditsadjustments) {
        this.inputtaxcreditsadjustments = inputtaxcreditsadjustments;
    }

    public Double getInputTaxCredits() {
        return inputtaxcredits;
    }

    public void setInputTaxCredits(Double inputtaxcredits) {
        this.inputtaxcredits = inputtaxcredits;
    }

    public Double getAdjustments() {
        return adjustments;
    }

    public void setAdjustments(Double adjustments) {
        this.adjustments = adjustments;
    }

    public Double getAmountCollectedOrCollectible() {
        return amountcollectedorcollectible;
    }

    public void setAmountCollectedOrCollectible(Double amountcollectedorcollectible) {
        this.amountcollectedorcollectible = amountcollectedorcollectible;
    }

    public Double getSalesAndOtherRevenues() {
        return salesandotherrevenues;
    }

    public void setSalesAndOtherRevenues(Double salesandotherrevenues) {
        this.salesandotherrevenues = salesandotherrevenues;
    }

    public String getBusinessNumberNickname() {
        return businessnumbernickname;
    }

    public void setBusinessNumberNickname(String businessnumbernickname) {
        this.businessnumbernickname = businessnumbernickname;
    }

    public String getBusinessNumber() {
        return businessnumber;
    }

    public void setBusinessNumber(String businessnumber) {
        this.businessnumber = businessnumber;
    }

    public String getBusinessNumberId() {
        return businessnumberid;
    }

    public void setBusinessNumberId(String businessnumberid) {
        this.businessnumberid = businessnumberid;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Double getPaymentAmount() {
        return paymentamount;
    }

    public void setPaymentAmount(Double paymentamount) {
        this.paymentamount = paymentamount;
    }

    public String getPaymentDate() {
        return paymentdate;
    }

    public void setPaymentDate(String paymentdate) {
        this.paymentdate = paymentdate;
    }

    public String getReportingPeriodTo() {
        return reportingperiodto;
    }

    public void setReportingPeriodTo(String reportingperiodto) {
        this.reportingperiodto = reportingperiodto;
    }

    public String getReportingPeriodFrom() {
        return reportingperiodfrom;
    }

    public void setReportingPeriodFrom(String reportingperiodfrom) {
        this.reportingperiodfrom = reportingperiodfrom;
    }

    public String getContactMobilePhone() {
        return contactmobilephone;
    }

    public void setContactMobilePhone(String contactmobilephone) {
        this.contactmobilephone = contactmobilephone;
    }

    public String getContactMobilePhonePrefix() {
        return contactmobilephoneprefix;
    }

    public void setContactMobilePhonePrefix(String contactmobilephoneprefix) {
        this.contactmobilephoneprefix = contactmobilephoneprefix;
    }

    public String getContactName() {
        return contactname;
    }

    public void setContactName(String contactname) {
        this.contactname = contactname;
    }

    public String getBusinessName() {
        return businessname;
    }

    public void setBusinessName(String businessname) {
        this.businessname = businessname;
    }

    public String getAccountNumber() {
        return accountnumber;
    }

    public void setAccountNumber(String accountnumber) {
        this.accountnumber = accountnumber;
    }

    public String getCRAPaymentType() {
        return crapaymenttype;
    }

    public void setCRAPaymentType(String crapaymenttype) {
        this.crapaymenttype = crapaymenttype;
    }

    public boolean getEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns false when the key was absent, the same as for the other primitive flags.
     */
    public boolean isRefundWasAdjusted() {
        return refundWasAdjusted;
    }

    public void setRefundWasAdjusted(boolean refundWasAdjusted) {
        this.refundWasAdjusted = refundWasAdjusted;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this object.
     */
    public List<ExtendedPropertie> getExtendedProperties() {
        return extendedProperties;
    }

    public void setExtendedProperties(List<ExtendedPropertie> extendedProperties) {
        this.extendedProperties = extendedProperties;
    }

    public String getEntityName() {
        return entityName;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }

    public String getEntityId() {
        return entityId;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }
}
