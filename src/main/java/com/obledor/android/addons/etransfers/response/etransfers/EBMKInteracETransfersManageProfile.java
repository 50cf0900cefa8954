/*
 * Models the response to a profile-management request. The envelope values go to ResponseObject,
 * and the "Result" payload is read into the nested type. Unlike the sibling responses, neither
 * constructor takes the payload values, so they are filled only by Gson or by the setters. Here
 * "Items" holds a list of ProfileItem rather than generic items, next to out-parameters, a fee
 * item, a message and a success flag.
 */
package com.obledor.android.addons.etransfers.response.etransfers;

import com.obledor.android.addons.etransfers.response.OutParametersColletion;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EBMKInteracETransfersManageProfile extends ResponseObject {

    @SerializedName("Result")
    private EBMKInteracETransfersManageProfileResponse result;

    /**
     * Takes no result argument, so result stays null until setResult is called or Gson fills it
     * from "Result".
     */
    public EBMKInteracETransfersManageProfile(ErrorObj errors, List<ApiMessages> messages, MetaInfoObj metaInfoObj, String Status, String ResultId, ProgressObj progress, Boolean success, String sessionId) {
        super(errors, messages, metaInfoObj, Status, ResultId, progress, success, sessionId);
    }

    public EBMKInteracETransfersManageProfileResponse getResult() {
        return result;
    }

    public void setResult(EBMKInteracETransfersManageProfileResponse result) {
        this.result = result;
    }

    /**
     * A non-static inner class, so each instance keeps a reference to an enclosing
     * EBMKInteracETransfersManageProfile, and building one in code needs an outer instance.
     */
    public class EBMKInteracETransfersManageProfileResponse extends ResponseResultObject {

        @SerializedName("FeeItem")
        private FeeItem feeItem;
        @SerializedName("Message")
        private String message;
        @SerializedName("Success")
        private Boolean success;

        //Collections
        @SerializedName("OutParametersColletion")
        private List<OutParametersColletion> outParametersColletion = null;
        /**
         * Typed as ProfileItem here, whereas the other responses read "Items" as generic items.
         * The explicit null matches the default.
         */
        @SerializedName("Items")
        private List<ProfileItem> items = null;

        /**
         * Passes only changedOnView to the superclass. Every other field stays null until a setter
         * runs or deserialization fills it.
         */
        public EBMKInteracETransfersManageProfileResponse(List<ExtendedPropertie> changedOnView) {
            super(changedOnView);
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

        /**
         * Null when the payload had no "Items" key. Otherwise it is the stored list itself.
         */
        public List<ProfileItem> getItems() {
            return items;
        }

        public void setItems(List<ProfileItem> items) {
            this.items = items;
        }

    }
}
