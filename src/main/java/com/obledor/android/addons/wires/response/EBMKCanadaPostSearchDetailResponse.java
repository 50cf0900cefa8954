/*
 * Models a response envelope whose "Result" key holds a single detail payload. The outer class
 * forwards the eight common envelope values to ResponseObject and keeps the payload reference. The
 * non-static inner SearchDetailResponse holds that payload: a generic Items list, a message, a
 * success flag, a FeeItem, an out-parameter list and one SearchDetailItem. Every field is bound to
 * its JSON key, and the accessors store and return references without copying or validation.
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
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EBMKCanadaPostSearchDetailResponse extends ResponseObject {

    /**
     * Gson binds this to the "Result" key; a reply without that key leaves it null, so callers
     * check before reading the payload.
     */
    @SerializedName("Result")
    private SearchDetailResponse result;

    public EBMKCanadaPostSearchDetailResponse(ErrorObj errors, List<ApiMessages> messages, MetaInfoObj meta, String status, String token, ProgressObj progress, Boolean success, String message, SearchDetailResponse result) {
        super(errors, messages, meta, status, token, progress, success, message);
        this.result = result;
    }

    public SearchDetailResponse getResult() {
        return result;
    }

    public void setResult(SearchDetailResponse result) {
        this.result = result;
    }

    /**
     * Non-static inner class, so code outside must create it as response.new
     * SearchDetailResponse(...), and each instance holds a hidden reference to its enclosing
     * response.
     */
    public class SearchDetailResponse extends ResponseResultObject {

        /**
         * Every field carries Expose, so a Gson built with excludeFieldsWithoutExposeAnnotation
         * still reads and writes all six fields of this payload.
         */
        @Expose
        @SerializedName("Items")
        private List<Item> Items;
        @Expose
        @SerializedName("Message")
        private String Message;
        /**
         * Primitive boolean: an absent "Success" key reads false. The search response in this
         * package uses Boolean instead, which yields null in that case.
         */
        @Expose
        @SerializedName("Success")
        private boolean Success;
        @Expose
        @SerializedName("FeeItem")
        private FeeItem FeeItem;
        /**
         * The key string must match the reply's spelling exactly; changing it would leave the list
         * null after parsing.
         */
        @Expose
        @SerializedName("OutParametersColletion")
        private List<OutParametersColletion> OutParametersColletion;
        /**
         * The field is named Item while the Items list uses the imported Item type. The getters
         * below write that type fully qualified, which names the same class as the import.
         */
        @Expose
        @SerializedName("Item")
        private SearchDetailItem Item;


        /**
         * Passes ExtendedProperties up to ResponseResultObject and stores the other six arguments
         * as given. Lists are kept by reference, so the caller's later changes show through the
         * getters.
         */
        public SearchDetailResponse(List<ExtendedPropertie> ExtendedProperties, List<Item> Items, String Message, boolean Success, FeeItem FeeItem, List<OutParametersColletion> OutParametersColletion, SearchDetailItem Item) {
            super(ExtendedProperties);
            this.Items = Items;
            this.Message = Message;
            this.Success = Success;
            this.FeeItem = FeeItem;
            this.OutParametersColletion = OutParametersColletion;
            this.Item = Item;
        }

        public List<com.obledor.android.core.model.network.objects.generic.Item> getItems() {
            return Items;
        }

        public void setItems(List<com.obledor.android.core.model.network.objects.generic.Item> items) {
            Items = items;
        }

        public String getMessage() {
            return Message;
        }

        public void setMessage(String message) {
            Message = message;
        }

        public boolean getSuccess() {
            return Success;
        }

        public void setSuccess(boolean success) {
            Success = success;
        }

        public FeeItem getFeeItem() {
            return FeeItem;
        }

        public void setFeeItem(FeeItem feeItem) {
            FeeItem = feeItem;
        }

        public List<OutParametersColletion> getOutParametersColletion() {
            return OutParametersColletion;
        }

        public void setOutParametersColletion(List<OutParametersColletion> outParametersColletion) {
            OutParametersColletion = outParametersColletion;
        }

        public SearchDetailItem getItem() {
            return Item;
        }

        public void setItem(SearchDetailItem item) {
            Item = item;
        }
    }
}
