/*
 * Models a server reply listing cheques: Result maps to EBMKDecisionChequesList, whose Collection
 * key holds DecisionChequesItem rows along with a Count, a HasMorePages flag, out parameters,
 * roles, fees, a success flag, a message and items. The outer class sends the envelope values to
 * ResponseObject and keeps only the result, and the inner class sends its extended properties to
 * ResponseResultObject. Gson fills the fields from the annotated keys. Each DecisionChequesItem in
 * the collection carries both server data and the user's selection fields, so the same objects can
 * hold the choices made against this list.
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

public class EBMKDecisionChequesListResponse extends ResponseObject {

    /**
     * Null when the JSON has no Result key, which leaves every list field unreachable through
     * getResult.
     */
    @SerializedName("Result")
    private EBMKDecisionChequesList result;

    public EBMKDecisionChequesListResponse(ErrorObj error,
                                           List<ApiMessages> apiMessagesList,
                                           MetaInfoObj metaInfo,
                                           String correlationId, String message,
                                           ProgressObj progress, Boolean success, String contentId,
                                           EBMKDecisionChequesList result) {
        // The base constructor gets the envelope values in its declared order; only result stays
        // in this class.
        super(error, apiMessagesList, metaInfo, correlationId, message, progress, success, contentId);
        this.result = result;
    }

    public EBMKDecisionChequesList getResult() {
        return result;
    }

    public void setResult(EBMKDecisionChequesList result) {
        this.result = result;
    }

    /**
     * Non-static inner class, so code building one needs an outer instance: outer.new
     * EBMKDecisionChequesList(...).
     */
    public class EBMKDecisionChequesList extends ResponseResultObject {

        /**
         * Rows appear in the order of the JSON array, and a missing key leaves null. The getter
         * returns this list itself, so edits through it, such as a selection set on an item, stay
         * in this result.
         */
        @SerializedName("Collection")
        private List<DecisionChequesItem> collection;

        /**
         * Boxed Integer read straight from Count; nothing here compares it with collection.size(),
         * so with, say, Count 40 and 20 rows, both values are kept as given.
         */
        @SerializedName("Count")
        private Integer count;

        /**
         * Read from HasMorePages and null when absent, so a test like if (getHasMorePages())
         * throws NullPointerException on unboxing, while Boolean.TRUE.equals(...) treats null as
         * false.
         */
        @SerializedName("HasMorePages")
        private Boolean hasMorePages;

        @SerializedName("OutParametersColletion")
        private List<OutParametersColletion> outParametersColletion;

        @SerializedName("Roles")
        private List<RoleItem> roles;

        @SerializedName("FeeCollection")
        private List<FeeCollection> feeCollection;

        /**
         * Separate from the envelope's success and message passed to super; the two levels are not
         * reconciled here.
         */
        @SerializedName("Success")
        private Boolean success;

        @SerializedName("Message")
        private String message;

        @SerializedName("Items")
        private List<GenericItem> items;

        public EBMKDecisionChequesList(List<ExtendedPropertie> extendedPropertieList,
                                       List<DecisionChequesItem> collection,
                                       Integer count, Boolean hasMorePages,
                                       List<OutParametersColletion> outParametersColletion,
                                       List<RoleItem> roles, List<FeeCollection> feeCollection,
                                       Boolean success, String message,
                                       List<GenericItem> items) {
            // Extended properties are held by ResponseResultObject, not by a field in this class.
            super(extendedPropertieList);

            this.collection = collection;
            this.count = count;
            this.hasMorePages = hasMorePages;
            this.outParametersColletion = outParametersColletion;
            this.roles = roles;
            this.feeCollection = feeCollection;
            this.success = success;
            this.message = message;
            this.items = items;
        }

        public Integer getCount() {
            return count;
        }

        public void setCount(Integer count) {
            this.count = count;
        }

        public Boolean getHasMorePages() {
            return hasMorePages;
        }

        public void setHasMorePages(Boolean hasMorePages) {
            this.hasMorePages = hasMorePages;
        }

        public List<DecisionChequesItem> getCollection() {
            return collection;
        }

        public void setCollection(List<DecisionChequesItem> collection) {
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
