/*
 * Models one Interac e-Transfer item as a Gson-mapped, Serializable object: amount, account,
 * contact details, payee and payor, message, transfer date, method and type, schedule, remittance
 * documents, roles and extended properties. With no declared constructor, callers create it with
 * the default constructor and fill it through setters, while Gson fills it from JSON by
 * reflection. Nested Payee, Payor, ScheduleDetails and RemittanceDocument values come from this
 * package.
 */
package com.obledor.android.addons.etransfers.request.etransfers;

import com.obledor.android.addons.etransfers.response.etransfers.Role;
import com.obledor.android.addons.etransfers.response.etransfers.manageContacts.EtransferContact;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization walks every nested object held here, including EtransferContact, Payee,
 * Payor, ScheduleDetails and the list elements. Each of those must be Serializable, or writing
 * this object throws.
 */
public class Item implements Serializable {

    @SerializedName("AccountNumber")
    private String accountNumber;

    /**
     * Boxed Double: null when the key is absent, and being floating point it can hold values such
     * as 0.1 only approximately.
     */
    @SerializedName("Amount")
    private Double amount;

    @SerializedName("ContactBusinessName")
    private String contactBusinessName;

    @SerializedName("ContactId")
    private String contactId;

    /**
     * A full nested contact object sent alongside the flat contactId and contact name fields; this
     * class does not keep the two in step.
     */
    @SerializedName("ContactItem")
    private EtransferContact contactItem;

    @SerializedName("ContactLegalName")
    private String contactLegalName;

    @SerializedName("ContactMethodId")
    private String contactMethodId;

    @SerializedName("EntityId")
    private String entityId;

    @SerializedName("EntityName")
    private String entityName;

    @SerializedName("ExtendedProperties")
    private List<ExtendedPropertie> extendedProperties;

    @SerializedName("Id")
    private String id;

    @SerializedName("Message")
    private String message;

    /**
     * Serialized as a nested JSON object under "Payee", shaped by this package's Payee class.
     */
    @SerializedName("Payee")
    private Payee payee;

    @SerializedName("Payor")
    private Payor payor;

    @SerializedName("ProfileId")
    private String profileId;

    /**
     * Each element becomes one JSON object in the "RemittanceDocuments" array; an absent key
     * leaves the list null.
     */
    @SerializedName("RemittanceDocuments")
    private List<RemittanceDocument> remittanceDocuments;

    @SerializedName("Roles")
    private List<Role> roles;

    /**
     * Holds the schedule as a nested ScheduleDetails object; null when the JSON has no
     * "ScheduleDetail" key.
     */
    @SerializedName("ScheduleDetail")
    private ScheduleDetails scheduleDetail;

    /**
     * Stored as the raw string; any date format is whatever the producer of the JSON used.
     */
    @SerializedName("TransferDate")
    private String transferDate;

    @SerializedName("TransferMethod")
    private String transferMethod;

    @SerializedName("TransferMethodValue")
    private String transferMethodValue;

    @SerializedName("TransferType")
    private String transferType;

    public List<Role> getRoles() {
        return roles;
    }

    public void setRoles(List<Role> roles) {
        this.roles = roles;
    }

    public List<ExtendedPropertie> getExtendedProperties() {
        return extendedProperties;
    }

    public void setExtendedProperties(List<ExtendedPropertie> extendedProperties) {
        this.extendedProperties = extendedProperties;
    }

    public List<RemittanceDocument> getRemittanceDocuments() {
        return remittanceDocuments;
    }

    public void setRemittanceDocuments(List<RemittanceDocument> remittanceDocuments) {
        this.remittanceDocuments = remittanceDocuments;
    }

    public ScheduleDetails getScheduleDetail() {
        return scheduleDetail;
    }

    public void setScheduleDetail(ScheduleDetails scheduleDetail) {
        this.scheduleDetail = scheduleDetail;
    }

    public String getTransferDate() {
        return transferDate;
    }

    public void setTransferDate(String transferDate) {
        this.transferDate = transferDate;
    }

    public String getTransferType() {
        return transferType;
    }

    public void setTransferType(String transferType) {
        this.transferType = transferType;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTransferMethodValue() {
        return transferMethodValue;
    }

    public void setTransferMethodValue(String transferMethodValue) {
        this.transferMethodValue = transferMethodValue;
    }

    public String getTransferMethod() {
        return transferMethod;
    }

    public void setTransferMethod(String transferMethod) {
        this.transferMethod = transferMethod;
    }

    /**
     * Returns the boxed amount, so unboxing it, for example in arithmetic, throws
     * NullPointerException when it was never set.
     */
    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    /**
     * Returns the nested contact object itself, so edits made through it change this item.
     */
    public EtransferContact getContactItem() {
        return contactItem;
    }

    public void setContactItem(EtransferContact contactItem) {
        this.contactItem = contactItem;
    }

    public String getContactLegalName() {
        return contactLegalName;
    }

    public void setContactLegalName(String contactLegalName) {
        this.contactLegalName = contactLegalName;
    }

    public String getContactBusinessName() {
        return contactBusinessName;
    }

    public void setContactBusinessName(String contactBusinessName) {
        this.contactBusinessName = contactBusinessName;
    }

    public String getContactId() {
        return contactId;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public Payee getPayee() {
        return payee;
    }

    public void setPayee(Payee payee) {
        this.payee = payee;
    }

    public Payor getPayor() {
        return payor;
    }

    public void setPayor(Payor payor) {
        this.payor = payor;
    }

    public String getContactMethodId() {
        return contactMethodId;
    }

    public void setContactMethodId(String contactMethodId) {
        this.contactMethodId = contactMethodId;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getProfileId() {
        return profileId;
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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
}
