/*
 * Models one transfer request as a flat set of source, destination, amount, beneficiary,
 * recurrence and contact fields, alongside the extended properties forwarded to RequestObject. The
 * constructor copies each argument as given, and every field has a plain getter and setter, so no
 * value is checked, parsed or defaulted here. Gson writes each field under the PascalCase key in
 * its SerializedName annotation, and that key, not the Java field name, is what appears in the
 * JSON. toString lists all twenty own fields for logging.
 */
package com.obledor.android.core.model.network.request.transfer;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestGenericTransfer extends RequestObject {
    @SerializedName("AccountNumber")
    private String accountNumber;

    @SerializedName("BranchId")
    private String branchId;

    /**
     * The destination account number, IBAN and SWIFT are three separate fields with no rule
     * between them here, and any of them may be null.
     */
    @SerializedName("DestinationAccountNumber")
    private String destinationAccountNumber;

    @SerializedName("DestinationIban")
    private String destinationIban;

    @SerializedName("DestinationSwift")
    private String destinationSwift;

    /**
     * The amount is carried as a string, exactly as the caller formatted it; no numeric parsing,
     * rounding or currency check happens in this class.
     */
    @SerializedName("Amount")
    private String amount;

    @SerializedName("Currency")
    private String currency;

    /**
     * Date and EndDate are unparsed strings, so their format is whatever the caller chose.
     */
    @SerializedName("Date")
    private String date;

    @SerializedName("BeneficiaryName")
    private String beneficiaryName;

    @SerializedName("BeneficiaryAddress")
    private String beneficiaryAddress;

    @SerializedName("Description")
    private String description;

    /**
     * The recurrence values are independent fields: nothing here ties RecurrenceTypeId, EndDate
     * and TotalRecurrences together or rejects any combination of them.
     */
    @SerializedName("RecurrenceTypeId")
    private String recurrenceTypeId;

    @SerializedName("CategoryId")
    private String categoryId;

    @SerializedName("ReasonId")
    private String reasonId;

    @SerializedName("EndDate")
    private String endDate;

    /**
     * Boxed, so it can stay null when no count is given; a zero or negative value is stored as
     * given.
     */
    @SerializedName("TotalRecurrences")
    private Integer totalRecurrences;

    @SerializedName("RecipientEmail")
    private String recipientEmail;

    @SerializedName("Phone")
    private String phone;

    /**
     * Boxed Boolean, so the field has three states: true, false, or null when the caller gives no
     * value.
     */
    @SerializedName("IsUrgent")
    private Boolean isUrgent;

    @SerializedName("IsOwnAccount")
    private Boolean isOwnAccount;

    @Override
    public String toString() {
        return "RequestGenericTransfer{" +
                "accountNumber='" + accountNumber + '\'' +
                ", branchId='" + branchId + '\'' +
                ", destinationAccountNumber='" + destinationAccountNumber + '\'' +
                ", destinationIban='" + destinationIban + '\'' +
                ", destinationSwift='" + destinationSwift + '\'' +
                ", amount='" + amount + '\'' +
                ", currency='" + currency + '\'' +
                ", date='" + date + '\'' +
                ", beneficiaryName='" + beneficiaryName + '\'' +
                ", beneficiaryAddress='" + beneficiaryAddress + '\'' +
                ", description='" + description + '\'' +
                ", recurrenceTypeId='" + recurrenceTypeId + '\'' +
                ", categoryId='" + categoryId + '\'' +
                ", reasonId='" + reasonId + '\'' +
                ", endDate='" + endDate + '\'' +
                ", totalRecurrences=" + totalRecurrences +
                ", recipientEmail='" + recipientEmail + '\'' +
                ", phone='" + phone + '\'' +
                ", isUrgent=" + isUrgent +
                ", isOwnAccount=" + isOwnAccount +
                '}';
    }

    /**
     * Takes the extended properties as its last argument, unlike the transaction requests that
     * take them first. The other twenty arguments are stored unchanged, and because many String
     * parameters sit side by side, a swapped pair still compiles.
     */
    public RequestGenericTransfer(String accountNumber, String branchId, String destinationAccountNumber, String destinationIban,
                                  String destinationSwift, String amount, String currency, String date, String beneficiaryName,
                                  String beneficiaryAddress, String description, String recurrenceTypeId, String categoryId,
                                  String reasonId, String endDate, Integer totalRecurrences, String recipientEmail, String phone,
                                  Boolean isUrgent, Boolean isOwnAccount, List<ExtendedPropertie> extendedProperties) {
        super(extendedProperties);
        this.accountNumber = accountNumber;
        this.branchId = branchId;
        this.destinationAccountNumber = destinationAccountNumber;
        this.destinationIban = destinationIban;
        this.destinationSwift = destinationSwift;
        this.amount = amount;
        this.currency = currency;
        this.date = date;
        this.beneficiaryName = beneficiaryName;
        this.beneficiaryAddress = beneficiaryAddress;
        this.description = description;
        this.recurrenceTypeId = recurrenceTypeId;
        this.categoryId = categoryId;
        this.reasonId = reasonId;
        this.endDate = endDate;
        this.totalRecurrences = totalRecurrences;
        this.recipientEmail = recipientEmail;
        this.phone = phone;
        this.isUrgent = isUrgent;
        this.isOwnAccount = isOwnAccount;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    /**
     * Returns the string exactly as stored; a caller that needs a number must parse it and handle
     * a null or malformed value itself.
     */
    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getBeneficiaryAddress() {
        return beneficiaryAddress;
    }

    public void setBeneficiaryAddress(String beneficiaryAddress) {
        this.beneficiaryAddress = beneficiaryAddress;
    }

    public String getBeneficiaryName() {
        return beneficiaryName;
    }

    public void setBeneficiaryName(String beneficiaryName) {
        this.beneficiaryName = beneficiaryName;
    }

    public String getBranchId() {
        return branchId;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDestinationAccountNumber() {
        return destinationAccountNumber;
    }

    public void setDestinationAccountNumber(String destinationAccountNumber) {
        this.destinationAccountNumber = destinationAccountNumber;
    }

    public String getDestinationIban() {
        return destinationIban;
    }

    public void setDestinationIban(String destinationIban) {
        this.destinationIban = destinationIban;
    }

    public String getDestinationSwift() {
        return destinationSwift;
    }

    public void setDestinationSwift(String destinationSwift) {
        this.destinationSwift = destinationSwift;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    /**
     * The getter and setter drop the is prefix of the field; Gson reads the field directly, so
     * these names do not affect the JSON key IsOwnAccount.
     */
    public Boolean getOwnAccount() {
        return isOwnAccount;
    }

    public void setOwnAccount(Boolean own) {
        isOwnAccount = own;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getReasonId() {
        return reasonId;
    }

    public void setReasonId(String reasonId) {
        this.reasonId = reasonId;
    }

    public String getRecipientEmail() {
        return recipientEmail;
    }

    public void setRecipientEmail(String recipientEmail) {
        this.recipientEmail = recipientEmail;
    }

    public String getRecurrenceTypeId() {
        return recurrenceTypeId;
    }

    public void setRecurrenceTypeId(String recurrenceTypeId) {
        this.recurrenceTypeId = recurrenceTypeId;
    }

    public Integer getTotalRecurrences() {
        return totalRecurrences;
    }

    public void setTotalRecurrences(Integer totalRecurrences) {
        this.totalRecurrences = totalRecurrences;
    }

    /**
     * Same naming as getOwnAccount: the accessors for isUrgent are getUrgent and setUrgent, while
     * the JSON key stays IsUrgent.
     */
    public Boolean getUrgent() {
        return isUrgent;
    }

    public void setUrgent(Boolean urgent) {
        isUrgent = urgent;
    }
}
