/*
 * Models the reply to a GST/HST 34 file-and-pay edit. ResponseObject carries the envelope, and the
 * constructor also takes the Result, an EBMKCRAPaymentGstHst34FileAndPayResult. That result holds
 * out parameters, roles, a list of FeeCollection, a boxed success flag, a message and generic
 * items, each tied to a JSON key with @SerializedName. Accessors hand out and take in the stored
 * references without copying.
 */
package com.obledor.android.addons.crapayments.response.craPayments;

import com.obledor.android.addons.crapayments.FeeCollection;
import com.obledor.android.addons.crapayments.OutParametersCollection;
import com.obledor.android.addons.crapayments.RoleItem;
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

public class EBMKCRAPaymentGstHst34FileAndPayEditResponse extends ResponseObject {

    /**
     * Holds the JSON key Result. Its type is this file's own nested class, not the one in
     * EBMKCRAPaymentGstHst34FileAndPayResponse.
     */
    @SerializedName("Result")
    private EBMKCRAPaymentGstHst34FileAndPayResult result;

    /**
     * Stores the result along with the envelope, unlike the non-edit file-and-pay response, whose
     * constructor omits it.
     */
    public EBMKCRAPaymentGstHst34FileAndPayEditResponse(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String statusCode, String description, ProgressObj progress, Boolean readOnly, String newToken, EBMKCRAPaymentGstHst34FileAndPayResult result) {
        super(error, messages, metaInfo, statusCode, description, progress, readOnly, newToken);
        this.result = result;
    }

    public EBMKCRAPaymentGstHst34FileAndPayResult getResult() {
        return result;
    }

    public void setResult(EBMKCRAPaymentGstHst34FileAndPayResult result) {
        this.result = result;
    }

    /**
     * Declared inside this edit response, so it is a separate type from the same-named class
     * inside EBMKCRAPaymentGstHst34FileAndPayResponse. An instance of one cannot be passed where
     * the other is expected, even though their fields match. Being non-static, a direct instance
     * needs an outer object.
     */
    public class EBMKCRAPaymentGstHst34FileAndPayResult extends ResponseResultObject {


        @SerializedName("OutParametersColletion")
        private List<OutParametersCollection> outParametersColletion;
        @SerializedName("Roles")
        private List<RoleItem> roles;
        /**
         * A list of FeeCollection objects under the key FeeCollection, the same shape as in the
         * direct-deposit result.
         */
        @SerializedName("FeeCollection")
        private List<FeeCollection> feeCollection;
        /**
         * A boxed Boolean that is null when Success is absent. Unbox it only after a null check.
         */
        @SerializedName("Success")
        private Boolean success;
        @SerializedName("Message")
        private String message;
        @SerializedName("Items")
        private List<GenericItem> items;

        /**
         * Forwards extendedProperties to ResponseResultObject and keeps every other argument as
         * passed, so shared lists stay linked to the caller.
         */
        public EBMKCRAPaymentGstHst34FileAndPayResult(List<ExtendedPropertie> extendedProperties, List<OutParametersCollection> outParametersColletion, List<RoleItem> roles, List<FeeCollection> feeCollection, Boolean success, String message, List<GenericItem> items) {
            super(extendedProperties);
            this.outParametersColletion = outParametersColletion;
            this.roles = roles;
            this.feeCollection = feeCollection;
            this.success = success;
            this.message = message;
            this.items = items;
        }

        public List<OutParametersCollection> getOutParametersColletion() {
            return outParametersColletion;
        }

        public void setOutParametersColletion(List<OutParametersCollection> outParametersColletion) {
            this.outParametersColletion = outParametersColletion;
        }

        public List<RoleItem> getRoles() {
            return roles;
        }

        public void setRoles(List<RoleItem> roles) {
            this.roles = roles;
        }

        /**
         * Returns the stored list itself, not a copy.
         */
        public List<FeeCollection> getFeeCollection() {
            return feeCollection;
        }

        public void setFeeCollection(List<FeeCollection> feeCollection) {
            this.feeCollection = feeCollection;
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
