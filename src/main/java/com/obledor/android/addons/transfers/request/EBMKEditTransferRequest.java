/*
 * Holds the body of a transfer-edit request, which Gson serializes using the @SerializedName key
 * on each field, while the extended properties go to the RequestObject superclass. The constructor
 * sets every field at once from positional arguments, and the getters and setters read or replace
 * single fields afterwards.
 */
package com.obledor.android.addons.transfers.request;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Extends RequestObject, so Gson also serializes any fields declared there alongside the ones
 * below.
 */
public class EBMKEditTransferRequest  extends RequestObject {

    @SerializedName("TransferId")
    private String transferId;

    @SerializedName("DebitAccountNumber")
    private String debitAccountNumber;

    @SerializedName("CreditAccountNumber")
    private String creditAccountNumber;

    /**
     * Boxed types such as this Double can hold null, and Gson leaves null fields out of the JSON
     * unless the Gson instance is configured to serialize nulls.
     */
    @SerializedName("Amount")
    private Double amount;

    @SerializedName("Currency")
    private String currency;

    @SerializedName("Memo")
    private String memo;

    /**
     * The Boolean flags are boxed as well, so a null flag is omitted from the JSON instead of
     * being sent as false.
     */
    @SerializedName("IsUrgentTransfer")
    private Boolean isUrgentTransfer;

    @SerializedName("TransferDate")
    private String transferDate;

    @SerializedName("IsOwnAccountTransfer")
    private Boolean isOwnAccountTransfer;

    /**
     * The JSON key is spelled "Membername" with a lower-case n; Gson writes the serialized name,
     * not the field name.
     */
    @SerializedName("Membername")
    private String membername;

    @SerializedName("ExchangeRateValue")
    private Double exchangeRateValue;

    /**
     * Unlike the Double exchange rate above, the proposed converted amount is a String, so it goes
     * into the JSON as a quoted string value.
     */
    @SerializedName("ProposedConvertedAmount")
    private String proposedConvertedAmount;

    @SerializedName("IsToNotify")
    private Boolean isToNotify;

    @SerializedName("Email")
    private String email;

    /**
     * Gson writes the ScheduleDetail as a nested JSON object, using that class's own field
     * mapping.
     */
    @SerializedName("ScheduleDetail")
    private ScheduleDetail scheduleDetail;

    @SerializedName("TransactionId")
    private Integer transactionId;

    @SerializedName("CustomerId")
    private String customerId;


    /**
     * Arguments are positional, and several neighbouring parameters share a type (String, Double
     * or Boolean). Swapping two of them compiles without error and silently puts a value under the
     * wrong JSON key. The call to super(extendedProperties) has to come first, as Java requires.
     */
    public EBMKEditTransferRequest(List<ExtendedPropertie> extendedProperties, String transferId, String debitAccountNumber, String creditAccountNumber, Double amount, String currency, String memo, Boolean isUrgentTransfer, String transferDate, Boolean isOwnAccountTransfer, String membername, Double exchangeRateValue, String proposedConvertedAmount, Boolean isToNotify, String email, ScheduleDetail scheduleDetail, Integer transactionId, String customerId) {
        super(extendedProperties);
        this.transferId = transferId;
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
    }

    public String getTransferId() {
        return transferId;
    }

    public void setTransferId(String transferId) {
        this.transferId = transferId;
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
     * Getter and setter names play no part in the JSON, because Gson reads and writes the fields
     * directly.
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
}
