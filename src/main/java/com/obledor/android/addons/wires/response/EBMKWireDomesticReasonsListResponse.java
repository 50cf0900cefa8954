/*
 * Models a reply whose "Result" payload lists DomesticReason entries under "Collection", alongside
 * out-parameters, roles, fee collection, generic items, a message and a success flag. Both
 * constructors take only the shared values. The outer one does not set result, and the inner one
 * leaves each payload field at null. The contents therefore come from Gson matching the
 * SerializedName keys, or from the setters called afterward.
 */
package com.obledor.android.addons.wires.response;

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

public class EBMKWireDomesticReasonsListResponse extends ResponseObject {

    /**
     * Remains null for an instance built by the constructor until setResult runs or parsing finds
     * "Result".
     */
    @SerializedName("Result")
    private EBMKWireDomesticReasonsListResult result;

    /**
     * Forwards the eight envelope values to ResponseObject unchanged; there is no parameter for
     * the payload.
     */
    public EBMKWireDomesticReasonsListResponse(ErrorObj errors, List<ApiMessages> messages, MetaInfoObj meta, String status, String token, ProgressObj progress, Boolean success, String message) {
        super(errors, messages, meta, status, token, progress, success, message);
    }

    public EBMKWireDomesticReasonsListResult getResult() {
        return result;
    }

    public void setResult(EBMKWireDomesticReasonsListResult result) {
        this.result = result;
    }

    /**
     * Non-static inner class, so direct construction is written response.new
     * EBMKWireDomesticReasonsListResult(extendedProperties), and the instance keeps a reference to
     * that response.
     */
    public class EBMKWireDomesticReasonsListResult extends ResponseResultObject {

        @SerializedName("Message")
        private String message;
        /**
         * Boxed Boolean: missing in the JSON means null, not false, so guard before unboxing.
         */
        @SerializedName("Success")
        private Boolean success;
        /**
         * Null until set; a reply with an empty JSON array gives an empty list instead, so callers
         * distinguish "absent" from "none" by checking null.
         */
        @SerializedName("Collection")
        private List<DomesticReason> collection = null;
        /**
         * The key spelling must stay identical to the reply's, or parsing leaves this null.
         */
        @SerializedName("OutParametersColletion")
        private List<OutParametersColletion> outParametersColletion = null;
        @SerializedName("Roles")
        private List<Role> roles = null;
        @SerializedName("FeeCollection")
        private List<FeeCollection> feeCollection = null;
        @SerializedName("Items")
        private List<GenericItem> items = null;

        /**
         * Hands extended properties to ResponseResultObject and assigns nothing else, so every
         * field declared here starts null.
         */
        public EBMKWireDomesticReasonsListResult(List<ExtendedPropertie> extendedProperties) {
            super(extendedProperties);
        }

        public List<DomesticReason> getCollection() {
            return collection;
        }

        public void setCollection(List<DomesticReason> collection) {
            this.collection = collection;
        }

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
