/*
 * Data holder for one stop-cheque entry: account number, cheque start and end numbers, payee,
 * reason text and value, amount, currency, description, expiry date, roles and extended
 * properties. Gson writes each one under the key in its annotation. EBMKCreateStopChequesInput
 * fills it from contact detail values and sets only seven fields, so currency, description, expiry
 * date, roles and extended properties stay null on that path. It is Serializable as well as sent
 * as JSON.
 */
package com.obledor.android.addons.cheques.request;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.google.gson.annotations.SerializedName;
import com.obledor.android.addons.cheques.response.Role;

import java.io.Serializable;
import java.util.List;

public class Item implements Serializable {
    @SerializedName("Roles")
    private List<Role> Roles;

    @SerializedName("ExtendedProperties")
    private List<ExtendedPropertie> ExtendedProperties;

    @SerializedName("Currency")
    private String Currency;

    @SerializedName("Description")
    private String Description;

    @SerializedName("PayeeName")
    private String PayeeName;

    @SerializedName("ReasonText")
    private String ReasonText;

    @SerializedName("ReasonValue")
    private String ReasonValue;

    /**
     * Amount is a nullable Double. Null means no amount was given or, on the contact detail path,
     * that the text did not parse.
     */
    @SerializedName("Amount")
    private Double Amount;

    /**
     * ExpiryDate is a plain string, so its format is whatever the caller sets, and no date check
     * is done here.
     */
    @SerializedName("ExpiryDate")
    private String ExpiryDate;

    @SerializedName("AccountNumber")
    private String AccountNumber;

    /**
     * Cheque numbers are strings, so a range such as start "000100" to end "000120" keeps its
     * leading zeros. No ordering between start and end is checked.
     */
    @SerializedName("ChequeEndNumber")
    private String ChequeEndNumber;

    @SerializedName("ChequeStartNumber")
    private String ChequeStartNumber;

    /**
     * Arguments run in field order, with ChequeEndNumber before ChequeStartNumber, so passing the
     * range as start then end would store the two values swapped.
     */
    public Item(List<Role> roles, List<ExtendedPropertie> extendedProperties, String currency, String description, String payeeName, String reasonText, String reasonValue, Double amount, String expiryDate, String accountNumber, String chequeEndNumber, String chequeStartNumber) {
        Roles = roles;
        ExtendedProperties = extendedProperties;
        Currency = currency;
        Description = description;
        PayeeName = payeeName;
        ReasonText = reasonText;
        ReasonValue = reasonValue;
        Amount = amount;
        ExpiryDate = expiryDate;
        AccountNumber = accountNumber;
        ChequeEndNumber = chequeEndNumber;
        ChequeStartNumber = chequeStartNumber;
    }

    /**
     * Leaves every field null. EBMKCreateStopChequesInput starts from this and fills fields
     * through the setters.
     */
    public Item() {
    }

    public List<Role> getRoles() {
        return Roles;
    }

    public void setRoles(List<Role> roles) {
        Roles = roles;
    }

    public List<ExtendedPropertie> getExtendedProperties() {
        return ExtendedProperties;
    }

    public void setExtendedProperties(List<ExtendedPropertie> extendedProperties) {
        ExtendedProperties = extendedProperties;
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

    public String getPayeeName() {
        return PayeeName;
    }

    public void setPayeeName(String payeeName) {
        PayeeName = payeeName;
    }

    public String getReasonText() {
        return ReasonText;
    }

    public void setReasonText(String reasonText) {
        ReasonText = reasonText;
    }

    public String getReasonValue() {
        return ReasonValue;
    }

    public void setReasonValue(String reasonValue) {
        ReasonValue = reasonValue;
    }

    public Double getAmount() {
        return Amount;
    }

    public void setAmount(Double amount) {
        Amount = amount;
    }

    public String getExpiryDate() {
        return ExpiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        ExpiryDate = expiryDate;
    }

    public String getAccountNumber() {
        return AccountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        AccountNumber = accountNumber;
    }

    public String getChequeEndNumber() {
        return ChequeEndNumber;
    }

    public void setChequeEndNumber(String chequeEndNumber) {
        ChequeEndNumber = chequeEndNumber;
    }

    public String getChequeStartNumber() {
        return ChequeStartNumber;
    }

    public void setChequeStartNumber(String chequeStartNumber) {
        ChequeStartNumber = chequeStartNumber;
    }

}
