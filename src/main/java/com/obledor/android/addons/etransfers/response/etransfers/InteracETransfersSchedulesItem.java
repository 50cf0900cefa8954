/*
 * Models one scheduled transfer as Gson parses it, with nested objects typed by the
 * request-package classes ScheduleDetail, Payee, Payor and RemittanceDocument. Most fields are
 * read-only. The notification type, question, answer and one-time flag have setters, so a caller
 * can change those on the parsed object in place. All dates stay the raw strings of the JSON.
 */
package com.obledor.android.addons.etransfers.response.etransfers;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.addons.etransfers.request.ScheduleDetail;
import com.obledor.android.addons.etransfers.request.etransfers.Payee;
import com.obledor.android.addons.etransfers.request.etransfers.Payor;
import com.obledor.android.addons.etransfers.request.etransfers.RemittanceDocument;

import java.io.Serializable;
import java.util.List;

/**
 * One scheduled e-Transfer (sent or requested money); the edit screens are filled from it.
 */
public class InteracETransfersSchedulesItem implements Serializable {

    /**
     * The id and the other scalar strings are null whenever their key is absent from the response.
     */
    @SerializedName("Id")
    private String id;
    @SerializedName("TransferType")
    private String transferType;
    @SerializedName("TransferMethodId")
    private String transferMethodId;
    @SerializedName("StatusDescription")
    private String statusDescription;
    @SerializedName("EntityId")
    private String entityId;
    @SerializedName("ContactId")
    private String contactId;
    @SerializedName("ContactName")
    private String contactName;
    @SerializedName("FirstLegalName")
    private String firstLegalName;
    @SerializedName("ContactAccountNumber")
    private String contactAccountNumber;
    @SerializedName("ContactNotificationTypeId")
    private String contactNotificationTypeId;
    @SerializedName("Email")
    private String email;
    @SerializedName("PhoneNumber")
    private String phoneNumber;
    @SerializedName("PreferredLanguageId")
    private String preferredLanguageId;
    @SerializedName("Question")
    private String question;
    @SerializedName("Answer")
    private String answer;
    /**
     * This is a primitive boolean, so a missing OneTimeContact key reads as false, unlike the
     * wrapper types used elsewhere in this class.
     */
    @SerializedName("OneTimeContact")
    private boolean oneTimeContact;
    @SerializedName("CreditAccount")
    private String creditAccount;
    /**
     * Amount is a Double wrapper. It is null when the key is absent, so unboxing it without a
     * check throws a NullPointerException.
     */
    @SerializedName("Amount")
    private Double amount;
    @SerializedName("Currency")
    private String currency;
    @SerializedName("Message")
    private String message;
    @SerializedName("InvoiceNumber")
    private String invoiceNumber;
    /**
     * PaymentDueDate, RequestExpiryDate and TransferDate are kept as unparsed strings. Any
     * comparison or formatting must parse them first.
     */
    @SerializedName("PaymentDueDate")
    private String paymentDueDate;
    @SerializedName("RequestExpiryDate")
    private String requestExpiryDate;
    @SerializedName("TransferDate")
    private String transferDate;
    @SerializedName("ScheduleDetail")
    private ScheduleDetail scheduleDetail;
    @SerializedName("Payee")
    private Payee payee;
    @SerializedName("Payor")
    private Payor payor;
    /**
     * Both lists are null, not empty, when their key is missing, so a caller must check before
     * iterating them.
     */
    @SerializedName("RemittanceDocuments")
    private List<RemittanceDocument> remittanceDocuments;
    @SerializedName("Roles")
    private List<RoleItem> roles;

    public String getId() {
        return id;
    }

    public String getTransferType() {
        return transferType;
    }

    public String getTransferMethodId() {
        return transferMethodId;
    }

    public String getStatusDescription() {
        return statusDescription;
    }

    public String getEntityId() {
        return entityId;
    }

    public String getContactId() {
        return contactId;
    }

    public String getContactName() {
        return contactName;
    }

    public String getFirstLegalName() {
        return firstLegalName;
    }

    public String getContactAccountNumber() {
        return contactAccountNumber;
    }

    public String getContactNotificationTypeId() {
        return contactNotificationTypeId;
    }

    /**
     * This setter, like the ones for question, answer and the one-time flag, changes this instance
     * in place. Every holder of the same reference sees the change, but a copy made earlier by
     * serialization does not.
     */
    public void setContactNotificationTypeId(String contactNotificationTypeId) {
        this.contactNotificationTypeId = contactNotificationTypeId;
    }

    public String getEmail() {
        return email;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPreferredLanguageId() {
        return preferredLanguageId;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public boolean getOneTimeContact() {
        return oneTimeContact;
    }

    public void setOneTimeContact(boolean oneTimeContact) {
        this.oneTimeContact = oneTimeContact;
    }

    public String getCreditAccount() {
        return creditAccount;
    }

    public Double getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getMessage() {
        return message;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public String getPaymentDueDate() {
        return paymentDueDate;
    }

    public String getRequestExpiryDate() {
        return requestExpiryDate;
    }

    public String getTransferDate() {
        return transferDate;
    }

    public ScheduleDetail getScheduleDetail() {
        return scheduleDetail;
    }

    public Payee getPayee() {
        return payee;
    }

    public Payor getPayor() {
        return payor;
    }

    public List<RemittanceDocument> getRemittanceDocuments() {
        return remittanceDocuments;
    }

    public List<RoleItem> getRoles() {
        return roles;
    }
}
