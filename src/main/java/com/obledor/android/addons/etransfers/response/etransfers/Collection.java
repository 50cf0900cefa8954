package com.obledor.android.addons.etransfers.response.etransfers;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model of a single e-Transfer transaction. The simple name matches java.util.Collection, so
 * a file that needs both must use the fully qualified name for one of them.
 */
public class Collection implements Serializable {

    /**
     * The transaction id stays null when the key is absent, and unboxing it into an int then
     * throws NullPointerException.
     */
    @SerializedName("TransactionId")
    private Integer transactionId;
    @SerializedName("OperationType")
    private String operationType;
    @SerializedName("DebitAccount")
    private String debitAccount;
    /**
     * Amount is a binary floating-point Double, so a value such as 0.1 is not held exactly. Sums
     * of several amounts can drift by a fraction of a cent.
     */
    @SerializedName("Amount")
    private Double amount;
    @SerializedName("Currency")
    private String currency;
    /**
     * Dates stay as the raw strings from the JSON. Nothing here parses or checks their format, so
     * comparing them as strings orders them correctly only if the server's format sorts that way.
     */
    @SerializedName("TransactionDate")
    private String transactionDate;
    @SerializedName("DebitDate")
    private String debitDate;
    @SerializedName("NotificationMethodTranslated")
    private String notificationMethodTranslated;
    @SerializedName("NotificationHandler")
    private String notificationHandler;
    @SerializedName("SecurityQuestion")
    private String securityQuestion;
    @SerializedName("SecurityAnswer")
    private String securityAnswer;
    @SerializedName("ConfirmationNumber")
    private String confirmationNumber;
    @SerializedName("StatusDescription")
    private String statusDescription;
    @SerializedName("CreditAccount")
    private String creditAccount;
    @SerializedName("FirstLegalName")
    private String firstLegalName;
    @SerializedName("Email")
    private String email;
    /**
     * The international code is an Integer, so no leading zero can be kept. The phone number is a
     * String, as in the other e-Transfer items, so a ten-digit number, sent as a JSON number or
     * string, is read whole.
     */
    @SerializedName("PhoneNumberInternationalCode")
    private Integer phoneNumberInternationalCode;
    @SerializedName("PhoneNumber")
    private String phoneNumber;
    @SerializedName("CreditDate")
    private String creditDate;
    @SerializedName("Message")
    private String message;

    /**
     * No args constructor for use in serialization
     */
    public Collection() {
    }

    /**
     * All-fields constructor whose arguments follow the field declaration order. Many neighbouring
     * parameters are Strings (transactionDate, debitDate and so on), so swapping two of them still
     * compiles and silently stores values in the wrong fields.
     */
    public Collection(Integer transactionId, String operationType, String debitAccount, Double amount, String currency, String transactionDate, String debitDate, String notificationMethodTranslated, String notificationHandler, String securityQuestion, String securityAnswer, String confirmationNumber, String statusDescription, String creditAccount, String firstLegalName, String email, Integer phoneNumberInternationalCode, String phoneNumber, String creditDate, String message) {
        this.transactionId = transactionId;
        this.operationType = operationType;
        this.debitAccount = debitAccount;
        this.amount = amount;
        this.currency = currency;
        this.transactionDate = transactionDate;
        this.debitDate = debitDate;
        this.notificationMethodTranslated = notificationMethodTranslated;
        this.notificationHandler = notificationHandler;
        this.securityQuestion = securityQuestion;
        this.securityAnswer = securityAnswer;
        this.confirmationNumber = confirmationNumber;
        this.statusDescription = statusDescription;
        this.creditAccount = creditAccount;
        this.firstLegalName = firstLegalName;
        this.email = email;
        this.phoneNumberInternationalCode = phoneNumberInternationalCode;
        this.phoneNumber = phoneNumber;
        this.creditDate = creditDate;
        this.message = message;
    }

    /**
     * @return The transactionId
     */
    public Integer getTransactionId() {
        return transactionId;
    }

    /**
     * @param transactionId The TransactionId
     */
    public void setTransactionId(Integer transactionId) {
        this.transactionId = transactionId;
    }

    /**
     * @return The operationType
     */
    public String getOperationType() {
        return operationType;
    }

    /**
     * @param operationType The OperationType
     */
    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    /**
     * @return The debitAccount
     */
    public String getDebitAccount() {
        return debitAccount;
    }

