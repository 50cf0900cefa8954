/*
 * Models a server reply whose Result lists DecisionChequesReturnOptionItem entries under the
 * Collection key, along with out parameters, roles, fees, a success flag, a message and items. The
 * outer class hands the common envelope values to ResponseObject and keeps the result. The inner
 * class hands its extended properties to ResponseResultObject and stores everything else. Gson
 * fills each level from the annotated keys, and every accessor simply stores or returns a field.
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

public class EBMKDecisionChequesReturnOptionsResponse extends ResponseObject {

    /**
     * Null when Result is missing from the reply; check it before calling getCollection.
     */
    @SerializedName("Result")
    private EBMKDecisionChequesReturnOptions result;

    public EBMKDecisionChequesReturnOptionsResponse(ErrorObj error,
                                                    List<ApiMessages> apiMessagesList,
                                                    MetaInfoObj metaInfo,
                                                    String correlationId, String message, ProgressObj progress,
                                                    Boolean success, String contentId,
                                                    EBMKDecisionChequesReturnOptions result) {
        // The envelope arguments must follow the base constructor's order; the adjacent String
        // parameters correlationId and message make a swap compile without warning.
        super(error, apiMessagesList, metaInfo, correlationId, message, progress, success, contentId);
        this.result = result;
    }

    public EBMKDecisionChequesReturnOptions getResult() {
        return result;
    }

    public void setResult(EBMKDecisionChequesReturnOptions result) {
        this.result = result;
    }

    /**
     * Non-static inner class: new instances need an outer
     * EBMKDecisionChequesReturnOptionsResponse, written as outer.new
     * EBMKDecisionChequesReturnOptions(...).
     */
    public class EBMKDecisionChequesReturnOptions extends ResponseResultObject {

        /**
         * Options keep the order of the JSON array. The list is null when the key is absent, and
         * getCollection returns this same reference, not a copy.
         */
        @SerializedName("Collection")
        private List<DecisionChequesReturnOptionItem> collection;

        @SerializedName("OutParametersColletion")
        private List<OutParametersColletion> outParametersColletion;

        @SerializedName("Roles")
        private List<RoleItem> roles;

        @SerializedName("FeeCollection")
        private List<FeeCollection> feeCollection;

        /**
         * Result-level success and message sit beside the envelope's own success and message;
         * nothing here makes them match.
         */
        @SerializedName("Success")
        private Boolean success;

        @SerializedName("Message")
        private String message;

        /**
         * Items come from the Items key as GenericItem objects; like the other lists, this one is
         * null when the key is absent.
         */
        @SerializedName("Items")
        private List<GenericItem> items;

        public EBMKDecisionChequesReturnOptions(List<ExtendedPropertie> extendedPropertieList,
                                                List<DecisionChequesReturnOptionItem> collection,
                                                List<OutParametersColletion> outParametersColletion,
                                                List<RoleItem> roles, List<FeeCollection> feeCollection,
                                                Boolean success, String message,
                                                List<GenericItem> items) {
            // Only the extended properties list goes to the base class.
            super(extendedPropertieList);

            this.collection = collection;
            this.outParametersColletion = outParametersColletion;
            this.roles = roles;
            this.feeCollection = feeCollection;
            this.success = success;
            this.message = message;
            this.items = items;
        }

        public List<DecisionChequesReturnOptionItem> getCollection() {
            return collection;
        }

        /**
         * Swaps in a new list reference; entries of the old list are neither copied nor kept.
         */
        public void setCollection(List<DecisionChequesReturnOptionItem> collection) {
            this.collection = collection;
        }

        public List<OutParametersColletion> getOutParametersColletion() {
            return outParametersColletion;
        }

        public void setOutParametersColletion(List<OutParametersColletion> outParametersColletion) {
            this.outParametersColletion = outParametersColletion;
        }

        /**
         * Returns the stored roles list directly, or null if the reply had no Roles key.
         */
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
