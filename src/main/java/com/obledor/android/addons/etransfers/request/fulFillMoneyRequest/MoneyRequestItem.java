/*
 * Holds one money request as Gson binds it from JSON, each field tied to a capitalized key by its
 * @SerializedName annotation, so Java field names may differ from the wire keys. There is no
 * logic: values enter through setters or deserialization and leave through getters unchanged, with
 * nested Payor, Payee and RemittanceDocument objects held by reference. Every number and flag is a
 * boxed type, so a key missing from the JSON leaves null, not zero or false, and callers must
 * check before unboxing. Java serialization of an instance also writes the nested objects, which
 * must themselves be Serializable or writing throws NotSerializableException.
 */
package com.obledor.android.addons.etransfers.request.fulFillMoneyRequest;

import com.obledor.android.addons.etransfers.request.etransfers.Payee;
import com.obledor.android.addons.etransfers.request.etransfers.Payor;
import com.obledor.android.addons.etransfers.request.etransfers.RemittanceDocument;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MoneyRequestItem implements Serializable {

    @SerializedName("PaymentId")
    private String paymentId;
    @SerializedName("AccountNumber")
    private String accountNumber;
    /**
     * Boxed Integer, so an absent TransactionId reads back as null, and unboxing it into an int
     * throws NullPointerException.
     */
    @SerializedName("TransactionId")
    private Integer transactionId;
    @SerializedName("DisplayAccountNumber")
    private String displayAccountNumber;
    /**
     * AccountNumber, DisplayAccountNumber and this field are three independent strings; none is
     * derived from another here, so each must be filled on its own.
     */
    @SerializedName("AccountNumberObfuscated")
    private String accountNumberObfuscated;
    @SerializedName("SenderName")
    private String senderName;
    /**
     * Amount is a binary Double, so a value like 10.10 is held as the nearest double rather than
     * exactly, and nothing here rounds it or ties it to Currency.
     */
    @SerializedName("Amount")
    private Double amount;
    /**
     * All date fields, including RequestedDate and RequestExpiryDate, stay as raw strings with no
     * parsing or format check, so any comparison needs parsing by the caller first.
     */
    @SerializedName("DueDate")
    private String dueDate;
    @SerializedName("SenderMessage")
    private String senderMessage;
    @SerializedName("RequestedDate")
    private String requestedDate;
    @SerializedName("Message")
    private String message;
    @SerializedName("Currency")
    private String currency;
    @SerializedName("StatusId")
    private String statusId;
    /**
     * ServiceCharge is kept apart from Amount; no total is computed here.
     */
    @SerializedName("ServiceCharge")
    private Double serviceCharge;
    @SerializedName("TransferType")
    private String transferType;
    @SerializedName("AuthenticationType")
    private String authenticationType;
    @SerializedName("HashType")
    private String hashType;
    /**
     * HashType and HashSalt are only carried as strings; this class performs no hashing with them.
     */
    @SerializedName("HashSalt")
    private String hashSalt;
    @SerializedName("Payor")
    private Payor payor;
    /**
     * The field is read by both isBusiness() and getBusiness() and written by setBusiness(), so
     * all three act on this one value.
     */
    @SerializedName("IsBusiness")
    private Boolean isBusiness;
    @SerializedName("SenderLegalName")
    private String senderLegalName;
    @SerializedName("Payee")
    private Payee payee;
    @SerializedName("RequestExpiryDate")
    private String requestExpiryDate;
    @SerializedName("InvoiceNumber")
    private String invoiceNumber;
    /**
     * The capitalized field name has no effect on JSON, since binding follows the annotation key.
     */
    @SerializedName("RemittanceDocuments")
    private List<RemittanceDocument> RemittanceDocuments;

    /**
     * Leaves every field null until setters or Gson fill them.
     */
    public MoneyRequestItem() {
    }

    public String getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public Integer getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(Integer transactionId) {
        this.transactionId = transactionId;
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

    public String getAccountNumberObfuscated() {
        return accountNumberObfuscated;
    }

    public void setAccountNumberObfuscated(String accountNumberObfuscated) {
        this.accountNumberObfuscated = accountNumberObfuscated;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getDueDate() {
        return dueDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public String getSenderMessage() {
        return senderMessage;
    }

    public void setSenderMessage(String senderMessage) {
        this.senderMessage = senderMessage;
    }

    public String getRequestedDate() {
        return requestedDate;
    }

    public void setRequestedDate(String requestedDate) {
        this.requestedDate = requestedDate;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getStatusId() {
        return statusId;
    }

    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }

    public Double getServiceCharge() {
        return serviceCharge;
    }

    public void setServiceCharge(Double serviceCharge) {
        this.serviceCharge = serviceCharge;
    }

    public String getTransferType() {
        return transferType;
    }

    public void setTransferType(String transferType) {
        this.transferType = transferType;
    }

    public String getAuthenticationType() {
        return authenticationType;
    }

    public void setAuthenticationType(String authenticationType) {
        this.authenticationType = authenticationType;
    }

    public String getHashType() {
        return hashType;
    }

    public void setHashType(String hashType) {
        this.hashType = hashType;
    }

    public String getHashSalt() {
        return hashSalt;
    }

    public void setHashSalt(String hashSalt) {
        this.hashSalt = hashSalt;
    }

    public Payor getPayor() {
        return payor;
    }

    public void setPayor(Payor payor) {
        this.payor = payor;
    }

    public Payee getPayee() {
        return payee;
    }

    public void setPayee(Payee payee) {
        this.payee = payee;
    }

    /**
     * Returns the boxed value as is, so using it directly in a condition throws
     * NullPointerException when IsBusiness was absent.
     */
    public Boolean isBusiness() {
        return isBusiness;
    }

    public void setBusiness(Boolean business) {
        isBusiness = business;
    }

    public String getSenderLegalName() {
        return senderLegalName;
    }

    public void setSenderLegalName(String senderLegalName) {
        this.senderLegalName = senderLegalName;
    }

    public Boolean getBusiness() {
        return isBusiness;
    }

    public String getRequestExpiryDate() {
        return requestExpiryDate;
    }

    public void setRequestExpiryDate(String requestExpiryDate) {
        this.requestExpiryDate = requestExpiryDate;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    public List<RemittanceDocument> getRemittanceDocuments() {
        return RemittanceDocuments;
    }

    /**
     * Stores the caller's list reference without copying, so later changes to that list show
     * through getRemittanceDocuments().
     */
    public void setRemittanceDocuments(List<RemittanceDocument> remittanceDocuments) {
        this.RemittanceDocuments = remittanceDocuments;
    }
}
