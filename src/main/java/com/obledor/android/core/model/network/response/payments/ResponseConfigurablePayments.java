/*
 * Holds the decoded reply to a configurable payment. ResponseObject keeps the envelope through its
 * five-argument constructor. The "Result" object maps to a nested class of five text fields read
 * from "Code", "PaymentID", "Date", "ClientNotification" and "RechargeCode". All five are kept as
 * raw strings, so any date parsing or code checking happens in the caller. The outer toString
 * wraps the result's toString to show the full reply.
 */
package com.obledor.android.core.model.network.response.payments;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseConfigurablePayments extends ResponseObject {
    private static final long serialVersionUID = 8020047419400155254L;
    @SerializedName("Result")
    private ResponseConfigurablePaymentsResult result;

    /**
     * The five-argument super call puts success third, between apiMessages and the meta info,
     * unlike the eight-argument form other responses use. Keep this order when adding parameters.
     */
    public ResponseConfigurablePayments(ErrorObj errorObj, List<ApiMessages> apiMessages, Boolean success, MetaInfoObj metaInfoRequestObject, String messageId, ResponseConfigurablePaymentsResult result) {
        super(errorObj, apiMessages, success, metaInfoRequestObject, messageId);
        this.result = result;
    }

    public ResponseConfigurablePaymentsResult getResult() {
        return result;
    }

    public void setResult(ResponseConfigurablePaymentsResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ResponsePaymentEntities{" +
                "Result=" + result +
                '}';
    }

    /**
     * Non-static inner class, so instances belong to an enclosing ResponseConfigurablePayments and
     * are built with outer.new ResponseConfigurablePaymentsResult(...).
     */
    public class ResponseConfigurablePaymentsResult extends ResponseResultObject {
        private static final long serialVersionUID = 8975192032106073148L;
        @SerializedName("Code")
        private String code;
        @SerializedName("PaymentID")
        private String paymentID;
        @SerializedName("Date")
        private String date;
        @SerializedName("ClientNotification")
        private String clientNotification;
        @SerializedName("RechargeCode")
        private String rechargeCode;

        /**
         * Stores every argument as given, in the same order as the JSON keys above, and sends only
         * extendedProperties to ResponseResultObject.
         */
        public ResponseConfigurablePaymentsResult(List<ExtendedPropertie> extendedProperties, String code, String paymentID, String date, String clientNotification, String rechargeCode) {
            super(extendedProperties);
            this.code = code;
            this.paymentID = paymentID;
            this.date = date;
            this.clientNotification = clientNotification;
            this.rechargeCode = rechargeCode;
        }

        public String getClientNotification() {
            return clientNotification;
        }

        public String getCode() {
            return code;
        }

        public String getDate() {
            return date;
        }

        public String getPaymentID() {
            return paymentID;
        }

        public String getRechargeCode() {
            return rechargeCode;
        }

        public void setClientNotification(String clientNotification) {
            this.clientNotification = clientNotification;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setPaymentID(String paymentID) {
            this.paymentID = paymentID;
        }

        public void setRechargeCode(String rechargeCode) {
            this.rechargeCode = rechargeCode;
        }

        /**
         * Each value is quoted, so a null prints as code='null'. For example, code "00" with no
         * date gives "code='00', ... date='null'", so a null looks the same as the text null.
         */
        @Override
        public String toString() {
            return "ResponseConfigurablePaymentsResult{" +
                    "code='" + code + '\'' +
                    ", paymentID='" + paymentID + '\'' +
                    ", date='" + date + '\'' +
                    ", clientNotification='" + clientNotification + '\'' +
                    ", rechargeCode='" + rechargeCode + '\'' +
                    '}';
        }
    }
}
