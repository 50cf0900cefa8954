/*
 * Models a JSON reply as an outer envelope plus one nested result object. The outer class passes
 * the error, API messages, meta info, user message, error stack, progress, success flag and token
 * to ResponseObject, and keeps a single Result field. The inner class carries the payload under
 * the keys OutParametersColletion, Roles, FeeItem, Success, Message and Items. Nothing here
 * computes anything: callers read getResult() and then the inner getters.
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

public class EBMKInteracETransfersEditSendMoneyResponse extends ResponseObject {

    /**
     * The annotation string, not the Java field name, decides which JSON key fills this field, so
     * the field can be renamed freely but changing "Result" breaks the binding.
     */
    @SerializedName("Result")
    private EBMKInteracETransfersEditSendMoneyResponseResult result;

    /**
     * Forwards every envelope value to ResponseObject unchanged and never touches result, so an
     * instance built here has a null result until setResult is called.
     */
    public EBMKInteracETransfersEditSendMoneyResponse(ErrorObj error, List<ApiMessages> apiMessagesList, MetaInfoObj metaInfo, String userMessage, String errorStack, ProgressObj progress, Boolean success, String token) {
        super(error, apiMessagesList, metaInfo, userMessage, errorStack, progress, success, token);
    }

    public EBMKInteracETransfersEditSendMoneyResponseResult getResult() {
        return result;
    }

    public void setResult(EBMKInteracETransfersEditSendMoneyResponseResult result) {
        this.result = result;
    }

    /**
     * This is a non-static inner class, so code that creates one needs an enclosing response
     * instance, as in response.new EBMKInteracETransfersEditSendMoneyResponseResult(...).
     */
    public class EBMKInteracETransfersEditSendMoneyResponseResult extends ResponseResultObject {

        @SerializedName("OutParametersColletion")
        private List<OutParametersColletion> outParametersColletion;

        @SerializedName("Roles")
        private List<Role> roles;

        @SerializedName("FeeItem")
        private FeeItem feeItem;

        /**
         * This Success and the Message below belong to the payload and are separate from the
         * success flag and userMessage given to the envelope constructor, so the two levels can
         * disagree. Being a Boolean it can be null, and unboxing it in an if would then throw
         * NullPointerException.
         */
        @SerializedName("Success")
        private Boolean success;
        @SerializedName("Message")
        private String message;
        @SerializedName("Items")
        private List<GenericItem> items;

        /**
         * Gives extendedProperties to ResponseResultObject and stores every other argument by
         * reference, with no copying or null checks.
         */
        public EBMKInteracETransfersEditSendMoneyResponseResult(List<ExtendedPropertie> extendedProperties, List<OutParametersColletion> outParametersColletion, List<Role> roles, FeeItem feeItem, Boolean success, String message, List<GenericItem> items) {
            super(extendedProperties);
            this.outParametersColletion = outParametersColletion;
            this.roles = roles;
            this.feeItem = feeItem;
            this.success = success;
            this.message = message;
            this.items = items;
        }

        /**
         * Returns the stored list itself, so a caller that edits it also edits this result.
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
