/*
 * Holds the decoded reply to a mobile top-up. Its shape matches the configurable payment reply:
 * the envelope lives in ResponseObject, and the "Result" object maps to five raw strings ("Code",
 * "PaymentID", "Date", "ClientNotification", "RechargeCode"). Callers go through getResult() to
 * the getters. The outer toString embeds the nested one, so logging the response shows every
 * field.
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

public class ResponseMobileTopup extends ResponseObject {
    private static final long serialVersionUID = -5449948898448956975L;
    @SerializedName("Result")
    private ResponseMobileTopupResult result;

    /**
     * Five-argument envelope: errorObj, apiMessages, success, meta info and messageId, in that
     * order. Unlike the recovery responses, it has no access token, progress or API name.
     */
    public ResponseMobileTopup(ErrorObj errorObj, List<ApiMessages> apiMessages, Boolean success, MetaInfoObj metaInfoRequestObject, String messageId, ResponseMobileTopupResult result) {
        super(errorObj, apiMessages, success, metaInfoRequestObject, messageId);
        this.result = result;
    }

    public ResponseMobileTopupResult getResult() {
        return result;
    }

    public void setResult(ResponseMobileTopupResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // Produces output like "ResponseMobileTopup{Result=ResponseMobileTopupResult{code='01',
        // paymentID='P9', ...}}", or Result=null when no result is set.
        return "ResponseMobileTopup{" +
                "Result=" + result +
                '}';
    }

    /**
     * Inner, not static, so each result object is tied to an outer ResponseMobileTopup and must be
     * created with outer.new ResponseMobileTopupResult(...).
     */
    public class ResponseMobileTopupResult extends ResponseResultObject {

        private static final long serialVersionUID = -324659224634089507L;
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
         * Copies the five strings in JSON-key order and gives extendedProperties to the
         * superclass. It does no validation.
         */
        public ResponseMobileTopupResult(List<ExtendedPropertie> extendedProperties, String code, String paymentID, String date, String clientNotification, String rechargeCode) {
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

        @Override
        public String toString() {
            return "ResponseMobileTopupResult{" +
                    "code='" + code + '\'' +
                    ", paymentID='" + paymentID + '\'' +
                    ", date='" + date + '\'' +
                    ", clientNotification='" + clientNotification + '\'' +
                    ", rechargeCode='" + rechargeCode + '\'' +
                    '}';
        }
    }
}
