/*
 * Describes a business's payment identifier: its number, business type, merchant category,
 * payer-identification settings, incorporation, contact and account details, deposit and
 * notification preferences, and business details in a primary and a secondary language. Gson maps
 * each field to the key in its @SerializedName. Several fields are paired with a separate
 * …Description String. The object travels as the Item of
 * EBMKInteracETransfersPaymentIdentifierRequest. With no declared constructor, every reference
 * starts null and the one boolean starts false until setters or Gson fill them.
 */
package com.obledor.android.addons.etransfers.request.etransfers.paymentIdentifier;

import com.obledor.android.addons.etransfers.response.etransfers.Role;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Implementing Serializable lets the item be passed where java.io.Serializable is required; both
 * nested BusinessDetails types implement it as well.
 */
public class ItemPaymentIdentifier implements Serializable {

    /**
     * Roles and ExtendedProperties use the same keys as in the two BusinessDetails types, so the
     * same shape appears at item level and inside each language block.
     */
    @SerializedName("Roles")
    private List<Role> Roles;

    @SerializedName("ExtendedProperties")
    private List<ExtendedPropertie> ExtendedProperties;

    /**
     * Held as a String, so formatting such as leading zeros or separators passes through
     * unchanged.
     */
    @SerializedName("PaymentIdentifierNumber")
    private String PaymentIdentifierNumber;

    @SerializedName("BusinessType")
    private String BusinessType;

    @SerializedName("BusinessTypeDescription")
    private String BusinessTypeDescription;

    @SerializedName("MerchantCategory")
    private String MerchantCategory;

    @SerializedName("MerchantCategoryDescription")
    private String MerchantCategoryDescription;

    /**
     * MerchantCategory, MerchantCategoryDescription and this code are three independent Strings;
     * this class does nothing to keep them consistent with each other.
     */
    @SerializedName("MerchantCategoryCode")
    private String MerchantCategoryCode;

    @SerializedName("PayerIdentificationPrompt")
    private String PayerIdentificationPrompt;

    /**
     * A String kept apart from the PayerIdentificationIsRequired boolean; setting one does not
     * change the other.
     */
    @SerializedName("PayerIdentificationIsRequiredDescription")
    private String PayerIdentificationIsRequiredDescription;

    @SerializedName("PayerIdentificationDisplayName")
    private String PayerIdentificationDisplayName;

    /**
     * Primitive boolean: an item built in code sends false unless it is set, and when Gson reads
     * JSON that lacks this key the field keeps false.
     */
    @SerializedName("PayerIdentificationIsRequired")
    private boolean PayerIdentificationIsRequired;

    /**
     * Only stored and returned; no value is checked against this format here.
     */
    @SerializedName("PayerIdentificationFormat")
    private String PayerIdentificationFormat;

    @SerializedName("ProvinceOfIncorporationDescription")
    private String ProvinceOfIncorporationDescription;

    @SerializedName("ProvinceOfIncorporation")
    private String ProvinceOfIncorporation;

    @SerializedName("BusinessWebSite")
    private String BusinessWebSite;

    @SerializedName("Email")
    private String Email;

    /**
     * A String, so any formatting in the number is kept exactly as set.
     */
    @SerializedName("MainContactNumber")
    private String MainContactNumber;

    @SerializedName("AccountNumber")
    private String AccountNumber;

    @SerializedName("BusinessContactName")
    private String BusinessContactName;

    /**
     * PaymentDepositPreference and its description, like the notification preference pair below,
     * are separate Strings that the setters update one at a time.
     */
    @SerializedName("PaymentDepositPreference")
    private String PaymentDepositPreference;

    @SerializedName("PaymentDepositPreferenceDescription")
    private String PaymentDepositPreferenceDescription;

    @SerializedName("PaymentReceivedNotificationPreference")
    private String PaymentReceivedNotificationPreference;

