/*
 * Response model for the pre-processing step of a cheque image upload. Unlike the stop cheque
 * responses, its constructor takes the nested result directly, and that result's constructor takes
 * every field. A full object can therefore be built in code as well as by Gson. The result carries
 * a fee, an Item with the cheque images, amount, currency and roles, plus the usual message,
 * items, success flag and output parameters.
 */
package com.obledor.android.addons.cheques.response;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.GenericItem;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EBMKUploadChequeImagePreProcessResponse extends ResponseObject {

    /**
     * The field is named Result with a capital letter. The annotation fixes the JSON key, so the
     * field name matters only to Java code.
     */
    @SerializedName("Result")
    private EBMKUploadChequeImagePreProcessResponseResult Result;

    /**
     * Sets Result after the superclass call. Passing null leaves the response without a result,
     * and getResult then returns null.
     */
    public EBMKUploadChequeImagePreProcessResponse(ErrorObj error, List<ApiMessages> apiMessages, MetaInfoObj metaInfoObj, String resultCode, String resultCodeDescription, ProgressObj progressObj, Boolean success, String reference, EBMKUploadChequeImagePreProcessResponseResult result) {
        super(error, apiMessages, metaInfoObj, resultCode, resultCodeDescription, progressObj, success, reference);
        Result = result;
    }

    public EBMKUploadChequeImagePreProcessResponseResult getResult() {
        return Result;
    }

    public void setResult(EBMKUploadChequeImagePreProcessResponseResult result) {
        Result = result;
    }

    /**
     * Because it is an inner class, building one needs an existing outer response, as in outer.new
     * EBMKUploadChequeImagePreProcessResponseResult(...). That instance can then be passed to
     * setResult or to another response's constructor.
     */
    public class EBMKUploadChequeImagePreProcessResponseResult extends ResponseResultObject {

        @SerializedName("Items")
        private List<GenericItem> Items;
        @SerializedName("Message")
        private String Message;
        /**
         * A primitive boolean, so getSuccess never returns null and reads false when no value was
         * set.
         */
        @SerializedName("Success")
        private boolean Success;
        @SerializedName("FeeItem")
        private FeeItem FeeItem;
        @SerializedName("OutParametersColletion")
        private List<OutParametersColletion> OutParametersColletion;
        /**
         * The field Item shares its name with its type. In expressions, Java reads Item as this
         * field, not the class.
         */
        @SerializedName("Item")
        private Item Item;

        public EBMKUploadChequeImagePreProcessResponseResult(List<ExtendedPropertie> extendedPropertiesList, List<GenericItem> items, String message, boolean success, FeeItem feeItem, List<OutParametersColletion> outParametersColletion, Item item) {
            super(extendedPropertiesList);
            Items = items;
            Message = message;
            Success = success;
            this.FeeItem = feeItem;
            OutParametersColletion = outParametersColletion;
            Item = item;
        }

        public List<GenericItem> getItems() {
            return Items;
        }

        public void setItems(List<GenericItem> items) {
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

        public Item getItem() {
            return Item;
        }

        public void setItem(Item item) {
            Item = item;
        }
    }
}
