/*
 * Maps the server reply to a payment deletion: the generic status fields go to ResponseObject, and
 * the JSON "Result" object becomes the inner EBMKDeletePaymentResult, which callers read through
 * getResult() and its getters. The classes hold state only and contain no logic.
 */
package com.obledor.android.addons.payments.response;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.GenericItem;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EBMKDeletePaymentResponse extends ResponseObject {

    /**
     * Gson binds this field to the "Result" key through the annotation, so the key string must
     * match what the server sends. When the key is absent, the field stays null.
     */
    @SerializedName("Result")
    private EBMKDeletePaymentResult result;

    public EBMKDeletePaymentResponse(ErrorObj errorObj, List<ApiMessages> apiMessages, Boolean success, MetaInfoObj metaInfoObj, String message, EBMKDeletePaymentResult result) {
        super(errorObj, apiMessages, success, metaInfoObj, message);
        this.result = result;
    }

    public EBMKDeletePaymentResult getResult() {
        return result;
    }

    public void setResult(EBMKDeletePaymentResult result) {
        this.result = result;
    }

    /**
     * This is a non-static inner class, so building one in code needs an enclosing response, as in
     * response.new EBMKDeletePaymentResult(...).
     */
    public class EBMKDeletePaymentResult extends ResponseResultObject {

        /**
         * The key keeps the server's "Colletion" spelling. The type is used here by its simple
         * name, whereas the execute and remove responses name
         * com.obledor.android.addons.payments.OutParametersColletion in full.
         */
        @SerializedName("OutParametersColletion")
        private List<OutParametersColletion> outParametersColletion;

        /**
         * Taken from "Success" inside "Result" and kept apart from the flag given to super.
         * Because it is a Boolean, it is null rather than false when the key is missing.
         */
        @SerializedName("Success")
        private Boolean success;

        @SerializedName("Message")
        private String message;

        @SerializedName("Items")
        private List<GenericItem> items;

        public EBMKDeletePaymentResult(List<ExtendedPropertie> extendedProperties, List<OutParametersColletion> outParametersColletion, Boolean success, String message, List<GenericItem> items) {
            super(extendedProperties);
            this.outParametersColletion = outParametersColletion;
            this.success = success;
            this.message = message;
            this.items = items;
        }

        public List<OutParametersColletion> getOutParametersColletion() {
            return outParametersColletion;
        }

        public void setOutParametersColletion(List<OutParametersColletion> outParametersColletion) {
            this.outParametersColletion = outParametersColletion;
        }

        public Boolean getSuccess() {
            return success;
        }

        public void setSuccess(Boolean success) {
            this.success = success;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public List<GenericItem> getItems() {
            return items;
        }

        public void setItems(List<GenericItem> items) {
            this.items = items;
        }
    }
}
