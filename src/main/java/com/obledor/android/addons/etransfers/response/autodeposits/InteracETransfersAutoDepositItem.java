/*
 * Holds one auto-deposit registration read from JSON by Gson. Each field is filled from the key
 * named in its SerializedName annotation and is exposed through a plain getter and setter pair. No
 * method checks, converts or combines values, so any key missing from the payload leaves its field
 * null, including both lists and the consent flag. Because the class implements Serializable, an
 * instance can go through Java serialization, which succeeds only if the list implementations and
 * their elements are serializable too.
 */
package com.obledor.android.addons.etransfers.response.autodeposits;

import com.obledor.android.addons.etransfers.response.etransfers.Role;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class InteracETransfersAutoDepositItem implements Serializable {

    @SerializedName("AutoDepositId")
    private String autoDepositId;
    @SerializedName("EntityId")
    private String entityId;
    @SerializedName("EntityName")
    private String entityName;
    /**
     * RegisterType and RegisterTypeText come from separate keys. Nothing here keeps the text in
     * step with the type, so changing one through its setter leaves the other as it was.
     */
    @SerializedName("RegisterType")
    private String registerType;
    @SerializedName("RegisterTypeText")
    private String registerTypeText;
    @SerializedName("AccountId")
    private String accountId;
    @SerializedName("AccountName")
    private String accountName;
    @SerializedName("RegisterHandle")
    private String registerHandle;
    /**
     * RegisterHandle and RegisterHandleFull are independent strings read from two keys, and
     * neither getter derives one from the other.
     */
    @SerializedName("RegisterHandleFull")
    private String registerHandleFull;
    /**
     * Held as a String, so the prefix keeps the exact characters of the payload text, leading
     * zeros included.
     */
    @SerializedName("PhonePrefix")
    private String phonePrefix;
    @SerializedName("StatusId")
    private String statusId;
    @SerializedName("StatusIdText")
    private String statusIdText;
    /**
     * A Boolean wrapper rather than a primitive, so an absent key leaves null, which is distinct
     * from false.
     */
    @SerializedName("Consent")
    private Boolean consent;
    /**
     * The explicit null matches the default. A payload without this key gives callers null, not an
     * empty list.
     */
    @SerializedName("ExtendedProperties")
    private List<ExtendedPropertie> extendedProperties = null;
    @SerializedName("Roles")
    private List<Role> roles = null;

    public String getAutoDepositId() {
        return autoDepositId;
    }

    public void setAutoDepositId(String autoDepositId) {
        this.autoDepositId = autoDepositId;
    }

    public String getEntityId() {
        return entityId;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public String getEntityName() {
        return entityName;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }

    public String getRegisterType() {
        return registerType;
    }

    public void setRegisterType(String registerType) {
        this.registerType = registerType;
    }

    public String getRegisterTypeText() {
        return registerTypeText;
    }

    public void setRegisterTypeText(String registerTypeText) {
        this.registerTypeText = registerTypeText;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getRegisterHandle() {
        return registerHandle;
    }

    public void setRegisterHandle(String registerHandle) {
        this.registerHandle = registerHandle;
    }

    public String getRegisterHandleFull() {
        return registerHandleFull;
    }

    public void setRegisterHandleFull(String registerHandleFull) {
        this.registerHandleFull = registerHandleFull;
    }

    public String getPhonePrefix() {
        return phonePrefix;
    }

    public void setPhonePrefix(String phonePrefix) {
        this.phonePrefix = phonePrefix;
    }

    public String getStatusId() {
        return statusId;
    }

    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }

    public String getStatusIdText() {
        return statusIdText;
    }

    public void setStatusIdText(String statusIdText) {
        this.statusIdText = statusIdText;
    }

    /**
     * A caller that unboxes this into a boolean throws NullPointerException when the key was
     * absent.
     */
    public Boolean getConsent() {
        return consent;
    }

    public void setConsent(Boolean consent) {
        this.consent = consent;
    }

    /**
     * Returns the stored list itself, so a caller that changes it changes this object's data too.
     */
    public List<ExtendedPropertie> getExtendedProperties() {
        return extendedProperties;
    }

    public void setExtendedProperties(List<ExtendedPropertie> extendedProperties) {
        this.extendedProperties = extendedProperties;
    }

    /**
     * Like the extended properties, this is null when "Roles" is absent and is the same list
     * object that was stored.
     */
    public List<Role> getRoles() {
        return roles;
    }

    public void setRoles(List<Role> roles) {
        this.roles = roles;
    }

}
