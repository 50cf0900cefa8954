/*
 * Carries the details of one account transaction under a consent: the transaction id, debtor and
 * creditor names and accounts, mandate id, amount, booking and value dates, unstructured
 * remittance text and bank transaction code, plus the shared BaseOutput fields. It is built either
 * from every value passed in explicitly or by copying each one from the result of a
 * ResponseGetConsentAccountTransactionDetail. Dates and codes stay as the strings given, with no
 * parsing or validation, and every field has its own getter and setter.
 */
package com.obledor.android.core.model.output.openBanking.details;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.openBanking.details.TransactionAccount;
import com.obledor.android.core.model.network.objects.openBanking.details.TransactionAmount;
import com.obledor.android.core.model.network.response.openBanking.details.ResponseGetConsentAccountTransactionDetail;
import com.obledor.android.core.model.output.BaseOutput;

import java.util.HashMap;
import java.util.List;

public class GetConsentAccountTransactionDetailsOutput extends BaseOutput {

    private String transactionId;
    private String debtorName;
    private TransactionAccount debtorAccount;
    private String creditorName;
    private TransactionAccount creditorAccount;
    private String mandateId;
    private TransactionAmount transactionAmount;
    /**
     * Booking and value dates are kept as plain strings, so any format checking or comparison has
     * to happen wherever they are read.
     */
    private String bookingDate;
    private String valueDate;
    private String remittanceInformationUnstructured;
    private String bankTransactionCode;

    @Override
    public String toString() {
        return "GetConsentAccountTransactionDetailsOutput{" +
                "transactionId='" + transactionId + '\'' +
                ", debtorName='" + debtorName + '\'' +
                ", debtorAccount=" + debtorAccount +
                ", creditorName='" + creditorName + '\'' +
                ", creditorAccount=" + creditorAccount +
                ", mandateId='" + mandateId + '\'' +
                ", transactionAmount=" + transactionAmount +
                ", bookingDate='" + bookingDate + '\'' +
                ", valueDate='" + valueDate + '\'' +
                ", remittanceInformationUnstructured='" + remittanceInformationUnstructured + '\'' +
                ", bankTransactionCode='" + bankTransactionCode + '\'' +
                '}';
    }

    /**
     * Arguments map one to one onto fields in declaration order. Each TransactionAccount parameter
     * sits right after its matching name, and both share one type, so swapping the debtor and
     * creditor arguments still compiles.
     */
    public GetConsentAccountTransactionDetailsOutput(ErrorObj error, String status, List<ExtendedPropertie> extendedProperties,
                                                     HashMap<String, List<String>> headers, String transactionId,
                                                     String debtorName, TransactionAccount debtorAccount, String creditorName,
                                                     TransactionAccount creditorAccount, String mandateId,
                                                     TransactionAmount transactionAmount, String bookingDate, String valueDate,
                                                     String remittanceInformationUnstructured, String bankTransactionCode) {
        super(error, status, extendedProperties, headers);
        this.transactionId = transactionId;
        this.debtorName = debtorName;
        this.debtorAccount = debtorAccount;
        this.creditorName = creditorName;
        this.creditorAccount = creditorAccount;
        this.mandateId = mandateId;
        this.transactionAmount = transactionAmount;
        this.bookingDate = bookingDate;
        this.valueDate = valueDate;
        this.remittanceInformationUnstructured = remittanceInformationUnstructured;
        this.bankTransactionCode = bankTransactionCode;
    }

    /**
     * Every field, extended properties included, comes from response.getResult(), which is called
     * once per field. If it returns null, the super call throws a NullPointerException before any
     * field of this class is set.
     */
    public GetConsentAccountTransactionDetailsOutput(ResponseGetConsentAccountTransactionDetail response) {
        super(response.getError(), response.getStatus(), response.getResult().getExtendedProperties(), response.getHeaders());
        this.transactionId = response.getResult().getTransactionId();
        this.debtorName = response.getResult().getDebtorName();
        this.debtorAccount = response.getResult().getDebtorAccount();
        this.creditorName = response.getResult().getCreditorName();
        this.creditorAccount = response.getResult().getCreditorAccount();
        this.mandateId = response.getResult().getMandateId();
        this.transactionAmount = response.getResult().getTransactionAmount();
        this.bookingDate = response.getResult().getBookingDate();
        this.valueDate = response.getResult().getValueDate();
        this.remittanceInformationUnstructured = response.getResult().getRemittanceInformationUnstructured();
        this.bankTransactionCode = response.getResult().getBankTransactionCode();
    }

    public String getBankTransactionCode() {
        return bankTransactionCode;
    }

    public String getBookingDate() {
        return bookingDate;
    }

    public TransactionAccount getCreditorAccount() {
        return creditorAccount;
    }

    public String getCreditorName() {
        return creditorName;
    }

    /**
     * Returns the stored debtor account reference, which is the same object handed to the
     * constructor or setter.
     */
    public TransactionAccount getDebtorAccount() {
        return debtorAccount;
    }

    public String getDebtorName() {
        return debtorName;
    }

    public String getMandateId() {
        return mandateId;
    }

    public String getRemittanceInformationUnstructured() {
        return remittanceInformationUnstructured;
    }

    /**
     * Returns the stored reference, not a copy.
     */
    public TransactionAmount getTransactionAmount() {
        return transactionAmount;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getValueDate() {
        return valueDate;
    }

    /**
     * Setters assign without checks, so passing null clears a value, and the change shows up in
     * later toString output.
     */
    public void setBankTransactionCode(String bankTransactionCode) {
        this.bankTransactionCode = bankTransactionCode;
    }

    public void setBookingDate(String bookingDate) {
        this.bookingDate = bookingDate;
    }

    public void setCreditorAccount(TransactionAccount creditorAccount) {
        this.creditorAccount = creditorAccount;
    }

    public void setCreditorName(String creditorName) {
        this.creditorName = creditorName;
    }

    public void setDebtorAccount(TransactionAccount debtorAccount) {
        this.debtorAccount = debtorAccount;
    }

    public void setDebtorName(String debtorName) {
        this.debtorName = debtorName;
    }

    public void setMandateId(String mandateId) {
        this.mandateId = mandateId;
    }

    public void setRemittanceInformationUnstructured(String remittanceInformationUnstructured) {
        this.remittanceInformationUnstructured = remittanceInformationUnstructured;
    }

    /**
     * Stores the reference given without copying it, so the caller and this output share one
     * TransactionAmount.
     */
    public void setTransactionAmount(TransactionAmount transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    /**
     * Accepts any string, as bookingDate does, and no check relates the value date to the booking
     * date.
     */
    public void setValueDate(String valueDate) {
        this.valueDate = valueDate;
    }
}
