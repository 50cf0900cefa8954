/*
 * Models the reply to a customer-address update. The envelope values go to ResponseObject, and the
 * Result object becomes the inner update result. Unlike the lookup result, it carries no address.
 * It holds only out-parameters, a fee, a success flag, a message and generic items, each a
 * Gson-mapped field with a plain getter and setter.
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

public class EBMKUpdateCustomerAddressResponse extends ResponseObject {

    @SerializedName("Result")
    private UpdateAddressResult result;

    /**
     * Passes the eight envelope values to the base constructor and keeps the result reference. A
     * null result is stored as is.
     */
    public EBMKUpdateCustomerAddressResponse(ErrorObj Error, List<ApiMessages> Messages, MetaInfoObj MetaInfo, String StatusCode, String StatusDescription, ProgressObj ProgressInfo, Boolean Success, String ValidationProperty, UpdateAddressResult result) {
        super(Error, Messages, MetaInfo, StatusCode, StatusDescription, ProgressInfo, Success, ValidationProperty);
        this.result = result;
    }

    public UpdateAddressResult getResult() {
        return result;
    }

    public void setResult(UpdateAddressResult result) {
        this.result = result;
    }

    /**
     * This is a non-static inner class, so new needs an enclosing update response instance.
     */
    public class UpdateAddressResult extends ResponseResultObject {

        @SerializedName("OutParametersColletion")
        private List<OutParametersColletion> outParametersColletion;
        @SerializedName("FeeItem")
        private FeeItem feeItem;
        /**
         * This is a boxed Boolean, so a Success key absent from the JSON means null, not false.
         * Check for null before unboxing the value returned by getSuccess.
         */
        @SerializedName("Success")
        private Boolean success;
        @SerializedName("Message")
        private String message;
        /**
         * The explicit null is the default anyway. The field stays null when Items is missing from
         * the JSON.
         */
        @SerializedName("Items")
        private List<Item> items = null;

        /**
         * The extended properties go to the base result type. The other arguments are stored by
         * reference, without copying.
         */
        public UpdateAddressResult(List<ExtendedPropertie> ExtendedPropertie, List<OutParametersColletion> outParametersColletion, FeeItem feeItem, Boolean success, String message, List<Item> items) {
            super(ExtendedPropertie);
            this.outParametersColletion = outParametersColletion;
            this.feeItem = feeItem;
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
