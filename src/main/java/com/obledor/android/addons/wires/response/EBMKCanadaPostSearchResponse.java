/*
 * Models a response envelope whose "Result" key holds a search payload. That payload is a
 * Collection of CanadaPostSearchItem entries, alongside the generic Items list, out-parameters, a
 * FeeItem, a success flag and a message. The outer class forwards the eight common envelope values
 * to ResponseObject and stores the payload. The non-static inner SearchResponse forwards extended
 * properties to ResponseResultObject and keeps its other fields as given, and Gson binds each of
 * them to its JSON key.
 */
package com.obledor.android.addons.wires.response;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.Item;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EBMKCanadaPostSearchResponse extends ResponseObject {

    /**
     * Null when the reply has no "Result" key, because the class never creates a default payload.
     */
    @SerializedName("Result")
    private SearchResponse result;

    public EBMKCanadaPostSearchResponse(ErrorObj errors, List<ApiMessages> messages, MetaInfoObj meta, String status, String token, ProgressObj progress, Boolean success, String message, SearchResponse result) {
        super(errors, messages, meta, status, token, progress, success, message);
        this.result = result;
    }

    public SearchResponse getResult() {
        return result;
    }

    public void setResult(SearchResponse result) {
        this.result = result;
    }

    /**
     * Because it is an inner class, direct construction needs an enclosing response, as
     * response.new SearchResponse(...).
     */
    public class SearchResponse extends ResponseResultObject {

        /**
         * This field has a getter but no setter, so it changes only through the constructor or
         * deserialization.
         */
        @SerializedName("Collection")
        private List<CanadaPostSearchItem> collection;
        /**
         * The key must match the reply exactly as spelled; renaming the string would leave this
         * list null.
         */
        @SerializedName("OutParametersColletion")
        private List<OutParametersColletion> outParametersColletion;
        @SerializedName("FeeItem")
        private FeeItem feeItem;
        /**
         * Boxed Boolean, so a reply without "Success" leaves null, and testing it with if
         * (getSuccess()) then throws NullPointerException from unboxing.
         */
        @SerializedName("Success")
        private Boolean success;
        @SerializedName("Message")
        private String message;
        @SerializedName("Items")
        private List<Item> items;

        /**
         * Stores each argument by reference in parameter order; extendedProperties alone goes to
         * ResponseResultObject.
         */
        public SearchResponse(List<ExtendedPropertie> extendedProperties, List<CanadaPostSearchItem> collection, List<OutParametersColletion> outParametersColletion, FeeItem feeItem, Boolean success, String message, List<Item> items) {
            super(extendedProperties);
            this.collection = collection;
            this.outParametersColletion = outParametersColletion;
            this.feeItem = feeItem;
            this.success = success;
            this.message = message;
            this.items = items;
        }

        public List<CanadaPostSearchItem> getCollection() {
            return collection;
        }

        public List<OutParametersColletion> getOutParametersColletion() {
            return outParametersColletion;
        }

        public void setOutParametersColletion(List<OutParametersColletion> outParametersColletion) {
            this.outParametersColletion = outParametersColletion;
        }

        public FeeItem getFeeItem() {
            return feeItem;
        }

        public void setFeeItem(FeeItem feeItem) {
            this.feeItem = feeItem;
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

        public List<Item> getItems() {
            return items;
        }

        public void setItems(List<Item> items) {
            this.items = items;
        }
    }
}
