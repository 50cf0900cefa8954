/*
 * Request body for running a transfer, built on RequestObject, which receives the extended
 * properties. Gson writes each field under the key given in its @SerializedName, so the JSON keys
 * come from those strings and not from the Java names. The constructor stores every argument as
 * given, with no checks or defaults. The setters can change any value after construction. Three
 * fields each have two pairs of accessors that read and write the same value.
 */
package com.obledor.android.addons.transfers.request;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EBMKExecuteTransferRequest extends RequestObject {
    @SerializedName("DebitAccountNumber")
    private String debitAccountNumber;

    @SerializedName("CreditAccountNumber")
    private String creditAccountNumber;

    /**
     * Boxed Double, so it can be null; Gson writes a set value as a JSON number, for example 150.5
     * becomes 150.5.
     */
    @SerializedName("Amount")
    private Double amount;

    @SerializedName("Currency")
    private String currency;

    @SerializedName("Memo")
    private String memo;

    @SerializedName("IsUrgentTransfer")
    private Boolean isUrgentTransfer;

    /**
     * Held as a plain String, so its date format is whatever the caller supplies; nothing here
     * parses or checks it.
     */
    @SerializedName("TransferDate")
    private String transferDate;

    @SerializedName("IsOwnAccountTransfer")
    private Boolean isOwnAccountTransfer;

    @SerializedName("Membername")
    private String membername;

    /**
     * The exchange rate goes out as a JSON number, but the converted amount below is a String and
     * goes out as a JSON string, for example "1234.56" rather than 1234.56.
     */
    @SerializedName("ExchangeRateValue")
    private Double exchangeRateValue;

    @SerializedName("ProposedConvertedAmount")
    private String proposedConvertedAmount;

    @SerializedName("IsToNotify")
    private Boolean isToNotify;

    @SerializedName("Email")
    private String email;

    @SerializedName("ScheduleDetail")
    private ScheduleDetail scheduleDetail;

    /**
     * Transaction and customer ids use different types: the transaction id is an Integer and goes
     * out as a JSON number, while the customer id goes out as a JSON string.
     */
    @SerializedName("TransactionId")
    private Integer transactionId;

    @SerializedName("CustomerId")
    private String customerId;

    @SerializedName("TransferType")
    private String transferType;

    /**
     * Takes eighteen positional arguments, several of them sharing the types String, Boolean or
     * Double. Swapped arguments of the same type still compile, so argument order must match the
     * parameter list exactly.
     */
    public EBMKExecuteTransferRequest(List<ExtendedPropertie> extendedProperties, String debitAccountNumber,
                                      String creditAccountNumber, Double amount, String currency, String memo,
                                      Boolean isUrgentTransfer, String transferDate, Boolean isOwnAccountTransfer,
                                      String membername, Double exchangeRateValue, String proposedConvertedAmount,
                                      Boolean isToNotify, String email, ScheduleDetail scheduleDetail,
                                      Integer transactionId, String customerId, String transferType) {
        // The extended properties go to RequestObject; only the fields declared in this class are
        // set in the lines after it.
        super(extendedProperties);
        this.debitAccountNumber = debitAccountNumber;
        this.creditAccountNumber = creditAccountNumber;
        this.amount = amount;
        this.currency = currency;
        this.memo = memo;
        this.isUrgentTransfer = isUrgentTransfer;
        this.transferDate = transferDate;
        this.isOwnAccountTransfer = isOwnAccountTransfer;
        this.membername = membername;
        this.exchangeRateValue = exchangeRateValue;
        this.proposedConvertedAmount = proposedConvertedAmount;
        this.isToNotify = isToNotify;
        this.email = email;
        this.scheduleDetail = scheduleDetail;
        this.transactionId = transactionId;
        this.customerId = customerId;
        this.transferType = transferType;
    }

    public String getDebitAccountNumber() {
        return debitAccountNumber;
    }

    public void setDebitAccountNumber(String debitAccountNumber) {
        this.debitAccountNumber = debitAccountNumber;
    }

    public String getCreditAccountNumber() {
        return creditAccountNumber;
    }

    public void setCreditAccountNumber(String creditAccountNumber) {
        this.creditAccountNumber = creditAccountNumber;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    /**
     * Reads the same field as getUrgentTransfer below; either pair can be used, and Gson reads the
     * field itself rather than these methods.
     */
    public Boolean getIsUrgentTransfer() {
        return isUrgentTransfer;
    }

    public void setIsUrgentTransfer(Boolean isUrgentTransfer) {
        this.isUrgentTransfer = isUrgentTransfer;
    }

    public String getTransferDate() {
        return transferDate;
    }

    public void setTransferDate(String transferDate) {
        this.transferDate = transferDate;
    }

    /**
     * Shares its field with getOwnAccountTransfer and setOwnAccountTransfer further down.
     */
    public Boolean getIsOwnAccountTransfer() {
        return isOwnAccountTransfer;
    }

    public void setIsOwnAccountTransfer(Boolean isOwnAccountTransfer) {
        this.isOwnAccountTransfer = isOwnAccountTransfer;
    }

    public String getMembername() {
        return membername;
    }

    public void setMembername(String membername) {
        this.membername = membername;
    }

    public Double getExchangeRateValue() {
        return exchangeRateValue;
    }

    public void setExchangeRateValue(Double exchangeRateValue) {
        this.exchangeRateValue = exchangeRateValue;
    }

    public String getProposedConvertedAmount() {
        return proposedConvertedAmount;
    }

    public void setProposedConvertedAmount(String proposedConvertedAmount) {
        this.proposedConvertedAmount = proposedConvertedAmount;
    }

    /**
     * Shares its field with getToNotify and setToNotify at the end of the class.
     */
    public Boolean getIsToNotify() {
        return isToNotify;
    }

    public void setIsToNotify(Boolean isToNotify) {
        this.isToNotify = isToNotify;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public ScheduleDetail getScheduleDetail() {
        return scheduleDetail;
    }

    public void setScheduleDetail(ScheduleDetail scheduleDetail) {
        this.scheduleDetail = scheduleDetail;
    }

    public Integer getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(Integer transactionId) {
        this.transactionId = transactionId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    /**
     * Second accessor pair for isUrgentTransfer; a value set through setUrgentTransfer is returned
     * by getIsUrgentTransfer too.
     */
    public Boolean getUrgentTransfer() {
        return isUrgentTransfer;
    }

    public void setUrgentTransfer(Boolean urgentTransfer) {
        isUrgentTransfer = urgentTransfer;
    }

    public String getTransferType() {
        return transferType;
    }

    public void setTransferType(String transferType) {
        this.transferType = transferType;
    }

    public Boolean getOwnAccountTransfer() {
        return isOwnAccountTransfer;
    }

    public void setOwnAccountTransfer(Boolean ownAccountTransfer) {
        isOwnAccountTransfer = ownAccountTransfer;
    }

    public Boolean getToNotify() {
        return isToNotify;
    }

    public void setToNotify(Boolean toNotify) {
        isToNotify = toNotify;
    }
}
