/*
 * Holds the parsed reply of a bank search. The shared envelope fields go to ResponseObject, and
 * the Result key maps to an inner object whose Collection key carries DestinationBankItem entries.
 * Both constructors here take every field, so the objects can be built fully in code as well as by
 * Gson, which writes the annotated fields directly. Lookups rely on each SerializedName string
 * matching the server's JSON key exactly, including OutParametersColletion.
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

public class EBMKWiresBankSearchResponse extends ResponseObject {

    @SerializedName("Result")
    private EBMKWiresBankSearchResponseResult result;

    /**
     * The last argument is stored as the Result. Passing null leaves getResult returning null.
     */
    public EBMKWiresBankSearchResponse(ErrorObj errorObj, List<ApiMessages> messages, MetaInfoObj metaInfo, String extraData, String statusMessage, ProgressObj progress, Boolean success, String resultView, EBMKWiresBankSearchResponseResult result) {
        super(errorObj, messages, metaInfo, extraData, statusMessage, progress, success, resultView);
        this.result = result;
    }

    public EBMKWiresBankSearchResponseResult getResult() {
        return this.result;
    }

    public void setResult(EBMKWiresBankSearchResponseResult result) {
        this.result = result;
    }


    /**
     * Being a non-static inner class, an instance needs an enclosing response, keeps a reference
     * to it, and is created as response.new EBMKWiresBankSearchResponseResult(...).
     */
    public class EBMKWiresBankSearchResponseResult extends ResponseResultObject {

        /**
         * Search hits. This is null when the reply carries no Collection key, so check for null as
         * well as for an empty list.
         */
        @SerializedName("Collection")
        private List<DestinationBankItem> collection;
        @SerializedName("OutParametersColletion")
        private List<OutParametersColletion> outParametersColletion;
        @SerializedName("Roles")
        private List<Role> roles;
        @SerializedName("FeeCollection")
        private List<FeeCollection> feeCollection;
        /**
         * Boxed, so a missing Success key yields null instead of false.
         */
        @SerializedName("Success")
        private Boolean success;
        @SerializedName("Message")
        private String message;
        @SerializedName("Items")
        private List<GenericItem> items;

        /**
         * Stores the lists as given without copying them, so the caller and this object share the
         * same list instances.
         */
        public EBMKWiresBankSearchResponseResult(List<ExtendedPropertie> extendedProperties, List<DestinationBankItem> collection, List<OutParametersColletion> outParametersColletion, List<Role> roles, List<FeeCollection> feeCollection, Boolean success, String message, List<GenericItem> items) {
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
         * Hands back the same list reference the object holds.
         */
        public List<DestinationBankItem> getCollection() {
            return collection;
        }

        public void setCollection(List<DestinationBankItem> collection) {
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

        /**
         * Replaces the item list reference. Passing null clears it.
         */
        public void setItems(List<GenericItem> items) {
            this.items = items;
        }

    }

}
