/*
 * Holds the decoded payment options for an entity. ResponseObject keeps the envelope, and the
 * "Result" object maps to a nested class holding the "TotalResults" count and the "Options" array
 * as a list of PaymentOption. The count and the list come separately from the server and are not
 * reconciled here. The outer toString nests the result's text.
 */
package com.obledor.android.core.model.network.response.payments;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.payments.PaymentOption;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ResponsePaymentEntitiesOptions extends ResponseObject {

    private static final long serialVersionUID = 797982335636410527L;

    /**
     * Null when the reply has no "Result". Callers must check before calling getPaymentOptions().
     */
    @SerializedName("Result")
    private ResponsePaymentEntitiesOptionsResult result;

    /**
     * Uses the five-argument envelope order with success third. The result comes last and is
     * stored unchanged.
     */
    public ResponsePaymentEntitiesOptions(ErrorObj errorObj, List<ApiMessages> apiMessages, Boolean success, MetaInfoObj metaInfoRequestObject, String messageId, ResponsePaymentEntitiesOptionsResult result) {
        super(errorObj, apiMessages, success, metaInfoRequestObject, messageId);
        this.result = result;
    }

    public ResponsePaymentEntitiesOptionsResult getResult() {
        return result;
    }

    public void setResult(ResponsePaymentEntitiesOptionsResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ResponsePaymentEntitiesOptions{" +
                "Result=" + result +
                '}';
    }

    /**
     * Inner class tied to an enclosing ResponsePaymentEntitiesOptions. Outside code creates it
     * with outer.new ResponsePaymentEntitiesOptionsResult(...).
     */
    public class ResponsePaymentEntitiesOptionsResult extends ResponseResultObject {

        private static final long serialVersionUID = -8395694186569795453L;

        @SerializedName("TotalResults")
        private Integer totalResults;
        @SerializedName("Options")
        private List<PaymentOption> paymentOptions = new ArrayList<>();

        /**
         * Assigns both values directly. For example, totalResults 3 with an empty list is kept as
         * is, because nothing compares them.
         */
        public ResponsePaymentEntitiesOptionsResult(List<ExtendedPropertie> extendedProperties, Integer totalResults, List<PaymentOption> paymentOptions) {
            super(extendedProperties);

            this.totalResults = totalResults;
            this.paymentOptions = paymentOptions;
        }

        public List<PaymentOption> getPaymentOptions() {
            return paymentOptions;
        }

        public Integer getTotalResults() {
            return totalResults;
        }

        public void setPaymentOptions(List<PaymentOption> paymentOptions) {
            this.paymentOptions = paymentOptions;
        }

        public void setTotalResults(Integer totalResults) {
            this.totalResults = totalResults;
        }

        @Override
        public String toString() {
            return "ResponsePaymentEntitiesOptionsResult{" +
                    "totalResults=" + totalResults +
                    ", paymentOptions=" + paymentOptions +
                    '}';
        }
    }
}
