/*
 * Models a server reply whose Result holds a collection of DecisionsChequeDecisionItem entries
 * together with out parameters, roles, fees, a success flag, a message and items. The outer class
 * sends the shared envelope values to ResponseObject and keeps only the result. The inner
 * GetDecisionsResult sends its extended properties list to ResponseResultObject and stores the
 * rest. Gson fills both levels from the annotated JSON keys, and the accessors store and return
 * fields unchanged.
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

public class EBMKDecisionChequesDecisionsResponse extends ResponseObject {

    /**
     * Null when the reply lacks the Result key; getResult then returns null, and chaining
     * getResult().getCollection() throws NullPointerException.
     */
    @SerializedName("Result")
    private GetDecisionsResult result;

    public EBMKDecisionChequesDecisionsResponse(ErrorObj error,
                                                List<ApiMessages> apiMessagesList,
                                                MetaInfoObj metaInfo, String correlationId,
                                                String message, ProgressObj progress, Boolean success,
                                                String contentId, GetDecisionsResult result) {
        // Argument order must match ResponseObject's constructor; correlationId and message are
        // neighbouring String parameters, so a swap compiles without error.
        super(error, apiMessagesList, metaInfo, correlationId, message, progress, success, contentId);

        this.result = result;
    }

    public GetDecisionsResult getResult() {
        return result;
    }

    public void setResult(GetDecisionsResult result) {
        this.result = result;
    }

    /**
     * Inner, non-static class: creating it in code needs an enclosing
     * EBMKDecisionChequesDecisionsResponse, as in outer.new GetDecisionsResult(...).
     */
    public class GetDecisionsResult extends ResponseResultObject {

        /**
         * Holds the entries from the Collection key in the order of the JSON array; it is null,
         * not empty, when the key is absent, and getCollection returns this same list rather than
         * a copy.
         */
        @SerializedName("Collection")
        private List<DecisionsChequeDecisionItem> collection;

        @SerializedName("OutParametersColletion")
        private List<OutParametersColletion> outParametersColletion;

        @SerializedName("Roles")
        private List<RoleItem> roles;

        @SerializedName("FeeCollection")
        private List<FeeCollection> feeCollection;

        /**
         * Result-level flag and message, independent of the envelope's success and message;
         * neither is checked against the other here.
         */
        @SerializedName("Success")
        private Boolean success;

        @SerializedName("Message")
        private String message;

        @SerializedName("Items")
        private List<GenericItem> items;

        public GetDecisionsResult(List<ExtendedPropertie> extendedPropertieList,
                                  List<DecisionsChequeDecisionItem> collection,
                                  List<OutParametersColletion> outParametersColletion,
                                  List<RoleItem> roles,
                                  List<FeeCollection> feeCollection,
                                  Boolean success, String message,
                                  List<GenericItem> items) {
            // Only the extended properties go to the base class; all other constructor values are
            // stored in this class's own fields.
            super(extendedPropertieList);

            this.collection = collection;
            this.outParametersColletion = outParametersColletion;
            this.roles = roles;
            this.feeCollection = feeCollection;
            this.success = success;
            this.message = message;
            this.items = items;
        }

        public List<DecisionsChequeDecisionItem> getCollection() {
            return collection;
        }

        /**
         * Replaces the whole list reference; the previous list is neither merged nor cleared.
         */
        public void setCollection(List<DecisionsChequeDecisionItem> collection) {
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