    @SerializedName("PaymentReceivedNotificationPreferenceDescription")
    private String PaymentReceivedNotificationPreferenceDescription;

    /**
     * The field has the same name as its type, so inside this class a qualified name such as
     * BusinessDetailsSecondaryLanguage.x refers to the field, because Java prefers a variable when
     * a simple name could be either. The same holds for BusinessDetailsPrimaryLanguage below.
     */
    @SerializedName("BusinessDetailsSecondaryLanguage")
    private BusinessDetailsSecondaryLanguage BusinessDetailsSecondaryLanguage;

    @SerializedName("BusinessDetailsPrimaryLanguage")
    private BusinessDetailsPrimaryLanguage BusinessDetailsPrimaryLanguage;

    /**
     * Gson reads and writes the fields directly, so the getter and setter names have no effect on
     * the JSON keys.
     */
    public String getBusinessTypeDescription() {
        return BusinessTypeDescription;
    }

    /**
     * The parameter is lowercase and the field capitalized, so the bare field name on the left is
     * not shadowed. Giving the parameter the field's name would turn this into a self-assignment
     * that leaves the field unchanged. The same applies to the other setters that assign without
     * this.
     */
    public void setBusinessTypeDescription(String businessTypeDescription) {
        BusinessTypeDescription = businessTypeDescription;
    }

    public String getPayerIdentificationIsRequiredDescription() {
        return PayerIdentificationIsRequiredDescription;
    }

    public void setPayerIdentificationIsRequiredDescription(String payerIdentificationIsRequiredDescription) {
        PayerIdentificationIsRequiredDescription = payerIdentificationIsRequiredDescription;
    }

    public String getPaymentReceivedNotificationPreferenceDescription() {
        return PaymentReceivedNotificationPreferenceDescription;
    }

    public void setPaymentReceivedNotificationPreferenceDescription(String paymentReceivedNotificationPreferenceDescription) {
        PaymentReceivedNotificationPreferenceDescription = paymentReceivedNotificationPreferenceDescription;
    }

    public String getPaymentDepositPreferenceDescription() {
        return PaymentDepositPreferenceDescription;
    }

    public void setPaymentDepositPreferenceDescription(String paymentDepositPreferenceDescription) {
        PaymentDepositPreferenceDescription = paymentDepositPreferenceDescription;
    }

    public String getPayerIdentificationPrompt() {
        return PayerIdentificationPrompt;
    }

    public void setPayerIdentificationPrompt(String payerIdentificationPrompt) {
        PayerIdentificationPrompt = payerIdentificationPrompt;
    }

    public List<Role> getRoles() {
        return Roles;
    }

    public void setRoles(List<Role> Roles) {
        this.Roles = Roles;
    }

    public List<ExtendedPropertie> getExtendedProperties() {
        return ExtendedProperties;
    }

    public void setExtendedProperties(List<ExtendedPropertie> ExtendedProperties) {
        this.ExtendedProperties = ExtendedProperties;
    }

    public String getPaymentIdentifierNumber() {
        return PaymentIdentifierNumber;
    }

    public void setPaymentIdentifierNumber(String paymentIdentifierNumber) {
        PaymentIdentifierNumber = paymentIdentifierNumber;
    }

    public String getBusinessType() {
        return BusinessType;
    }

    /**
     * Here the parameter has exactly the field's name, so this. is required for the assignment to
     * reach the field.
     */
    public void setBusinessType(String BusinessType) {
        this.BusinessType = BusinessType;
    }

    public String getMerchantCategory() {
        return MerchantCategory;
    }

    public void setMerchantCategory(String MerchantCategory) {
        this.MerchantCategory = MerchantCategory;
    }

    public String getMerchantCategoryDescription() {
        return MerchantCategoryDescription;
    }

    public void setMerchantCategoryDescription(String MerchantCategoryDescription) {
        this.MerchantCategoryDescription = MerchantCategoryDescription;
    }

    public String getMerchantCategoryCode() {
        return MerchantCategoryCode;
    }