    /**
     * @param debitAccount The DebitAccount
     */
    public void setDebitAccount(String debitAccount) {
        this.debitAccount = debitAccount;
    }

    /**
     * @return The amount
     */
    public Double getAmount() {
        return amount;
    }

    /**
     * @param amount The Amount
     */
    public void setAmount(Double amount) {
        this.amount = amount;
    }

    /**
     * @return The currency
     */
    public String getCurrency() {
        return currency;
    }

    /**
     * @param currency The Currency
     */
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * @return The transactionDate
     */
    public String getTransactionDate() {
        return transactionDate;
    }

    /**
     * @param transactionDate The TransactionDate
     */
    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    /**
     * @return The debitDate
     */
    public String getDebitDate() {
        return debitDate;
    }

    /**
     * @param debitDate The DebitDate
     */
    public void setDebitDate(String debitDate) {
        this.debitDate = debitDate;
    }

    /**
     * @return The notificationMethodTranslated
     */
    public String getNotificationMethodTranslated() {
        return notificationMethodTranslated;
    }

    /**
     * @param notificationMethodTranslated The NotificationMethodTranslated
     */
    public void setNotificationMethodTranslated(String notificationMethodTranslated) {
        this.notificationMethodTranslated = notificationMethodTranslated;
    }

    /**
     * @return The notificationHandler
     */
    public String getNotificationHandler() {
        return notificationHandler;
    }

    /**
     * @param notificationHandler The NotificationHandler
     */
    public void setNotificationHandler(String notificationHandler) {
        this.notificationHandler = notificationHandler;
    }

    /**
     * @return The securityQuestion
     */
    public String getSecurityQuestion() {
        return securityQuestion;
    }

    /**
     * @param securityQuestion The SecurityQuestion
     */
    public void setSecurityQuestion(String securityQuestion) {
        this.securityQuestion = securityQuestion;
    }

    /**
     * @return The securityAnswer
     */
    public String getSecurityAnswer() {
        return securityAnswer;
    }

    /**
     * @param securityAnswer The SecurityAnswer
     */
    public void setSecurityAnswer(String securityAnswer) {
        this.securityAnswer = securityAnswer;
    }

    /**
     * @return The confirmationNumber
     */
    public String getConfirmationNumber() {
        return confirmationNumber;
    }

    /**
     * @param confirmationNumber The ConfirmationNumber
     */
    public void setConfirmationNumber(String confirmationNumber) {
        this.confirmationNumber = confirmationNumber;
    }

    /**
     * @return The statusDescription
     */
    public String getStatusDescription() {
        return statusDescription;
    }

    /**
     * @param statusDescription The StatusDescription
     */
    public void setStatusDescription(String statusDescription) {
        this.statusDescription = statusDescription;
    }

    /**
     * @return The creditAccount
     */
    public String getCreditAccount() {
        return creditAccount;
    }

    /**
     * @param creditAccount The CreditAccount
     */
    public void setCreditAccount(String creditAccount) {
        this.creditAccount = creditAccount;
    }

    /**
     * @return The firstLegalName
     */
    public String getFirstLegalName() {
        return firstLegalName;
    }

    /**
     * @param firstLegalName The FirstLegalName
     */
    public void setFirstLegalName(String firstLegalName) {
        this.firstLegalName = firstLegalName;
    }

    /**
     * @return The email
     */
    public String getEmail() {
        return email;
    }

    /**
     * @param email The Email
     */
    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * @return The phoneNumberInternationalCode
     */
    public Integer getPhoneNumberInternationalCode() {
        return phoneNumberInternationalCode;
    }

    /**
     * @param phoneNumberInternationalCode The PhoneNumberInternationalCode
     */
    public void setPhoneNumberInternationalCode(Integer phoneNumberInternationalCode) {
        this.phoneNumberInternationalCode = phoneNumberInternationalCode;
    }

    /**
     * @return The phoneNumber
     */
    public String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * @param phoneNumber The PhoneNumber
     */
    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /**
     * @return The creditDate
     */
    public String getCreditDate() {
        return creditDate;
    }

    /**
     * @param creditDate The CreditDate
     */
    public void setCreditDate(String creditDate) {
        this.creditDate = creditDate;
    }

    /**
     * @return The message
     */
    public String getMessage() {
        return message;
    }

    /**
     * @param message The Message
     */
    public void setMessage(String message) {
        this.message = message;
    }

}
