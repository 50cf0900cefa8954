/*
 * Models the reply to a search-detail request. The eight envelope values go to the shared
 * ResponseObject base, and the payload under the JSON key Result is held in the inner result type.
 * That inner type passes its extended properties to ResponseResultObject. It adds its own items,
 * message, success flag, fee, out-parameter list and a single detail item, each read and replaced
 * through a plain getter and setter.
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
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EBMKCanadaPostSearchDetailResponse extends ResponseObject {

    @SerializedName("Result")
    private SearchDetailResponse result;

    /**
     * Hands every envelope argument to the base constructor in its declared order, then stores the
     * result reference without copying it. A null result is accepted.
     */
    public EBMKCanadaPostSearchDetailResponse(ErrorObj Error, List<ApiMessages> Messages, MetaInfoObj MetaInfo, String StatusCode, String StatusDescription, ProgressObj ProgressInfo, Boolean Success, String ValidationProperty, SearchDetailResponse result) {
        super(Error, Messages, MetaInfo, StatusCode, StatusDescription, ProgressInfo, Success, ValidationProperty);
        this.result = result;
    }

    public SearchDetailResponse getResult() {
        return result;
    }

    public void setResult(SearchDetailResponse result) {
        this.result = result;
    }

    /**
     * This is a non-static inner class, so constructing it with new needs an enclosing response
     * instance, as in outer.new SearchDetailResponse(...).
     */
    public class SearchDetailResponse extends ResponseResultObject {
        @Expose
        @SerializedName("Items")
        private List<Item> Items;
        @Expose
        @SerializedName("Message")
        private String Message;
        /**
         * This is a primitive boolean, so a missing or null Success inside Result reads as false.
         * The flag is separate from the envelope Success that goes to the base constructor.
         */
        @Expose
        @SerializedName("Success")
        private boolean Success;
        @Expose
        @SerializedName("FeeItem")
        private FeeItem FeeItem;
        @Expose
        @SerializedName("OutParametersColletion")
        private List<OutParametersColletion> OutParametersColletion;
        /**
         * Holds a single detail record under the key Item. It is distinct from the Items list
         * above, which uses the generic Item type.
         */
        @Expose
        @SerializedName("Item")
        private SearchDetailItem Item;

        /**
         * The first argument goes to the base result type. The rest are stored by reference, so
         * later changes to the passed lists show through the getters.
         */
        public SearchDetailResponse(List<ExtendedPropertie> ExtendedPropertie, List<Item> Items, String Message, boolean Success, FeeItem FeeItem, List<OutParametersColletion> OutParametersColletion, SearchDetailItem Item) {
            super(ExtendedPropertie);
            this.Items = Items;
            this.Message = Message;
            this.Success = Success;
            this.FeeItem = FeeItem;
            this.OutParametersColletion = OutParametersColletion;
            this.Item = Item;
        }

        public List<Item> getItems() {
            return Items;
        }

        public void setItems(List<Item> items) {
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
