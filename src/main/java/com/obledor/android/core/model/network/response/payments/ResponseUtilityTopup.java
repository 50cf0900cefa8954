/*
 * Models the server's reply to a utility top-up payment as a Gson-mapped object. The common
 * response fields go to the ResponseObject base through the five-argument super call, and the JSON
 * "Result" object is mapped into the inner ResponseUtilityTopupResult. That inner class holds the
 * payment's code, payment ID, date, client notification and recharge code, all kept as raw strings
 * with no parsing or validation, so callers convert the date or codes themselves. Getters and
 * setters read and replace the fields freely; nothing here copies or checks values.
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

public class ResponseUtilityTopup extends ResponseObject {


    /**
     * Java serialization compares this fingerprint when reading saved objects; changing it makes
     * instances serialized with the old value fail to deserialize.
     */
    private static final long serialVersionUID = 7640121187065604171L;

    /**
     * Gson fills this from the JSON key "Result"; it stays null when the response has no such key,
     * so callers check it before reading the inner fields.
     */
    @SerializedName("Result")
    private ResponseUtilityTopupResult result;

    public ResponseUtilityTopup(ErrorObj error, List<ApiMessages> apiMessages, Boolean success, MetaInfoObj metaInfo, String message, ResponseUtilityTopupResult result) {
        super(error, apiMessages, success, metaInfo, message);
        this.result = result;
    }

    public ResponseUtilityTopupResult getResult() {
        return result;
    }

    public void setResult(ResponseUtilityTopupResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // Prints only the result, not the inherited fields, so the logged text omits error and
        // success information.
        return "ResponseUtilityTopup{" +
                "Result=" + result +
                '}';
    }


    /**
     * Non-static inner class: building one by hand needs an enclosing ResponseUtilityTopup
     * instance, as in outer.new ResponseUtilityTopupResult(...).
     */
    public class ResponseUtilityTopupResult extends ResponseResultObject {


        private static final long serialVersionUID = 652588452213238245L;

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
         * The extended properties list goes to the ResponseResultObject base; the remaining five
         * strings are stored as passed, nulls included.
         */
        public ResponseUtilityTopupResult(List<ExtendedPropertie> extendedPropertiesList, String code, String paymentID, String date, String clientNotification, String rechargeCode) {
            super(extendedPropertiesList);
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
            return "ResponseUtilityTopupResult{" +
                    "code='" + code + '\'' +
                    ", paymentID='" + paymentID + '\'' +
                    ", date='" + date + '\'' +
                    ", clientNotification='" + clientNotification + '\'' +
                    ", rechargeCode='" + rechargeCode + '\'' +
                    '}';
        }
    }
}
