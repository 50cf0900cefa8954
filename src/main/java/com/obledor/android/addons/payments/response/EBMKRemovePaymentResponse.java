/*
 * Maps the reply to a payment removal: generic status goes to the five-argument ResponseObject
 * constructor, and the "Result" object becomes RemoveResponse. RemoveResponse is the nested result
 * type, holding out-parameters, success, message and Item entries, and callers read it through
 * getResult().
 */
package com.obledor.android.addons.payments.response;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.Item;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EBMKRemovePaymentResponse extends ResponseObject {

    /**
     * Null when "Result" is absent from the reply.
     */
    @SerializedName("Result")
    private RemoveResponse Result;


    public EBMKRemovePaymentResponse(ErrorObj errorObj, List<ApiMessages> apiMessages, Boolean success, MetaInfoObj metaInfoObj, String statusMessage, RemoveResponse result) {
        super(errorObj, apiMessages, success, metaInfoObj, statusMessage);
        Result = result;
    }

    public RemoveResponse getResult() {
        return Result;
    }

    public void setResult(RemoveResponse result) {
        Result = result;
    }

    /**
     * This is a non-static inner class, so direct construction needs an enclosing response, as in
     * response.new RemoveResponse(...).
     */
    public class RemoveResponse extends ResponseResultObject {

        /**
         * Uses the fully qualified payments type, as the execute response does. The key keeps the
         * server's "Colletion" spelling.
         */
        @SerializedName("OutParametersColletion")
        private List<com.obledor.android.addons.payments.OutParametersColletion> OutParametersColletion;

        /**
         * A Boolean read from inside "Result": it is null when absent and separate from the
         * success flag given to super.
         */
        @SerializedName("Success")
        private Boolean Success;

        @SerializedName("Message")
        private String Message;

        /**
         * Holds Item objects, whereas the delete response reads the same key as GenericItem, so
         * the two results are not interchangeable.
         */
        @SerializedName("Items")
        private List<Item> Items;

        public RemoveResponse(List<ExtendedPropertie> extendedProperties, List<com.obledor.android.addons.payments.OutParametersColletion> outParametersColletion, Boolean success, String message, List<Item> items) {
            super(extendedProperties);
            OutParametersColletion = outParametersColletion;
            Success = success;
            Message = message;
            Items = items;
        }

        public List<com.obledor.android.addons.payments.OutParametersColletion> getOutParametersColletion() {
            return OutParametersColletion;
        }

        public void setOutParametersColletion(List<com.obledor.android.addons.payments.OutParametersColletion> outParametersColletion) {
            OutParametersColletion = outParametersColletion;
        }

        public Boolean getSuccess() {
            return Success;
        }

        public void setSuccess(Boolean success) {
            Success = success;
        }

        public String getMessage() {
            return Message;
        }

        public void setMessage(String message) {
            Message = message;
        }

        public List<Item> getItems() {
            return Items;
        }

        public void setItems(List<Item> items) {
            Items = items;
        }
    }
}
