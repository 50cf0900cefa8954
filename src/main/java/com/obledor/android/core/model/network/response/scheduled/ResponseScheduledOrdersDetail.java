/*
 * Models the detail reply for one scheduled order. ResponseObject supplies the envelope, and
 * result, from the JSON key "Result", holds the order in the nested
 * ResponseScheduledOrdersDetailResult. That class binds twenty-one JSON keys to fields with
 * @SerializedName. The types are mixed: the schedule id is a BigDecimal, the four timestamps are
 * java.util.Date, the counts and codes are Integer, and the amount and the other values are
 * String. The nested class is non-static, so it is built through an enclosing instance, and
 * nothing in either class checks or copies its values.
 */
package com.obledor.android.core.model.network.response.scheduled;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class ResponseScheduledOrdersDetail extends ResponseObject {

    /**
     * Filled by Gson from the "Result" key; that annotation value must match the server's key
     * exactly.
     */
    @SerializedName("Result")
    private ResponseScheduledOrdersDetailResult result;


    /**
     * Hands the five envelope values to ResponseObject and stores result as given.
     */
    public ResponseScheduledOrdersDetail(ErrorObj error, List<ApiMessages> apiMessages, Boolean success, MetaInfoObj metaInfo, String message, ResponseScheduledOrdersDetailResult result) {
        super(error, apiMessages, success, metaInfo, message);
        this.result = result;
    }

    public ResponseScheduledOrdersDetailResult getResult() {
        return result;
    }

    public void setResult(ResponseScheduledOrdersDetailResult result) {
        this.result = result;
    }

    /**
     * Prints only result. The inherited envelope fields are not part of the text.
     */
    @Override
    public String toString() {
        return "ResponseScheduledOrdersDetail{" +
                "result=" + result +
                '}';
    }

    /**
     * Any field may be null, because the constructor and setters accept whatever they are given.
     */
    public class ResponseScheduledOrdersDetailResult extends ResponseResultObject{

        /**
         * Held as a BigDecimal, so identity checks should use compareTo. new
         * BigDecimal("5").equals(new BigDecimal("5.0")) is false because the scales differ, while
         * compareTo returns 0.
         */
        @SerializedName("ScheduleId")
        private BigDecimal scheduleId;
        @SerializedName("OperationReference")
        private String operationReference;
        /**
         * Date objects are mutable and stored by reference, so changing a Date after passing it in
         * also changes this object.
         */
        @SerializedName("BeginDate")
        private Date beginDate;
        @SerializedName("EndDate")
        private Date endDate;
        /**
         * A boxed Integer. Unboxing it into an int throws NullPointerException when the value is
         * absent.
         */
        @SerializedName("TotalRecurrences")
        private Integer totalRecurrences;
        @SerializedName("Periodicity")
        private String periodicity;
        @SerializedName("UserId")
        private String userId;
        /**
         * Like beginDate and endDate, created and changed are kept as given and only formatted by
         * Date.toString when printed.
         */
        @SerializedName("Created")
        private Date created;
        @SerializedName("Changed")
        private Date changed;
        @SerializedName("Application")
        private String application;
        @SerializedName("Language")
        private String language;
        @SerializedName("AccountNumber")
        private String accountNumber;
        @SerializedName("CustomerNumber")
        private String customerNumber;
        @SerializedName("CustomerName")
        private String customerName;
        /**
         * Segment, contractNumber and operationType are numeric codes held as Integer. Nothing
         * here maps them to meanings, and unboxing a null one throws NullPointerException.
         */
        @SerializedName("Segment")
        private Integer segment;
        @SerializedName("ContractNumber")
        private Integer contractNumber;
        @SerializedName("OperationType")
        private Integer operationType;
        /**
         * The amount stays text. Nothing here parses it or checks it against currency, so a caller
         * that needs arithmetic must convert it and handle text that is not numeric.
         */
        @SerializedName("Amount")
        private String amount;
        @SerializedName("Currency")
        private String currency;
        @SerializedName("AliasValue")
        private String aliasValue;
        @SerializedName("Status")
        private String status;

        /**
         * Sends extendedData to ResponseResultObject, then assigns the twenty-one values in the
         * order the fields are declared. Many neighbouring parameters share a type, for example
         * accountNumber, customerNumber and customerName are all String, so swapped arguments
         * still compile.
         */
        public ResponseScheduledOrdersDetailResult(List<ExtendedPropertie> extendedData, BigDecimal scheduleId, String operationReference, Date beginDate, Date endDate, Integer totalRecurrences, String periodicity, String userId, Date created, Date changed, String application, String language, String accountNumber, String customerNumber, String customerName, Integer segment, Integer contractNumber, Integer operationType, String amount, String currency, String aliasValue, String status) {
            super(extendedData);
            this.scheduleId = scheduleId;
            this.operationReference = operationReference;
            this.beginDate = beginDate;
            this.endDate = endDate;
            this.totalRecurrences = totalRecurrences;
            this.periodicity = periodicity;
            this.userId = userId;
            this.created = created;
            this.changed = changed;
            this.application = application;
            this.language = language;
            this.accountNumber = accountNumber;
            this.customerNumber = customerNumber;
            this.customerName = customerName;
            this.segment = segment;
            this.contractNumber = contractNumber;
            this.operationType = operationType;
            this.amount = amount;
            this.currency = currency;
            this.aliasValue = aliasValue;
            this.status = status;
        }

        public String getAccountNumber() {
            return accountNumber;
        }

        public void setAccountNumber(String accountNumber) {
            this.accountNumber = accountNumber;
        }

        public String getAliasValue() {
            return aliasValue;
        }

        public void setAliasValue(String aliasValue) {
            this.aliasValue = aliasValue;
        }

        /**
         * Returns the raw text exactly as received, with no number formatting or rounding.
         */
        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getApplication() {
            return application;
        }

        public void setApplication(String application) {
            this.application = application;
        }

        /**
         * Returns the stored Date itself, so calling setTime on the result alters this object.
         */
        public Date getBeginDate() {
            return beginDate;
        }

        /**
         * Keeps the caller's Date reference. Later edits to that Date are seen here.
         */
        public void setBeginDate(Date beginDate) {
            this.beginDate = beginDate;
        }

        /**
         * The same reference sharing applies as for beginDate: the stored Date comes back, not a
         * copy.
         */
        public Date getChanged() {
            return changed;
        }

        public void setChanged(Date changed) {
            this.changed = changed;
        }

        public Integer getContractNumber() {
            return contractNumber;
        }

        public void setContractNumber(Integer contractNumber) {
            this.contractNumber = contractNumber;
        }

        public Date getCreated() {
            return created;
        }

        public void setCreated(Date created) {
            this.created = created;
        }

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public String getCustomerNumber() {
            return customerNumber;
        }

        public void setCustomerNumber(String customerNumber) {
            this.customerNumber = customerNumber;
        }

        public Date getEndDate() {
            return endDate;
        }

        public void setEndDate(Date endDate) {
            this.endDate = endDate;
        }

        public String getLanguage() {
            return language;
        }

        public void setLanguage(String language) {
            this.language = language;
        }

        public String getOperationReference() {
            return operationReference;
        }

        public void setOperationReference(String operationReference) {
            this.operationReference = operationReference;
        }

        public Integer getOperationType() {
            return operationType;
        }

        public void setOperationType(Integer operationType) {
            this.operationType = operationType;
        }

        public String getPeriodicity() {
            return periodicity;
        }

        public void setPeriodicity(String periodicity) {
            this.periodicity = periodicity;
        }

        /**
         * Returns the stored BigDecimal. BigDecimal is immutable, so sharing it cannot change this
         * object.
         */
        public BigDecimal getScheduleId() {
            return scheduleId;
        }

        public void setScheduleId(BigDecimal scheduleId) {
            this.scheduleId = scheduleId;
        }

        public Integer getSegment() {
            return segment;
        }

        public void setSegment(Integer segment) {
            this.segment = segment;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Returns the boxed count as is; a null value must be checked before comparing it with an
         * int.
         */
        public Integer getTotalRecurrences() {
            return totalRecurrences;
        }

        public void setTotalRecurrences(Integer totalRecurrences) {
            this.totalRecurrences = totalRecurrences;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        /**
         * String fields print in single quotes and the rest bare. Dates use Date.toString, and
         * scheduleId uses BigDecimal.toString, which can switch to exponent form: unscaled value 1
         * with scale -3 prints as 1E+3.
         */
        @Override
        public String toString() {
            return "ResponseScheduledOrdersDetailResult{" +
                    "scheduleId=" + scheduleId +
                    ", operationReference='" + operationReference + '\'' +
                    ", beginDate=" + beginDate +
                    ", endDate=" + endDate +
                    ", totalRecurrences=" + totalRecurrences +
                    ", periodicity='" + periodicity + '\'' +
                    ", userId='" + userId + '\'' +
                    ", created=" + created +
                    ", changed=" + changed +
                    ", application='" + application + '\'' +
                    ", language='" + language + '\'' +
                    ", accountNumber='" + accountNumber + '\'' +
                    ", customerNumber='" + customerNumber + '\'' +
                    ", customerName='" + customerName + '\'' +
                    ", segment=" + segment +
                    ", contractNumber=" + contractNumber +
                    ", operationType=" + operationType +
                    ", amount='" + amount + '\'' +
                    ", currency='" + currency + '\'' +
                    ", aliasValue='" + aliasValue + '\'' +
                    ", status='" + status + '\'' +
                    '}';
        }
    }
}
