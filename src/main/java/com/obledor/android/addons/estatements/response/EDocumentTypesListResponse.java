/*
 * Models a Gson-mapped reply whose envelope fields live in ResponseObject, while the "Result" key
 * maps to the nested result class. That class carries output parameters, fee entries, a main
 * collection, roles, generic items, a message and a success flag. Every value is stored and
 * returned as received, with no filtering or ordering. Callers reach the data through getResult()
 * and then the result's getters.
 */
package com.obledor.android.addons.estatements.response;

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

public class EDocumentTypesListResponse extends ResponseObject {

    /**
     * Filled from the JSON key "Result"; it stays null if that key is absent or the object was
     * built with a null result.
     */
    @SerializedName("Result")
    private EDocumentTypesListResponseResult result;


    /**
     * Forwards the eight envelope values to ResponseObject unchanged and stores only the result
     * locally.
     */
    public EDocumentTypesListResponse(ErrorObj error, List<ApiMessages> apiMessages, MetaInfoObj metaInfo, String serverDate, String serverId, ProgressObj progress, Boolean isSuccess, String requestId, EDocumentTypesListResponseResult result) {
        super(error, apiMessages, metaInfo, serverDate, serverId, progress, isSuccess, requestId);
        this.result = result;
    }

    public EDocumentTypesListResponseResult getResult() {
        return result;
    }

    public void setResult(EDocumentTypesListResponseResult result) {
        this.result = result;
    }

    /**
     * Being a non-static inner class, each result keeps a reference to its outer response.
     * Constructing one directly in Java needs an outer instance, as in response.new
     * EDocumentTypesListResponseResult(...).
     */
    public class EDocumentTypesListResponseResult extends ResponseResultObject {

        /**
         * The JSON key must match the server's spelling "OutParametersColletion" exactly. The
         * element type here is OutParametersColletionItem, not the OutParametersColletion class
         * used by the preferences reply.
         */
        @SerializedName("OutParametersColletion")
        private List<OutParametersColletionItem> outParametersColletion;

        @SerializedName("Message")
        private String message;

        @SerializedName("FeeCollection")
        private List<FeeCollectionItem> feeCollection;

        @SerializedName("Collection")
        private List<CollectionItem> collection;

        @SerializedName("Roles")
        private List<Role> roles;

        @SerializedName("Items")
        private List<GenericItem> items;

        /**
         * A primitive boolean, so isSuccess() never returns null and reads false whenever the
         * value was never set.
         */
        @SerializedName("Success")
        private boolean success;

        /**
         * Sends extendedProperties up to ResponseResultObject, then assigns the rest in the same
         * order as the parameter list, with success last. Lists are kept by reference, not copied.
         */
        public EDocumentTypesListResponseResult(List<ExtendedPropertie> extendedProperties, List<OutParametersColletionItem> outParametersColletion, String message, List<FeeCollectionItem> feeCollection, List<CollectionItem> collection, List<Role> roles, List<GenericItem> items, boolean success) {
            super(extendedProperties);
            this.outParametersColletion = outParametersColletion;
            this.message = message;
            this.feeCollection = feeCollection;
            this.collection = collection;
            this.roles = roles;
            this.items = items;
            this.success = success;
        }

        public List<OutParametersColletionItem> getOutParametersColletion() {
            return outParametersColletion;
        }

        public void setOutParametersColletion(List<OutParametersColletionItem> outParametersColletion) {
            this.outParametersColletion = outParametersColletion;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public List<FeeCollectionItem> getFeeCollection() {
            return feeCollection;
        }

        public void setFeeCollection(List<FeeCollectionItem> feeCollection) {
            this.feeCollection = feeCollection;
        }

        public List<CollectionItem> getCollection() {
            return collection;
        }

        public void setCollection(List<CollectionItem> collection) {
            this.collection = collection;
        }

        public List<Role> getRoles() {
            return roles;
        }

        public void setRoles(List<Role> roles) {
            this.roles = roles;
        }

        public List<GenericItem> getItems() {
            return items;
        }

        public void setItems(List<GenericItem> items) {
            this.items = items;
        }

        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }

    }

}
