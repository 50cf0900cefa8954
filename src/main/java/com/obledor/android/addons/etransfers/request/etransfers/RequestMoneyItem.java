/*
 * Models one money request as a Gson-mapped bean: the contact and profile being asked, the
 * receiving account and entity, the amount and texts, due and expiry dates, optional scheduling,
 * consent, payee and payor details and a list of remittance documents. Both the new-request and
 * the edit-request bodies wrap this same item under the "Item" key, so changing a field or key
 * here changes both bodies. Several fields have only setters, so they are written into the
 * outgoing JSON and never read back in this class.
 */
package com.obledor.android.addons.etransfers.request.etransfers;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A money request: who is asked, how much, and when it expires.
 */
public class RequestMoneyItem implements Serializable {

    @SerializedName("Id")
    private String id;
    @SerializedName("ContactId")
    private String contactId;
    @SerializedName("ProfileId")
    private String profileId;
    @SerializedName("ContactLegalName")
    private String contactLegalName;
    @SerializedName("ContactBusinessName")
    private String contactBusinessName;
    @SerializedName("ContactNotificationTypeId")
    private String contactNotificationTypeId;
    @SerializedName("EntityId")
    private String entityId;
    @SerializedName("EntityName")
    private String entityName;
    @SerializedName("AccountNumber")
    private String accountNumber;
    /**
     * Boxed Double, so an unset amount stays null; unboxing getAmount() into a double, for example
     * in arithmetic, throws NullPointerException.
     */
    @SerializedName("Amount")
    private Double amount;
    @SerializedName("InvoiceNumber")
    private String invoiceNumber;
    @SerializedName("Message")
    private String message;
    /**
     * The due, expiry and transfer dates are strings; nothing here parses or compares them.
     */
    @SerializedName("PaymentDueDate")
    private String paymentDueDate;
    @SerializedName("RequestExpiryDate")
    private String requestExpiryDate;
    @SerializedName("TransferType")
    private String transferType;
    @SerializedName("TransferDate")
    private String transferDate;
    /**
     * Gson writes the schedule, payee, payor and documents as nested JSON objects. For Java
     * serialization, each non-null one must also be Serializable, or writing this item throws
     * NotSerializableException.
     */
    @SerializedName("ScheduleDetail")
    private ScheduleDetails scheduleDetail;
    /**
     * Primitive boolean, so it defaults to false and, unlike the object fields, always has a value
     * in the JSON even when setConsent is never called.
     */
    @SerializedName("Consent")
    private boolean consent;
    @SerializedName("Payee")
    private Payee payee;
    @SerializedName("Payor")
    private Payor payor;
    /**
     * The list reference is stored and returned as given, so a caller that changes the list after
     * setRemittanceDocuments also changes what is sent.
     */
    @SerializedName("RemittanceDocuments")
    private List<RemittanceDocument> remittanceDocuments;

    public void setId(String id) {
        this.id = id;
    }

    public String getContactId() {
        return contactId;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    public void setContactLegalName(String contactLegalName) {
        this.contactLegalName = contactLegalName;
    }

    public void setContactBusinessName(String contactBusinessName) {
        this.contactBusinessName = contactBusinessName;
    }

    public void setContactNotificationTypeId(String contactNotificationTypeId) {
        this.contactNotificationTypeId = contactNotificationTypeId;
    }

    public String getEntityId() {
        return entityId;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getPaymentDueDate() {
        return paymentDueDate;
    }

    public void setPaymentDueDate(String paymentDueDate) {
        this.paymentDueDate = paymentDueDate;
    }

    public String getRequestExpiryDate() {
        return requestExpiryDate;
    }

    public void setRequestExpiryDate(String requestExpiryDate) {
        this.requestExpiryDate = requestExpiryDate;
    }

    public String getTransferType() {
        return transferType;
    }

    public void setTransferType(String transferType) {
        this.transferType = transferType;
    }

    public void setTransferDate(String transferDate) {
        this.transferDate = transferDate;
    }

    public void setScheduleDetail(ScheduleDetails scheduleDetail) {
        this.scheduleDetail = scheduleDetail;
    }

    public void setConsent(boolean consent) {
        this.consent = consent;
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

    public List<RemittanceDocument> getRemittanceDocuments() {
        return remittanceDocuments;
    }

    public void setRemittanceDocuments(List<RemittanceDocument> remittanceDocuments) {
        this.remittanceDocuments = remittanceDocuments;
    }
}
