/*
 * Models the reply carrying the detail of one transaction on an account held under an open banking
 * consent. The JSON "Result" object becomes a ConsentAccountTransactionDetailResult with debtor
 * and creditor names and accounts, a mandate id, an amount, two dates, free-text remittance
 * information and a bank transaction code. The outer class only forwards envelope arguments
 * through four constructors to matching ResponseObject constructors and stores the result. The
 * nested class is a plain holder with one getter and setter per field. No field is validated or
 * parsed, so dates and codes stay as the strings received, and any of them can be null.
 */
package com.obledor.android.core.model.network.response.openBanking.details;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.objects.openBanking.details.TransactionAccount;
import com.obledor.android.core.model.network.objects.openBanking.details.TransactionAmount;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;

public class ResponseGetConsentAccountTransactionDetail extends ResponseObject {
    @SerializedName("Result")
    private ConsentAccountTransactionDetailResult result;

    /**
     * Arguments run error, auditError, metaInfo, requestId, id, progress, isResponseOk, message,
     * and end with result; every overload keeps result as its last parameter.
     */
    public ResponseGetConsentAccountTransactionDetail(ErrorObj error, List<ApiMessages> auditError, MetaInfoObj metaInfo, String requestId, String id, ProgressObj progress, Boolean isResponseOk, String message, ConsentAccountTransactionDetailResult result) {
        super(error, auditError, metaInfo, requestId, id, progress, isResponseOk, message);
        this.result = result;
    }

    /**
     * The map of String keys to lists of Strings goes to the superclass unchanged, ahead of
     * result.
     */
    public ResponseGetConsentAccountTransactionDetail(ErrorObj error, List<ApiMessages> auditError, MetaInfoObj metaInfo, String requestId, String id, ProgressObj progress, Boolean isResponseOk, String message, HashMap<String, List<String>> headersResponse, ConsentAccountTransactionDetailResult result) {
        super(error, auditError, metaInfo, requestId, id, progress, isResponseOk, message, headersResponse);
        this.result = result;
    }

    /**
     * The shorter overloads swap isResponseOk and metaInfo relative to the longer ones. Because
     * one is Boolean and the other MetaInfoObj, a mixed-up call fails to compile rather than
     * misassigning them.
     */
    public ResponseGetConsentAccountTransactionDetail(ErrorObj error, List<ApiMessages> auditError, Boolean isResponseOk, MetaInfoObj metaInfo, String message, ProgressObj progressObj, ConsentAccountTransactionDetailResult result) {
        super(error, auditError, isResponseOk, metaInfo, message, progressObj);
        this.result = result;
    }

    /**
     * Same as the previous overload without progressObj.
     */
    public ResponseGetConsentAccountTransactionDetail(ErrorObj error, List<ApiMessages> auditError, Boolean isResponseOk, MetaInfoObj metaInfo, String message, ConsentAccountTransactionDetailResult result) {
        super(error, auditError, isResponseOk, metaInfo, message);
        this.result = result;
    }

    public ConsentAccountTransactionDetailResult getResult() {
        return result;
    }

    public void setResult(ConsentAccountTransactionDetailResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ResponseGetConsentAccountTransactionDetail{" +
                "result=" + result +
                '}';
    }

    /**
     * Static nested, so it can be built without an outer instance and then attached with
     * setResult.
     */
    public static class ConsentAccountTransactionDetailResult extends ResponseResultObject{
        @SerializedName("transactionId")
        private String transactionId;
        /**
         * Names are kept apart from the account objects, so a name can be present while its
         * account is null, or the other way round.
         */
        @SerializedName("debtorName")
        private String debtorName;
        /**
         * debtorAccount and creditorAccount share the TransactionAccount type, so swapping them in
         * the constructor still compiles; argument order alone decides which side each account
         * lands on.
         */
        @SerializedName("debtorAccount")
        private TransactionAccount debtorAccount;
        @SerializedName("creditorName")
        private String creditorName;
        @SerializedName("creditorAccount")
        private TransactionAccount creditorAccount;
        @SerializedName("mandateId")
        private String mandateId;
        /**
         * Kept as a TransactionAmount object rather than a number; this class does no arithmetic
         * on it.
         */
        @SerializedName("transactionAmount")
        private TransactionAmount transactionAmount;
        /**
         * bookingDate and valueDate hold the received text unparsed, so compare or sort them only
         * after parsing.
         */
        @SerializedName("bookingDate")
        private String bookingDate;
        @SerializedName("valueDate")
        private String valueDate;
        /**
         * Free text; nothing here limits its length or content.
         */
        @SerializedName("remittanceInformationUnstructured")
        private String remittanceInformationUnstructured;
        @SerializedName("bankTransactionCode")
        private String bankTransactionCode;

        /**
         * Parameters after extendedProperties follow the field order above. Eight of the eleven
         * are String, two are TransactionAccount and one is TransactionAmount, so the compiler
         * won't catch two swapped strings such as bookingDate and valueDate.
         */
        public ConsentAccountTransactionDetailResult(List<ExtendedPropertie> extendedProperties, String transactionId, String debtorName, TransactionAccount debtorAccount, String creditorName, TransactionAccount creditorAccount, String mandateId, TransactionAmount transactionAmount, String bookingDate, String valueDate, String remittanceInformationUnstructured, String bankTransactionCode) {
            // extendedProperties goes to ResponseResultObject; this class keeps no field of its
            // own for it.
            super(extendedProperties);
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

        public String getBankTransactionCode() {
            return bankTransactionCode;
        }

        public String getBookingDate() {
            return bookingDate;
        }

        /**
         * Getters return the stored references, so changes made to a returned TransactionAccount
         * or TransactionAmount also show up in this result.
         */
        public TransactionAccount getCreditorAccount() {
            return creditorAccount;
        }

        public String getCreditorName() {
            return creditorName;
        }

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
         * Each setter replaces one field and accepts null. Nothing ties the fields together, so a
         * partial update leaves every other field as it was.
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

        public void setTransactionAmount(TransactionAmount transactionAmount) {
            this.transactionAmount = transactionAmount;
        }

        public void setTransactionId(String transactionId) {
            this.transactionId = transactionId;
        }

        public void setValueDate(String valueDate) {
            this.valueDate = valueDate;
        }

        @Override
        public String toString() {
            // Strings are quoted and nested objects use their own toString, in declaration order.
            // For example, a result with only transactionId T1 set prints transactionId='T1',
            // debtorName='null', debtorAccount=null, and so on through bankTransactionCode='null'.
            return "ConsentAccountTransactionDetailResult{" +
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
    }
}
