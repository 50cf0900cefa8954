/*
 * Models the JSON reply to a cheque decision status request, which Gson binds through the
 * SerializedName keys. The shared envelope (error, messages, meta info, session, timestamp,
 * progress, success, description) goes to the ResponseObject parent. The payload under the Result
 * key lands in the inner EBMKDecisionChequesStatus, which callers reach through getResult() before
 * reading its lists. No method here validates or converts anything; each accessor only reads or
 * replaces one field.
 */
package com.obledor.android.addons.cheques.response.decisionCheques;

import com.obledor.android.addons.cheques.response.OutParametersColletion;
import com.obledor.android.addons.cheques.response.RoleItem;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.GenericItem;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;
import com.obledor.android.addons.cheques.request.FeeCollection;

import java.util.List;

public class EBMKDecisionChequesStatusResponse extends ResponseObject {

    /**
     * Filled from the JSON key Result. It stays null when that key is missing or the constructor
     * is given null, so check it before reading the lists.
     */
    @SerializedName("Result")
    private EBMKDecisionChequesStatus result;

    /**
     * The first eight arguments pass unchanged to the ResponseObject constructor; only the last
     * one is kept here as the Result payload.
     */
    public EBMKDecisionChequesStatusResponse(ErrorObj error, List<ApiMessages> apiMessages, MetaInfoObj metaInfo, String sessionId, String timestamp, ProgressObj progress, Boolean success, String description, EBMKDecisionChequesStatus result) {
        super(error, apiMessages, metaInfo, sessionId, timestamp, progress, success, description);
        this.result = result;
    }

    public EBMKDecisionChequesStatus getResult() {
        return result;
    }

    public void setResult(EBMKDecisionChequesStatus result) {
        this.result = result;
    }


    /**
     * This is a non-static inner class, so each instance holds a reference to an enclosing
     * response. Building one by hand needs the form response.new EBMKDecisionChequesStatus(...).
     */
    public class EBMKDecisionChequesStatus extends ResponseResultObject {

        /**
         * Status entries from the Collection key, one list element per JSON array element, kept in
         * the array's order.
         */
        @SerializedName("Collection")
        private List<EBMKDecisionChequesStatusItem> collection;

        @SerializedName("OutParametersColletion")
        private List<OutParametersColletion> outParametersColletion;

        @SerializedName("Roles")
        private List<RoleItem> roles;

        @SerializedName("FeeCollection")
        private List<FeeCollection> feeCollection;

        /**
         * This flag is separate from the success value handed to the parent envelope, because it
         * comes from the Success key inside Result. As a boxed Boolean it can be null, and
         * unboxing a null in a condition throws NullPointerException.
         */
        @SerializedName("Success")
        private Boolean success;

        @SerializedName("Message")
        private String message;

        @SerializedName("Items")
        private List<GenericItem> items;


        /**
         * List arguments are stored by reference, not copied, so later changes to a passed list
         * show through the getters.
         */
        public EBMKDecisionChequesStatus(List<ExtendedPropertie> extendedProperties, List<EBMKDecisionChequesStatusItem> collection, List<OutParametersColletion> outParametersColletion, List<RoleItem> roles, List<FeeCollection> feeCollection, Boolean success, String message, List<GenericItem> items) {
            super(extendedProperties);
            this.collection = collection;
            this.outParametersColletion = outParametersColletion;
            this.roles = roles;
            this.feeCollection = feeCollection;
            this.success = success;
            this.message = message;
            this.items = items;
        }

        /**
         * Returns the stored list itself, so adding or removing elements changes this object. The
         * value is null when the key was absent.
         */
        public List<EBMKDecisionChequesStatusItem> getCollection() {
            return collection;
        }

        public void setCollection(List<EBMKDecisionChequesStatusItem> collection) {
            this.collection = collection;
        }

        public List<OutParametersColletion> getOutParametersColletion() {
            return outParametersColletion;
        }

        public void setOutParametersColletion(List<OutParametersColletion> outParametersColletion) {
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