    public void setMerchantCategoryCode(String MerchantCategoryCode) {
        this.MerchantCategoryCode = MerchantCategoryCode;
    }

    public String getPayerIdentificationDisplayName() {
        return PayerIdentificationDisplayName;
    }

    public void setPayerIdentificationDisplayName(String payerIdentificationDisplayName) {
        PayerIdentificationDisplayName = payerIdentificationDisplayName;
    }

    /**
     * Returns the raw primitive, so a caller cannot tell an explicit false from a value that was
     * never set.
     */
    public boolean getPayerIdentificationIsRequired() {
        return PayerIdentificationIsRequired;
    }

    public void setPayerIdentificationIsRequired(boolean payerIdentificationIsRequired) {
        PayerIdentificationIsRequired = payerIdentificationIsRequired;
    }

    public String getPayerIdentificationFormat() {
        return PayerIdentificationFormat;
    }

    public void setPayerIdentificationFormat(String payerIdentificationFormat) {
        PayerIdentificationFormat = payerIdentificationFormat;
    }

    public String getProvinceOfIncorporationDescription() {
        return ProvinceOfIncorporationDescription;
    }

    public void setProvinceOfIncorporationDescription(String ProvinceOfIncorporationDescription) {
        this.ProvinceOfIncorporationDescription = ProvinceOfIncorporationDescription;
    }

    public String getProvinceOfIncorporation() {
        return ProvinceOfIncorporation;
    }

    public void setProvinceOfIncorporation(String ProvinceOfIncorporation) {
        this.ProvinceOfIncorporation = ProvinceOfIncorporation;
    }

    public String getBusinessWebSite() {
        return BusinessWebSite;
    }

    public void setBusinessWebSite(String BusinessWebSite) {
        this.BusinessWebSite = BusinessWebSite;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String Email) {
        this.Email = Email;
    }

    public String getMainContactNumber() {
        return MainContactNumber;
    }

    public void setMainContactNumber(String MainContactNumber) {
        this.MainContactNumber = MainContactNumber;
    }

    public String getAccountNumber() {
        return AccountNumber;
    }

    public void setAccountNumber(String AccountNumber) {
        this.AccountNumber = AccountNumber;
    }

    public String getBusinessContactName() {
        return BusinessContactName;
    }

    public void setBusinessContactName(String BusinessContactName) {
        this.BusinessContactName = BusinessContactName;
    }

    public String getPaymentDepositPreference() {
        return PaymentDepositPreference;
    }

    public void setPaymentDepositPreference(String PaymentDepositPreference) {
        this.PaymentDepositPreference = PaymentDepositPreference;
    }

    public String getPaymentReceivedNotificationPreference() {
        return PaymentReceivedNotificationPreference;
    }

    public void setPaymentReceivedNotificationPreference(String PaymentReceivedNotificationPreference) {
        this.PaymentReceivedNotificationPreference = PaymentReceivedNotificationPreference;
    }

    public BusinessDetailsSecondaryLanguage getBusinessDetailsSecondaryLanguage() {
        return BusinessDetailsSecondaryLanguage;
    }

    /**
     * Stores the caller's reference as given, so later changes made through that reference show up
     * in this item.
     */
    public void setBusinessDetailsSecondaryLanguage(BusinessDetailsSecondaryLanguage BusinessDetailsSecondaryLanguage) {
        this.BusinessDetailsSecondaryLanguage = BusinessDetailsSecondaryLanguage;
    }

    public BusinessDetailsPrimaryLanguage getBusinessDetailsPrimaryLanguage() {
        return BusinessDetailsPrimaryLanguage;
    }

    public void setBusinessDetailsPrimaryLanguage(BusinessDetailsPrimaryLanguage BusinessDetailsPrimaryLanguage) {
        this.BusinessDetailsPrimaryLanguage = BusinessDetailsPrimaryLanguage;
    }
}
