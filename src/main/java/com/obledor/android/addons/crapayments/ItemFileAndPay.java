/*
 * Holds one file-and-pay record as Gson maps it to and from JSON. It carries payment and contact
 * details, reporting-period and payment dates as raw strings, and a block of return amounts. It
 * also carries nested lists of out-parameters, roles, fee collections and generic items, plus the
 * status fields Success, Message, Editable and Id. Each private field has an @SerializedName key,
 * so Gson reads and writes it by that key whatever the Java field is called. Every getter and
 * setter is plain, with no validation or derived values. Each Double field is exposed only through
 * a primitive double getter and setter.
 */
package com.obledor.android.addons.crapayments;

import com.obledor.android.core.model.network.objects.generic.GenericItem;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ItemFileAndPay implements Serializable {

    /**
     * Kept as a raw string: nothing here limits it to a known set of payment types, so whatever
     * value the JSON or a caller supplies is passed through unchanged.
     */
    @SerializedName("CRAPaymentType")
    private String CRAPaymentType;
    @SerializedName("AccountNumber")
    private String AccountNumber;
    @SerializedName("BusinessName")
    private String BusinessName;
    @SerializedName("ContactName")
    private String ContactName;
    @SerializedName("ContactMobilePhonePrefix")
    private String ContactMobilePhonePrefix;
    @SerializedName("ContactMobilePhone")
    private String ContactMobilePhone;
    /**
     * The reporting-period bounds and PaymentDate are unparsed strings, so their format is
     * whatever the JSON carries, and nothing here checks that From comes before To.
     */
    @SerializedName("ReportingPeriodFrom")
    private String ReportingPeriodFrom;
    @SerializedName("ReportingPeriodTo")
    private String ReportingPeriodTo;
    @SerializedName("PaymentDate")
    private String PaymentDate;
    /**
     * Stored boxed but set through a primitive parameter, so once setPaymentAmount has been called
     * the field can no longer be null, and this class offers no way to clear it back to absent.
     */
    @SerializedName("PaymentAmount")
    private Double PaymentAmount;
    @SerializedName("Description")
    private String Description;
    @SerializedName("Currency")
    private String Currency;
    @SerializedName("BusinessNumberId")
    private String BusinessNumberId;
    @SerializedName("BusinessNumber")
    private String BusinessNumber;
    @SerializedName("BusinessNumberNickname")
    private String BusinessNumberNickname;
    /**
     * The amounts from here to PaymentEnclosed are each stored on their own. Totals such as NetTax
     * or TotalITCsAndAdjustments are not computed from the other amounts, so changing an input
     * amount leaves every total as it was.
     */
    @SerializedName("SalesAndOtherRevenues")
    private Double SalesAndOtherRevenues;
    @SerializedName("AmountCollectedOrCollectible")
    private Double AmountCollectedOrCollectible;
    @SerializedName("Adjustments")
    private Double Adjustments;
    @SerializedName("InputTaxCredits")
    private Double InputTaxCredits;
    @SerializedName("InputTaxCreditsAdjustments")
    private Double InputTaxCreditsAdjustments;
    @SerializedName("DuePurchasesRealProperty")
    private Double DuePurchasesRealProperty;
    @SerializedName("OtherToBeSelfAssessed")
    private Double OtherToBeSelfAssessed;
    @SerializedName("TotalNewHousingRebates")
    private Double TotalNewHousingRebates;
    @SerializedName("Rebates")
    private Double Rebates;
    @SerializedName("InstallmentAnnualFillerPayments")
    private Double InstallmentAnnualFillerPayments;
    @SerializedName("TotalAdjustmentsForPeriod")
    private Double TotalAdjustmentsForPeriod;
    @SerializedName("TotalITCsAndAdjustments")
    private Double TotalITCsAndAdjustments;
    @SerializedName("NetTax")
    private Double NetTax;
    @SerializedName("RefundClaimed")
    private Double RefundClaimed;
    @SerializedName("PaymentEnclosed")
    private Double PaymentEnclosed;
    /**
     * The JSON key is spelled OutParametersColletion, matching the field and accessor names; Gson
     * matches keys exactly, so correcting the spelling of the annotation would change the wire
     * format.
     */
    @SerializedName("OutParametersColletion")
    private List<OutParametersCollection> OutParametersColletion;
    /**
     * Lists are held by reference: the setters store and the getters return the same List
     * instance, so changes a caller makes to that list are visible through this object.
     */
    @SerializedName("Roles")
    private List<RoleItem> Roles;
    /**
     * The field shares its name with the FeeCollection type. In the declaration and in the
     * accessors' List<FeeCollection> signatures the name refers to the type, while the bare name
     * inside the accessor bodies refers to this field.
     */
    @SerializedName("FeeCollection")
    private List<FeeCollection> FeeCollection;
    /**
     * Success and Editable stay boxed Boolean through their getters, so callers see null rather
     * than false when the key was absent. They must check for null, or compare with Boolean.TRUE,
     * before unboxing.
     */
    @SerializedName("Success")
    private Boolean Success;
    @SerializedName("Message")
    private String Message;
    /**
     * Java serialization of this object also writes every element of this list and of the other
     * lists. Each element's runtime class must therefore be Serializable, or writeObject throws
     * NotSerializableException.
     */
    @SerializedName("Items")
    private List<GenericItem> Items;
    @SerializedName("Editable")
    private Boolean Editable;
    @SerializedName("Id")
    private String Id;
    /**
     * These two fields are lower camel case, but the annotations bind them to the keys EntityName
     * and EntityId, which is what Gson uses, so renaming the fields does not change the JSON.
     */
    @SerializedName("EntityName")
    private String entityName;
    @SerializedName("EntityId")
    private String entityId;

    public List<GenericItem> getItems() {
        return Items;
    }

    public void setItems(List<GenericItem> items) {
        Items = items;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public Boolean getSuccess() {
        return Success;
    }

    public void setSuccess(Boolean success) {
        Success = success;
    }

    public List<FeeCollection> getFeeCollection() {
        return FeeCollection;
    }

    public void setFeeCollection(List<FeeCollection> feeCollection) {
        FeeCollection = feeCollection;
    }

    public List<RoleItem> getRoles() {
        return Roles;
    }

    public void setRoles(List<RoleItem> roles) {
        Roles = roles;
    }

    /**
     * Returns the stored list itself, or null when the key was missing, since Gson leaves absent
     * fields unset rather than supplying an empty list.
     */
    public List<OutParametersCollection> getOutParametersColletion() {
        return OutParametersColletion;
    }

    public void setOutParametersColletion(List<OutParametersCollection> outParametersColletion) {
        OutParametersColletion = outParametersColletion;
    }

    /**
     * Every amount getter unboxes its Double field, so a null field throws NullPointerException
     * instead of returning 0. For example, a reply carrying only NetTax lets getNetTax return its
     * value, while getRefundClaimed throws.
     */
    public double getPaymentEnclosed() {
        return PaymentEnclosed;
    }

    /**
     * The double argument is autoboxed as given: setPaymentEnclosed(12.5) stores 12.5 and the
     * getter returns 12.5, with no rounding or currency scaling.
     */
    public void setPaymentEnclosed(double paymentEnclosed) {
        PaymentEnclosed = paymentEnclosed;
    }

    public double getRefundClaimed() {
        return RefundClaimed;
    }

    public void setRefundClaimed(double refundClaimed) {
        RefundClaimed = refundClaimed;
    }

    public double getNetTax() {
        return NetTax;
    }

    public void setNetTax(double netTax) {
        NetTax = netTax;
    }

    public double getTotalITCsAndAdjustments() {
        return TotalITCsAndAdjustments;
    }

    public void setTotalITCsAndAdjustments(double totalITCsAndAdjustments) {
        TotalITCsAndAdjustments = totalITCsAndAdjustments;
    }

    public double getTotalAdjustmentsForPeriod() {
        return TotalAdjustmentsForPeriod;
    }

    public void setTotalAdjustmentsForPeriod(double totalAdjustmentsForPeriod) {
        TotalAdjustmentsForPeriod = totalAdjustmentsForPeriod;
    }

    public double getOtherToBeSelfAssessed() {
        return OtherToBeSelfAssessed;
    }

    public void setOtherToBeSelfAssessed(double otherToBeSelfAssessed) {
        OtherToBeSelfAssessed = otherToBeSelfAssessed;
    }

    public double getDuePurchasesRealProperty() {
        return DuePurchasesRealProperty;
    }

    public void setDuePurchasesRealProperty(double duePurchasesRealProperty) {
        DuePurchasesRealProperty = duePurchasesRealProperty;
    }

    public double getTotalNewHousingRebates() {
        return TotalNewHousingRebates;
    }

    public void setTotalNewHousingRebates(double totalNewHousingRebates) {
        TotalNewHousingRebates = totalNewHousingRebates;
    }

    public double getRebates() {
        return Rebates;
    }

    public void setRebates(double rebates) {
        Rebates = rebates;
    }

    public double getInstallmentAnnualFillerPayments() {
        return InstallmentAnnualFillerPayments;
    }

    public void setInstallmentAnnualFillerPayments(double installmentAnnualFillerPayments) {
        InstallmentAnnualFillerPayments = installmentAnnualFillerPayments;
    }

    public double getInputTaxCreditsAdjustments() {
        return InputTaxCreditsAdjustments;
    }

    public void setInputTaxCreditsAdjustments(double inputTaxCreditsAdjustments) {
        InputTaxCreditsAdjustments = inputTaxCreditsAdjustments;
    }

    public double getInputTaxCredits() {
        return InputTaxCredits;
    }

    public void setInputTaxCredits(double inputTaxCredits) {
        InputTaxCredits = inputTaxCredits;
    }

    public double getAdjustments() {
        return Adjustments;
    }

    public void setAdjustments(double adjustments) {
        Adjustments = adjustments;
    }

    public double getAmountCollectedOrCollectible() {
        return AmountCollectedOrCollectible;
    }

    public void setAmountCollectedOrCollectible(double amountCollectedOrCollectible) {
        AmountCollectedOrCollectible = amountCollectedOrCollectible;
    }

    public double getSalesAndOtherRevenues() {
        return SalesAndOtherRevenues;
    }

    public void setSalesAndOtherRevenues(double salesAndOtherRevenues) {
        SalesAndOtherRevenues = salesAndOtherRevenues;
    }

    public String getBusinessNumberNickname() {
        return BusinessNumberNickname;
    }

    public void setBusinessNumberNickname(String businessNumberNickname) {
        BusinessNumberNickname = businessNumberNickname;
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

    public String getCurrency() {
        return Currency;
    }

    public void setCurrency(String currency) {
        Currency = currency;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public double getPaymentAmount() {
        return PaymentAmount;
    }

    public void setPaymentAmount(double paymentAmount) {
        PaymentAmount = paymentAmount;
    }

    /**
     * Returned exactly as stored, so any date parsing or formatting is left to the caller.
     */
    public String getPaymentDate() {
        return PaymentDate;
    }

    public void setPaymentDate(String paymentDate) {
        PaymentDate = paymentDate;
    }

    public String getReportingPeriodTo() {
        return ReportingPeriodTo;
    }

    public void setReportingPeriodTo(String reportingPeriodTo) {
        ReportingPeriodTo = reportingPeriodTo;
    }

    public String getReportingPeriodFrom() {
        return ReportingPeriodFrom;
    }

    public void setReportingPeriodFrom(String reportingPeriodFrom) {
        ReportingPeriodFrom = reportingPeriodFrom;
    }

    public String getContactMobilePhone() {
        return ContactMobilePhone;
    }

    public void setContactMobilePhone(String contactMobilePhone) {
        ContactMobilePhone = contactMobilePhone;
    }

    public String getContactMobilePhonePrefix() {
        return ContactMobilePhonePrefix;
    }

    public void setContactMobilePhonePrefix(String contactMobilePhonePrefix) {
        ContactMobilePhonePrefix = contactMobilePhonePrefix;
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

    public String getAccountNumber() {
        return AccountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        AccountNumber = accountNumber;
    }

    public String getCRAPaymentType() {
        return CRAPaymentType;
    }

    /**
     * The parameter has the same name as the field, so this. is required; without it the
     * assignment would write the parameter to itself and leave the field unchanged.
     */
    public void setCRAPaymentType(String CRAPaymentType) {
        this.CRAPaymentType = CRAPaymentType;
    }

    public Boolean getEditable() {
        return Editable;
    }

    public void setEditable(Boolean editable) {
        Editable = editable;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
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
