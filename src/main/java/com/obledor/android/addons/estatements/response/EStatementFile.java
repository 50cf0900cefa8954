/*
 * Holds one e-statement file entry as Gson maps it from JSON: the statement id, the file date as a
 * raw string, the account name and number, the document type id and description, extended
 * properties and roles. It implements Serializable, so an instance can go through Java
 * serialization. That only succeeds if the objects inside the two lists are serializable too.
 */
package com.obledor.android.addons.estatements.response;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class EStatementFile implements Serializable {

    /**
     * The seven-argument constructor never sets this field. It is filled only by Gson or by
     * seteDocumentTypeId, otherwise it stays null.
     */
    @SerializedName("EDocumentTypeId")
    private String eDocumentTypeId;

    @SerializedName("EStatementId")
    private Integer eStatementId;

    @SerializedName("FileDate")
    private String fileDate;

    @SerializedName("AccountName")
    private String accountName;

    @SerializedName("AccountNumber")
    private String accountNumber;

    @SerializedName("ExtendedProperties")
    private List<ExtendedPropertie> extendedProperties;

    @SerializedName("Roles")
    private List<Role> roles;

    @SerializedName("EDocumentTypeDescription")
    private String eDocumentTypeDescription;

    /**
     * Creates an empty entry with every field null, to be filled through the setters or by Gson.
     */
    public EStatementFile() {
    }

    /**
     * eDocumentTypeDescription comes fifth, before the two lists, even though it is declared last.
     * Since several parameters are Strings, swapping them still compiles.
     */
    public EStatementFile(Integer eStatementId, String fileDate, String accountName, String accountNumber, String eDocumentTypeDescription, List<ExtendedPropertie> extendedProperties, List<Role> roles) {
        this.eStatementId = eStatementId;
        this.fileDate = fileDate;
        this.accountName = accountName;
        this.accountNumber = accountNumber;
        this.extendedProperties = extendedProperties;
        this.roles = roles;
        this.eDocumentTypeDescription = eDocumentTypeDescription;
    }

    /**
     * getEStatementId/setEStatementId and geteStatementId/seteStatementId read and write the same
     * field, so the two pairs always agree.
     */
    public Integer getEStatementId() {
        return eStatementId;
    }

    public void setEStatementId(Integer eStatementId) {
        this.eStatementId = eStatementId;
    }

    public String getFileDate() {
        return fileDate;
    }

    public void setFileDate(String fileDate) {
        this.fileDate = fileDate;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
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

    public Integer geteStatementId() {
        return eStatementId;
    }

    public void seteStatementId(Integer eStatementId) {
        this.eStatementId = eStatementId;
    }

    public String geteDocumentTypeId() {
        return eDocumentTypeId;
    }

    public void seteDocumentTypeId(String eDocumentTypeId) {
        this.eDocumentTypeId = eDocumentTypeId;
    }

    public String geteDocumentTypeDescription() {
        return eDocumentTypeDescription;
    }

    public void seteDocumentTypeDescription(String eDocumentTypeDescription) {
        this.eDocumentTypeDescription = eDocumentTypeDescription;
    }
}
