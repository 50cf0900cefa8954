/*
 * Gson-bound reply for a delete call, keeping the envelope in ResponseObject and the payload under
 * "Result". The payload class DeleteGSTHST34Results maps roles, out-parameters, fees, a success
 * flag, a message and generic items onto fields with matching getters and setters. The fee list
 * here uses the FeeCollection element type. No value is checked or derived, so every getter
 * returns whatever the JSON held, or null for an absent key.
 */
package com.obledor.android.addons.crapayments.response.scheduledPayments;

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

public class EBMKCRAPaymentGstHst34FileAndPayDeleteResponse extends ResponseObject {

    @SerializedName("Result")
    private DeleteGSTHST34Results result;

    public EBMKCRAPaymentGstHst34FileAndPayDeleteResponse(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String validationId, String objectid, ProgressObj progress, Boolean xvalue, String sourceSystemId, DeleteGSTHST34Results result) {
        super(error, messages, metaInfo, validationId, objectid, progress, xvalue, sourceSystemId);
        // Unlike the constructors of the two response classes above, this one also takes the
        // result. A caller building the reply by hand gets a complete object in one step, and may
        // still pass null.
        this.result = result;
    }

    public DeleteGSTHST34Results getResult() {
        return result;
    }

    public void setResult(DeleteGSTHST34Results result) {
        this.result = result;
    }

    /**
     * This inner class is non-static, so creating it in code needs an enclosing
     * EBMKCRAPaymentGstHst34FileAndPayDeleteResponse instance.
     */
    public class DeleteGSTHST34Results extends ResponseResultObject {

        /**
         * The key must stay exactly as written, because Gson binds by exact string. Any edit
         * leaves outParametersColletion null after parsing.
         */
        @SerializedName("OutParametersColletion")
        private List<OutParametersCollection> outParametersColletion;
        @SerializedName("Roles")
        private List<RoleItem> roles;
        @SerializedName("FeeCollection")
        private List<FeeCollection> feeCollection;
        /**
         * Boxed Boolean: a reply without "Success" yields null rather than false, so check for
         * null before unboxing.
         */
        @SerializedName("Success")
        private Boolean success;
        @SerializedName("Message")
        private String message;
        @SerializedName("Items")
        private List<GenericItem> items;

        public DeleteGSTHST34Results(List<ExtendedPropertie> extendedProperties, List<OutParametersCollection> outParametersColletion, List<RoleItem> roles, List<FeeCollection> feeCollection, Boolean success, String message, List<GenericItem> items) {
            // Only the extended properties reach ResponseResultObject. The other six arguments are
            // kept by reference, without copies.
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
