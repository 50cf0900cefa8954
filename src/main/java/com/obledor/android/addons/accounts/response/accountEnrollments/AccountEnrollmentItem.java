/*
 * Describes one account enrollment as it appears in the enrollment list and details replies, with
 * every scalar value kept as a String exactly as the JSON gives it. Several values come in pairs,
 * a code and its readable description (ChequeMatchingType, DefaultDecision), and nothing here
 * converts one into the other. Gson fills the fields through their SerializedName keys.
 */
package com.obledor.android.addons.accounts.response.accountEnrollments;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.google.gson.annotations.SerializedName;
import com.obledor.android.addons.accounts.response.Roles;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable, so Java serialization can write it, but that succeeds only if every
 * ExtendedPropertie and Roles element in its lists is also serializable.
 */
public class AccountEnrollmentItem implements Serializable {

    /**
     * Kept as a String with no parsing, so any formatting the server uses, such as leading zeros,
     * is preserved.
     */
    @SerializedName("AccountEnrollmentId")
    private String accountEnrollmentId;

    @SerializedName("AccountId")
    private String accountId;

    /**
     * Only the raw code; the readable text comes separately from ChequeMatchingTypeDescription,
     * and the two are never cross-checked.
     */
    @SerializedName("ChequeMatchingType")
    private String chequeMatchingType;

    @SerializedName("ChequeMatchingTypeDescription")
    private String chequeMatchingTypeDescription;

    @SerializedName("ConfirmationNumber")
    private String confirmationNumber;

    /**
     * A raw decision code paired with DefaultDecisionDescription; display code should use the
     * description field instead of interpreting this value.
     */
    @SerializedName("DefaultDecision")
    private String defaultDecision;

    @SerializedName("DefaultDecisionDescription")
    private String defaultDecisionDescription;

    @SerializedName("Description")
    private String description;

    /**
     * Null when the JSON has no ExtendedProperties key; the explicit initializer gives no
     * empty-list default.
     */
    @SerializedName("ExtendedProperties")
    private List<ExtendedPropertie> extendedProperties = null;

    /**
     * Roles attached to this enrollment alone, distinct from the Roles list that each response's
     * result object carries.
     */
    @SerializedName("Roles")
    private List<Roles> roles = null;

    public String getAccountEnrollmentId() {
        return accountEnrollmentId;
    }

    public void setAccountEnrollmentId(String accountEnrollmentId) {
        this.accountEnrollmentId = accountEnrollmentId;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getChequeMatchingType() {
        return chequeMatchingType;
    }

    public void setChequeMatchingType(String chequeMatchingType) {
        this.chequeMatchingType = chequeMatchingType;
    }

    public String getChequeMatchingTypeDescription() {
        return chequeMatchingTypeDescription;
    }

    public void setChequeMatchingTypeDescription(String chequeMatchingTypeDescription) {
        this.chequeMatchingTypeDescription = chequeMatchingTypeDescription;
    }

    public String getDefaultDecision() {
        return defaultDecision;
    }

    public void setDefaultDecision(String defaultDecision) {
        this.defaultDecision = defaultDecision;
    }

    public String getDefaultDecisionDescription() {
        return defaultDecisionDescription;
    }

    public void setDefaultDecisionDescription(String defaultDecisionDescription) {
        this.defaultDecisionDescription = defaultDecisionDescription;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getConfirmationNumber() {
        return confirmationNumber;
    }

    public void setConfirmationNumber(String confirmationNumber) {
        this.confirmationNumber = confirmationNumber;
    }

    public List<ExtendedPropertie> getExtendedProperties() {
        return extendedProperties;
    }

    public void setExtendedProperties(List<ExtendedPropertie> extendedProperties) {
        this.extendedProperties = extendedProperties;
    }

    public List<Roles> getRoles() {
        return roles;
    }

    public void setRoles(List<Roles> roles) {
        this.roles = roles;
    }
}
