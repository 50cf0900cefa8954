/*
 * Holds one account enrollment entry as Gson reads it from JSON. An entry has identifiers for the
 * account and the enrollment, a confirmation number, and a description. It also has a default
 * decision and a cheque matching type, each paired with a display description, plus roles,
 * extended properties and a terms-and-conditions flag. It implements Serializable, so a whole
 * entry can be written with Java serialization, for example into an Android Bundle.
 */
package com.obledor.android.addons.accounts.response.accountEnrollments;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.google.gson.annotations.SerializedName;
import com.obledor.android.addons.accounts.response.Roles;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance also writes the Roles and ExtendedPropertie elements of its
 * lists, so those types must be Serializable or writing throws NotSerializableException. No
 * serialVersionUID is declared, so the computed one changes when the fields change.
 */
public class ItemEnrollment implements Serializable {

	/**
	 * The field shares its name with the Roles type. Inside this class a bare Roles in an
	 * expression, such as Roles.size(), resolves to the field, while in a type position such as
	 * List<Roles> it names the class.
	 */
	@SerializedName("Roles")
	private List<Roles> Roles;

	@SerializedName("ExtendedProperties")
	private List<ExtendedPropertie> ExtendedProperties;

	@SerializedName("ConfirmationNumber")
	private String ConfirmationNumber;

	@SerializedName("Description")
	private String Description;

	@SerializedName("DefaultDecisionDescription")
	private String DefaultDecisionDescription;

	/**
	 * The code value and its DefaultDecisionDescription arrive as two separate strings; nothing
	 * here checks that they belong together.
	 */
	@SerializedName("DefaultDecision")
	private String DefaultDecision;

	@SerializedName("ChequeMatchingTypeDescription")
	private String ChequeMatchingTypeDescription;

	/**
	 * Same pairing as the default decision: a code string plus a separate display description,
	 * each mapped from its own key.
	 */
	@SerializedName("ChequeMatchingType")
	private String ChequeMatchingType;

	@SerializedName("AccountId")
	private String AccountId;

	@SerializedName("AccountEnrollmentId")
	private String AccountEnrollmentId;

	/**
	 * Primitive, so an absent or null "TermsAndConditions" key leaves it false rather than null.
	 */
	@SerializedName("TermsAndConditions")
	private boolean TermsAndConditions;

	public List<Roles> getRoles() {
		return Roles;
	}

	public void setRoles(List<Roles> roles) {
		Roles = roles;
	}

	public List<ExtendedPropertie> getExtendedProperties() {
		return ExtendedProperties;
	}

	public void setExtendedProperties(List<ExtendedPropertie> extendedProperties) {
		ExtendedProperties = extendedProperties;
	}

	public String getConfirmationNumber() {
		return ConfirmationNumber;
	}

	public void setConfirmationNumber(String confirmationNumber) {
		ConfirmationNumber = confirmationNumber;
	}

	public String getDescription() {
		return Description;
	}

	public void setDescription(String description) {
		Description = description;
	}

	public String getDefaultDecisionDescription() {
		return DefaultDecisionDescription;
	}

	public void setDefaultDecisionDescription(String defaultDecisionDescription) {
		DefaultDecisionDescription = defaultDecisionDescription;
	}

	public String getDefaultDecision() {
		return DefaultDecision;
	}

	public void setDefaultDecision(String defaultDecision) {
		DefaultDecision = defaultDecision;
	}

	public String getChequeMatchingTypeDescription() {
		return ChequeMatchingTypeDescription;
	}

	public void setChequeMatchingTypeDescription(String chequeMatchingTypeDescription) {
		ChequeMatchingTypeDescription = chequeMatchingTypeDescription;
	}

	public String getChequeMatchingType() {
		return ChequeMatchingType;
	}

	public void setChequeMatchingType(String chequeMatchingType) {
		ChequeMatchingType = chequeMatchingType;
	}

	public String getAccountId() {
		return AccountId;
	}

	public void setAccountId(String accountId) {
		AccountId = accountId;
	}

	public String getAccountEnrollmentId() {
		return AccountEnrollmentId;
	}

	public void setAccountEnrollmentId(String accountEnrollmentId) {
		AccountEnrollmentId = accountEnrollmentId;
	}

	public boolean getTermsAndConditions() {
		return TermsAndConditions;
	}

	public void setTermsAndConditions(boolean termsAndConditions) {
		TermsAndConditions = termsAndConditions;
	}

}
