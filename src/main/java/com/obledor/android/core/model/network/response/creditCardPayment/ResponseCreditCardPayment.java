/*
 * Models the reply to a credit card payment. "Result" carries only the "TransactionId" string of
 * the payment, inside the ResponseObject envelope.
 */
package com.obledor.android.core.model.network.response.creditCardPayment;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;

import java.util.List;

public class ResponseCreditCardPayment extends ResponseObject {
    /**
     * This field stays null if the reply has no "Result" object.
     */
    @SerializedName("Result")
    private ResponseCreditCardPaymentResult result;

    public ResponseCreditCardPayment(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String id, ResponseCreditCardPaymentResult result) {
        super(error, messages, success, metaInfo, id);
        this.result = result;
    }

    public ResponseCreditCardPaymentResult getResult() {
        return result;
    }

    public static class ResponseCreditCardPaymentResult extends ResponseResultObject {
        @SerializedName("TransactionId")
        private String transactionId;

        /**
         * The constructor passes the extended properties to ResponseResultObject and leaves
         * transactionId unset.
         */
        public ResponseCreditCardPaymentResult(List<ExtendedPropertie> extendedProperties) {
            super(extendedProperties);
        }

        public String getTransactionId() {
            return transactionId;
        }
    }
}
