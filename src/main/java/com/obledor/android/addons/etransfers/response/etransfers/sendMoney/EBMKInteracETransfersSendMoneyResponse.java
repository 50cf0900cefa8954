/*
 * Models a JSON reply for sending money as an envelope plus a nested result. The outer class hands
 * the error, messages, meta info, user message, error stack, progress, success flag and token to
 * ResponseObject and keeps the Result object. The inner class maps the keys
 * OutParametersColletion, Roles, FeeItem, Success, Message and Items onto fields. The layout
 * matches the edit-send-money response in this package field for field.
 */
package com.obledor.android.addons.etransfers.response.etransfers.sendMoney;

import com.obledor.android.addons.etransfers.response.OutParametersColletion;
import com.obledor.android.addons.etransfers.response.etransfers.FeeItem;
import com.obledor.android.addons.etransfers.response.etransfers.Role;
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

public class EBMKInteracETransfersSendMoneyResponse extends ResponseObject {

    /**
     * Gson fills this from the "Result" key. That string must stay as it is even if the field is
     * renamed.
     */
    @SerializedName("Result")
    private EBMKInteracETransfersSendMoneyResponseResult result;

    /**
     * Sets only the envelope through ResponseObject. result is left null until setResult is
     * called.
     */
    public EBMKInteracETransfersSendMoneyResponse(ErrorObj error, List<ApiMessages> apiMessagesList, MetaInfoObj metaInfo, String userMessage, String errorStack, ProgressObj progress, Boolean success, String token) {
        super(error, apiMessagesList, metaInfo, userMessage, errorStack, progress, success, token);
    }

    public EBMKInteracETransfersSendMoneyResponseResult getResult() {
        return result;
    }

    public void setResult(EBMKInteracETransfersSendMoneyResponseResult result) {
        this.result = result;
    }

    /**
     * As a non-static inner class it can only be created with an enclosing response, for example
     * response.new EBMKInteracETransfersSendMoneyResponseResult(...).
     */
    public class EBMKInteracETransfersSendMoneyResponseResult extends ResponseResultObject {

        @SerializedName("OutParametersColletion")
        private List<OutParametersColletion> outParametersColletion;

        @SerializedName("Roles")
        private List<Role> roles;

        @SerializedName("FeeItem")
        private FeeItem feeItem;

        /**
         * This payload-level flag is separate from the success value held by the envelope, so
         * callers must choose which one they test. Since it is a Boolean it may be null, and
         * auto-unboxing a null throws NullPointerException.
         */
        @SerializedName("Success")
        private Boolean success;
        @SerializedName("Message")
        private String message;
        @SerializedName("Items")
        private List<GenericItem> items;

        /**
         * Passes extendedProperties up to ResponseResultObject and assigns the remaining arguments
         * directly, keeping the caller's list references.
         */
        public EBMKInteracETransfersSendMoneyResponseResult(List<ExtendedPropertie> extendedProperties, List<OutParametersColletion> outParametersColletion, List<Role> roles, FeeItem feeItem, Boolean success, String message, List<GenericItem> items) {
            super(extendedProperties);
            this.outParametersColletion = outParametersColletion;
            this.roles = roles;
            this.feeItem = feeItem;
            this.success = success;
            this.message = message;
            this.items = items;
        }

        /**
         * The getters hand back the stored references and the setters replace them, so a list
         * changed through a getter changes this result as well.
         */
        public List<OutParametersColletion> getOutParametersColletion() {
            return outParametersColletion;
        }

        public void setOutParametersColletion(List<OutParametersColletion> outParametersColletion) {
            this.outParametersColletion = outParametersColletion;
        }

        public List<Role> getRoles() {
            return roles;
        }

        public void setRoles(List<Role> roles) {
            this.roles = roles;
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

        public List<GenericItem> getItems() {
            return items;
        }

        public void setItems(List<GenericItem> items) {
            this.items = items;
        }
    }

}
