/*
 * Models a reply whose "Result" payload lists RelationshipSender entries under "Collection", along
 * with out-parameters, roles, fee collection, generic items, a message and a success flag.
 * Construction covers only the shared parts. The outer constructor leaves result null, and the
 * inner one sets nothing beyond the extended properties passed to ResponseResultObject. Gson fills
 * the fields from their SerializedName keys, and the setters let code assign them afterward.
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

public class EBMKWireRelationshipSenderListResponse extends ResponseObject {

    /**
     * Null for a constructed instance and for a parsed reply without "Result"; callers check it
     * before reading the payload.
     */
    @SerializedName("Result")
    private EBMKWireRelationshipSenderListResult result;

    /**
     * Takes no payload argument; set the payload afterward with setResult when building a response
     * by hand.
     */
    public EBMKWireRelationshipSenderListResponse(ErrorObj errors, List<ApiMessages> messages, MetaInfoObj meta, String status, String token, ProgressObj progress, Boolean success, String message) {
        super(errors, messages, meta, status, token, progress, success, message);
    }

    public EBMKWireRelationshipSenderListResult getResult() {
        return result;
    }

    public void setResult(EBMKWireRelationshipSenderListResult result) {
        this.result = result;
    }

    /**
     * Non-static inner class, so code creates it as response.new
     * EBMKWireRelationshipSenderListResult(extendedProperties), tying it to that enclosing
     * response.
     */
    public class EBMKWireRelationshipSenderListResult extends ResponseResultObject {

        @SerializedName("Message")
        private String message;
        /**
         * Boxed, so an absent "Success" key stays null; compare with Boolean.TRUE.equals rather
         * than unboxing.
         */
        @SerializedName("Success")
        private Boolean success;
        /**
         * Starts null. An empty JSON array parses to an empty list, so null means the key was
         * missing or never set.
         */
        @SerializedName("Collection")
        private List<RelationshipSender> collection = null;
        /**
         * Must match the reply's key exactly as spelled, or this list stays null.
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
         * Only extended properties are passed up; message, success and all five lists remain null
         * until assigned.
         */
        public EBMKWireRelationshipSenderListResult(List<ExtendedPropertie> extendedProperties) {
            super(extendedProperties);
        }

        public List<RelationshipSender> getCollection() {
            return collection;
        }

        public void setCollection(List<RelationshipSender> collection) {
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
