/*
 * Models the reply to an address search. The envelope values go to ResponseObject, and the object
 * under the JSON key Result becomes the inner search result. That result carries its matches under
 * Collection as a list of search items. Alongside them are out-parameters, a fee, a success flag,
 * a message and generic items, each mapped by Gson through its @SerializedName key.
 */
package com.obledor.android.addons.customer.canadaPost.response;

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
    @SerializedName("Result")
    private SearchResponse result;

    /**
     * Passes the eight envelope arguments to the base constructor and keeps the result reference
     * as given, without copying.
     */
    public EBMKCanadaPostSearchResponse(ErrorObj Error, List<ApiMessages> Messages, MetaInfoObj MetaInfo, String StatusCode, String StatusDescription, ProgressObj ProgressInfo, Boolean Success, String ValidationProperty, SearchResponse result) {
        super(Error, Messages, MetaInfo, StatusCode, StatusDescription, ProgressInfo, Success, ValidationProperty);
        this.result = result;
    }

    public SearchResponse getResult() {
        return result;
    }

    public void setResult(SearchResponse result) {
        this.result = result;
    }

    /**
     * This is a non-static inner class, so creating it with new requires an enclosing search
     * response instance.
     */
    public class SearchResponse extends ResponseResultObject {
        /**
         * This field has a getter but no setter. Outside this class, the list is only set through
         * the constructor or by Gson writing the field reflectively.
         */
        @SerializedName("Collection")
        private List<CanadaPostSearchItem> collection;
        @SerializedName("OutParametersColletion")
        private List<OutParametersColletion> outParametersColletion;
        @SerializedName("FeeItem")
        private FeeItem feeItem;
        /**
         * This is a boxed Boolean, so it is null when Success is missing. Unboxing it in that
         * case, as in if (getSuccess()), throws NullPointerException.
         */
        @SerializedName("Success")
        private Boolean success;
        @SerializedName("Message")
        private String message;
        /**
         * Initialised to null, which is the same as the default. It stays null when the Items key
         * is absent, so callers must check before iterating.
         */
        @SerializedName("Items")
        private List<Item> items = null;


        /**
         * The extended properties go to the base result type. The other arguments are stored by
         * reference, with no copying or null checks.
         */
        public SearchResponse(List<ExtendedPropertie> ExtendedPropertie, List<CanadaPostSearchItem> collection, List<OutParametersColletion> outParametersColletion, FeeItem feeItem, Boolean success, String message, List<Item> items) {
            super(ExtendedPropertie);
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
