/*
 * Holds one statement preference for an account as mapped from JSON: an id, the account number and
 * a separate display form of it, a statement type code with its description, extended properties
 * and roles. The single constructor sets every field. Plain accessors expose them with no
 * formatting or validation. It implements Serializable, so instances can go through Java
 * serialization if the list contents allow it.
 */
package com.obledor.android.addons.estatements.response;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class EStatementPreference implements Serializable {

    /**
     * A boxed Integer, so the id can be null when absent; unboxing it into an int would throw.
     */
    @SerializedName("EStatementPreferenceId")
    private Integer eStatementPreferenceId;

    @SerializedName("AccountNumber")
    private String accountNumber;

    /**
     * Kept apart from AccountNumber and returned exactly as sent; this class never derives one
     * from the other.
     */
    @SerializedName("DisplayAccountNumber")
    private String displayAccountNumber;

    @SerializedName("StatementType")
    private String statementType;

    @SerializedName("StatementTypeDescription")
    private String statementTypeDescription;

    @SerializedName("ExtendedProperties")
    private List<ExtendedPropertie> extendedProperties;

    @SerializedName("Roles")
    private List<Role> roles;

    /**
     * Parameters follow the field declaration order. Four of them are Strings, so arguments passed
     * in the wrong order compile without error.
     */
    public EStatementPreference(Integer eStatementPreferenceId, String accountNumber, String displayAccountNumber, String statementType, String statementTypeDescription, List<ExtendedPropertie> extendedProperties, List<Role> roles) {
        this.eStatementPreferenceId = eStatementPreferenceId;
        this.accountNumber = accountNumber;
        this.displayAccountNumber = displayAccountNumber;
        this.statementType = statementType;
        this.statementTypeDescription = statementTypeDescription;
        this.extendedProperties = extendedProperties;
        this.roles = roles;
    }

    /**
     * The accessor name keeps a lowercase "e" after "get", and callers must use that exact
     * spelling.
     */
    public Integer geteStatementPreferenceId() {
        return eStatementPreferenceId;
    }

    public void seteStatementPreferenceId(Integer eStatementPreferenceId) {
        this.eStatementPreferenceId = eStatementPreferenceId;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getDisplayAccountNumber() {
        return displayAccountNumber;
    }

    public void setDisplayAccountNumber(String displayAccountNumber) {
        this.displayAccountNumber = displayAccountNumber;
    }

    public String getStatementType() {
        return statementType;
    }

    public void setStatementType(String statementType) {
        this.statementType = statementType;
    }

    public String getStatementTypeDescription() {
        return statementTypeDescription;
    }

    public void setStatementTypeDescription(String statementTypeDescription) {
        this.statementTypeDescription = statementTypeDescription;
    }

    public List<ExtendedPropertie> getExtendedProperties() {
        return extendedProperties;
    }

    public void setExtendedProperties(List<ExtendedPropertie> extendedProperties) {
        this.extendedProperties = extendedProperties;
    }

    public List<Role> getRoles() {
        return roles;
    }

    public void setRoles(List<Role> roles) {
        this.roles = roles;
    }
}
