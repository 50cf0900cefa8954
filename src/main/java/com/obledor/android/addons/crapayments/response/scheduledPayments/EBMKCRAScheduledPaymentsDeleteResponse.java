/*
 * Gson-bound reply for deleting a scheduled payment: ResponseObject holds the envelope, and the
 * DeletePayment payload sits under "Result". The payload has the same six keys as the GST/HST34
 * delete reply, but its "FeeCollection" list is read as FeeItem elements. Getters and setters pass
 * values straight through, so absent keys surface as null.
 */
package com.obledor.android.addons.crapayments.response.scheduledPayments;

import com.obledor.android.addons.crapayments.FeeItem;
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

public class EBMKCRAScheduledPaymentsDeleteResponse extends ResponseObject {

    /**
     * This field is set by the constructor, by setResult, or by Gson from the "Result" key. Any of
     * these may leave it null.
     */
    @SerializedName("Result")
    private DeletePayment result;

    public EBMKCRAScheduledPaymentsDeleteResponse(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String validationId, String objectid, ProgressObj progress, Boolean xvalue, String sourceSystemId, DeletePayment result) {
        super(error, messages, metaInfo, validationId, objectid, progress, xvalue, sourceSystemId);
        this.result = result;
    }

    public DeletePayment getResult() {
        return result;
    }

    public void setResult(DeletePayment result) {
        this.result = result;
    }

    /**
     * This is a non-static inner class: building a DeletePayment outside Gson needs an
     * EBMKCRAScheduledPaymentsDeleteResponse instance to qualify the new expression.
     */
    public class DeletePayment extends ResponseResultObject {

        @SerializedName("OutParametersColletion")
        private List<OutParametersCollection> outParametersColletion;
        @SerializedName("Roles")
        private List<RoleItem> roles;
        /**
         * The key is "FeeCollection", but the element type is FeeItem, not FeeCollection. Gson
         * creates whatever element type the field declares, so changing this type changes which
         * JSON fields of each fee entry are read.
         */
        @SerializedName("FeeCollection")
        private List<FeeItem> feeCollection;
        /**
         * Boxed Boolean: null when "Success" is missing, so unboxing without a null check throws a
         * NullPointerException.
         */
        @SerializedName("Success")
        private Boolean success;
        @SerializedName("Message")
        private String message;
        @SerializedName("Items")
        private List<GenericItem> items;

        public DeletePayment(List<ExtendedPropertie> extendedProperties, List<OutParametersCollection> outParametersColletion, List<RoleItem> roles, List<FeeItem> feeCollection, Boolean success, String message, List<GenericItem> items) {
            // The extended properties go to ResponseResultObject, and the remaining lists are
            // stored as the same references the caller passed in.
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

        public List<FeeItem> getFeeCollection() {
            return feeCollection;
        }

        public void setFeeCollection(List<FeeItem> feeCollection) {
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
