/*
 * Holds every value of a scheduled transfer edit: the accounts, amount and currency, memo, date,
 * schedule, notification settings, and the customer and transaction ids. Most fields have a getter
 * and a setter. A presenter fills it in, and other code copies the values into an edit request.
 * BaseTransactionInput supplies the common transaction fields.
 */
package com.obledor.android.addons.transfers.request;

import com.obledor.android.core.model.input.transactions.BaseTransactionInput;

/**
 * Input for editing a scheduled transfer, read by FundsTransferPresenter into the edit request.
 */
public class EBMKEditTransferInput extends BaseTransactionInput {

    private String transferId;
    private String debitAccountNumber;
    private String creditAccountNumber;
    /**
     * Boxed, so it may be null; check it before unboxing.
     */
    private Double amount;
    private String currency;
    private String memo;
    /**
     * No setter or constructor in this class assigns it, so it can only hold a value set from
     * outside the class.
     */
    private Boolean isUrgentTransfer;
    private String transferDate;
    private Boolean isOwnAccountTransfer;
    /**
     * Like isUrgentTransfer, membername, exchangeRateValue and proposedConvertedAmount have
     * getters but no setters here.
     */
    private String membername;
    /**
     * A Double, while proposedConvertedAmount is a String; they hold different types and are not
     * converted into each other here.
     */
    private Double exchangeRateValue;
    private String proposedConvertedAmount;
    /**
     * Boxed, so it has three states; a null must be checked before it is unboxed.
     */
    private Boolean isToNotify;
    private String email;
    /**
     * A ScheduleDetail from this transfers request package, separate from the payments one.
     */
    private ScheduleDetail scheduleDetail;
    /**
     * An Integer that can be null, unlike the primitive int transactionId in the payment edit
     * input.
     */
    private Integer transactionId;
    private String customerId;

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

    public Boolean getIsUrgentTransfer() {
        return isUrgentTransfer;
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

    public Double getExchangeRateValue() {
        return exchangeRateValue;
    }

    public String getProposedConvertedAmount() {
        return proposedConvertedAmount;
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

    /**
     * Stores the reference, not a copy.
     */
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
