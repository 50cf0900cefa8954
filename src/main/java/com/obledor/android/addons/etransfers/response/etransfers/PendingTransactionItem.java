/*
 * Represents one pending transaction record from a JSON reply: ids, debit and credit accounts,
 * amount and currency, several dates, notification and contact details, status, request fields
 * such as due date and expiry, and business and entity details. Each field maps to a fixed key
 * through its annotation and is exposed by a getter and setter with no checks or conversions. Most
 * values are String or boxed, so null means the key was absent. The two primitive fields fall back
 * to 0 or false instead.
 */
package com.obledor.android.addons.etransfers.response.etransfers;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PendingTransactionItem implements Serializable {
    
    /**
     * Id and the other ids below are Strings, so they compare with equals and keep any leading
     * zeros exactly as sent.
     */
    @SerializedName("Id")
    private String Id;
    @SerializedName("OperationType")
    private String OperationType;
    @SerializedName("ContactMethodId")
    private String ContactMethodId;
    @SerializedName("ContactId")
    private String ContactId;
    /**
     * The debit side and the credit side each have an account and a contract id stored as separate
     * strings; nothing here checks that they match.
     */
    @SerializedName("DebitAccount")
    private String DebitAccount;
    @SerializedName("DebitContractId")
    private String DebitContractId;
    /**
     * Boxed Double, so it is null when missing. Being binary floating point, sums can drift:
     * adding 0.1 and 0.2 gives 0.30000000000000004, so totals should be rounded or moved to
     * BigDecimal before display.
     */
    @SerializedName("Amount")
    private Double Amount;
    @SerializedName("Currency")
    private String Currency;
    /**
     * This field and DebitDate, CreditDate, PaymentDueDate, RequestExpiryDate and FromLastDate are
     * raw strings. Parsing is left to callers, and comparing them as strings matches date order
     * only if the format is fixed-width with the year first.
     */
    @SerializedName("TransactionDate")
    private String TransactionDate;
    @SerializedName("DebitDate")
    private String DebitDate;
    @SerializedName("NotificationHandler")
    private String NotificationHandler;
    @SerializedName("SecurityQuestion")
    private String SecurityQuestion;
    @SerializedName("SecurityAnswer")
    private String SecurityAnswer;
    @SerializedName("ConfirmationNumber")
    private String ConfirmationNumber;
    /**
     * StatusId and StatusDescription arrive as a pair; the description is text from the reply, not
     * looked up from the id here.
     */
    @SerializedName("StatusId")
    private String StatusId;
    @SerializedName("StatusDescription")
    private String StatusDescription;
    @SerializedName("CreditAccount")
    private String CreditAccount;
    @SerializedName("CreditContractId")
    private String CreditContractId;
    /**
     * Primitive int: a missing key yields 0, so 0 cannot be told from an absent code. The code and
     * PhoneNumber are stored separately and never joined in this class.
     */
    @SerializedName("PhoneNumberInternationalCode")
    private int PhoneNumberInternationalCode;
    @SerializedName("PhoneNumber")
    private String PhoneNumber;
    @SerializedName("TransferType")
    private String TransferType;
    @SerializedName("PaymentDueDate")
    private String PaymentDueDate;
    @SerializedName("InvoiceNumber")
    private String InvoiceNumber;
    @SerializedName("Message")
    private String Message;
    @SerializedName("ContactNotificationPreference")
    private String ContactNotificationPreference;
    @SerializedName("ReceivingChannelIndicator")
    private String ReceivingChannelIndicator;
    @SerializedName("ResponderMemo")
    private String ResponderMemo;
    @SerializedName("ResponderChannelIndicator")
    private String ResponderChannelIndicator;
    @SerializedName("RequestExpiryDate")
    private String RequestExpiryDate;
    @SerializedName("RegistrationName")
    private String RegistrationName;
    /**
     * Primitive boolean: a missing key gives false, so a record counts as non-business unless the
     * reply says otherwise.
     */
    @SerializedName("IsBusiness")
    private boolean IsBusiness;
    @SerializedName("CreditDate")
    private String CreditDate;
    @SerializedName("FirstLegalName")
    private String FirstLegalName;
    @SerializedName("FromLastDate")
    private String FromLastDate;
    @SerializedName("Email")
    private String Email;
    /**
     * entityId and entityName use lowercase field names unlike the rest, but their keys still come
     * from the annotations, so the JSON mapping follows the same pattern.
     */
    @SerializedName("EntityId")
    private String entityId;
    @SerializedName("EntityName")
    private String entityName;
    /**
     * Roles and ExtendedProperties have no initializer and stay null when their keys are missing.
     */
    @SerializedName("Roles")
    private List<Role> Roles;
    @SerializedName("ExtendedProperties")
    private List<ExtendedPropertie> ExtendedProperties;

    /**
     * Every getter in this class returns its field directly, and every setter assigns without
     * checks or copies.
     */
    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getOperationType() {
        return OperationType;
    }

    public void setOperationType(String operationType) {
        OperationType = operationType;
    }

    public String getContactMethodId() {
        return ContactMethodId;
    }

    public void setContactMethodId(String contactMethodId) {
        ContactMethodId = contactMethodId;
    }

    public String getContactId() {
        return ContactId;
    }

    public void setContactId(String contactId) {
        ContactId = contactId;
    }

    public String getDebitAccount() {
        return DebitAccount;
    }

    public void setDebitAccount(String debitAccount) {
        DebitAccount = debitAccount;
    }

    public String getDebitContractId() {
        return DebitContractId;
    }

    public void setDebitContractId(String debitContractId) {
        DebitContractId = debitContractId;
    }

    /**
     * May return null; assigning the result to a primitive double unboxes it and throws
     * NullPointerException.
     */
    public Double getAmount() {
        return Amount;
    }

    public void setAmount(Double amount) {
        Amount = amount;
    }

    public String getCurrency() {
        return Currency;
    }

    public void setCurrency(String currency) {
        Currency = currency;
    }

    public String getTransactionDate() {
        return TransactionDate;
    }

    public void setTransactionDate(String transactionDate) {
        TransactionDate = transactionDate;
    }

    public String getDebitDate() {
        return DebitDate;
    }

    public void setDebitDate(String debitDate) {
        DebitDate = debitDate;
    }

    public String getNotificationHandler() {
        return NotificationHandler;
    }

    public void setNotificationHandler(String notificationHandler) {
        NotificationHandler = notificationHandler;
    }

    public String getSecurityQuestion() {
        return SecurityQuestion;
    }

    public void setSecurityQuestion(String securityQuestion) {
        SecurityQuestion = securityQuestion;
    }

    public String getSecurityAnswer() {
        return SecurityAnswer;
    }

    public void setSecurityAnswer(String securityAnswer) {
        SecurityAnswer = securityAnswer;
    }

    public String getConfirmationNumber() {
        return ConfirmationNumber;
    }

    public void setConfirmationNumber(String confirmationNumber) {
        ConfirmationNumber = confirmationNumber;
    }

    public String getStatusId() {
        return StatusId;
    }

    public void setStatusId(String statusId) {
        StatusId = statusId;
    }

    public String getStatusDescription() {
        return StatusDescription;
    }

    public void setStatusDescription(String statusDescription) {
        StatusDescription = statusDescription;
    }

    public String getCreditAccount() {
        return CreditAccount;
    }

    public void setCreditAccount(String creditAccount) {
        CreditAccount = creditAccount;
    }

    public String getCreditContractId() {
        return CreditContractId;
    }

    public void setCreditContractId(String creditContractId) {
        CreditContractId = creditContractId;
    }

    /**
     * Accessors are not in field order, with FirstLegalName and Email placed before the phone
     * fields; the order has no meaning for the JSON.
     */
    public String getFirstLegalName() {
        return FirstLegalName;
    }

    public void setFirstLegalName(String firstLegalName) {
        FirstLegalName = firstLegalName;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    /**
     * Returns 0 when the reply carried no code.
     */
    public int getPhoneNumberInternationalCode() {
        return PhoneNumberInternationalCode;
    }

    public void setPhoneNumberInternationalCode(int phoneNumberInternationalCode) {
        PhoneNumberInternationalCode = phoneNumberInternationalCode;
    }

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        PhoneNumber = phoneNumber;
    }

    public String getTransferType() {
        return TransferType;
    }

    public void setTransferType(String transferType) {
        TransferType = transferType;
    }

    public String getPaymentDueDate() {
        return PaymentDueDate;
    }

    public void setPaymentDueDate(String paymentDueDate) {
        PaymentDueDate = paymentDueDate;
    }

    public String getInvoiceNumber() {
        return InvoiceNumber;
    }

    public void setInvoiceNumber(String invoiceNumber) {
        InvoiceNumber = invoiceNumber;
    }

    public String getCreditDate() {
        return CreditDate;
    }

    public void setCreditDate(String creditDate) {
        CreditDate = creditDate;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public String getContactNotificationPreference() {
        return ContactNotificationPreference;
    }

    public void setContactNotificationPreference(String contactNotificationPreference) {
        ContactNotificationPreference = contactNotificationPreference;
    }

    public String getReceivingChannelIndicator() {
        return ReceivingChannelIndicator;
    }

    public void setReceivingChannelIndicator(String receivingChannelIndicator) {
        ReceivingChannelIndicator = receivingChannelIndicator;
    }

    public String getResponderMemo() {
        return ResponderMemo;
    }

    public void setResponderMemo(String responderMemo) {
        ResponderMemo = responderMemo;
    }

    public String getResponderChannelIndicator() {
        return ResponderChannelIndicator;
    }

    public void setResponderChannelIndicator(String responderChannelIndicator) {
        ResponderChannelIndicator = responderChannelIndicator;
    }

    public String getFromLastDate() {
        return FromLastDate;
    }

    public void setFromLastDate(String fromLastDate) {
        FromLastDate = fromLastDate;
    }

    public String getRequestExpiryDate() {
        return RequestExpiryDate;
    }

    public void setRequestExpiryDate(String requestExpiryDate) {
        RequestExpiryDate = requestExpiryDate;
    }

    public String getRegistrationName() {
        return RegistrationName;
    }

    public void setRegistrationName(String registrationName) {
        RegistrationName = registrationName;
    }

    /**
     * Uses the is/set bean naming for a primitive boolean; the key stays "IsBusiness" from the
     * annotation whatever these methods are called.
     */
    public boolean isBusiness() {
        return IsBusiness;
    }

    public void setBusiness(boolean business) {
        IsBusiness = business;
    }

    /**
     * Returns the stored list itself, or null if the key was missing; changes made through it
     * affect this object.
     */
    public List<ExtendedPropertie> getExtendedProperties() {
        return ExtendedProperties;
    }

    public void setExtendedProperties(List<ExtendedPropertie> extendedProperties) {
        ExtendedProperties = extendedProperties;
    }

    public List<Role> getRoles() {
        return Roles;
    }

    /**
     * Keeps the caller's list by reference, so later edits to it change this record.
     */
    public void setRoles(List<Role> roles) {
        Roles = roles;
    }

    /**
     * Reads the lowercase entityId field; renaming this accessor leaves the "EntityId" key
     * unchanged.
     */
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
