/*
 * Models the Gson-mapped reply for the business-types list call as the inherited ResponseObject
 * envelope plus a "Result" object. The result's inner class carries a CollectionPaymentIdentifier
 * list, output parameters, roles, fees, a success flag, a message and generic items. The outer
 * object holds the result through getResult and setResult, and nothing here reads, checks or
 * derives any value. Callers therefore decide how to treat null lists or a missing success flag.
 */
package com.obledor.android.addons.etransfers.response.etransfers.paymentIdentifier;

import com.obledor.android.addons.etransfers.response.OutParametersColletion;
import com.obledor.android.addons.etransfers.response.etransfers.Role;
import com.obledor.android.addons.etransfers.response.etransfers.FeeCollection;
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

public class EBMKInteracETransfersBusinessTypesListResponse extends ResponseObject {
    /**
     * The whole payload under the "Result" key lands here; the constructor never sets it, so it
     * stays null until deserialization or setResult assigns it.
     */
    @SerializedName("Result")
    private EBMKInteracETransfersBusinessTypesListResponseResult result;

    /**
     * All eight arguments pass straight to ResponseObject in the same order, so this class adds no
     * envelope state of its own; reordering them here would silently put values in the wrong
     * parent slots.
     */
    public EBMKInteracETransfersBusinessTypesListResponse(ErrorObj error,
                                                          List<ApiMessages> messages,
                                                          MetaInfoObj info,
                                                          String requestID,
                                                          String sessionID,
                                                          ProgressObj progress,
                                                          Boolean status,
                                                          String validationID) {
        super(error, messages, info, requestID, sessionID, progress, status, validationID);
    }

    public EBMKInteracETransfersBusinessTypesListResponseResult getResult() {
        return result;
    }

    public void setResult(EBMKInteracETransfersBusinessTypesListResponseResult result) {
        this.result = result;
    }

    /**
     * A non-static inner class, so building one in code needs an enclosing response, as in
     * response.new EBMKInteracETransfersBusinessTypesListResponseResult(...); it extends
     * ResponseResultObject, whose constructor takes the extended-property list.
     */
    public class EBMKInteracETransfersBusinessTypesListResponseResult extends ResponseResultObject {
        @SerializedName("Collection")
        private List<CollectionPaymentIdentifier> collection;
        /**
         * The key keeps the spelling "OutParametersColletion"; changing the annotation would stop
         * this list from being read from the JSON.
         */
        @SerializedName("OutParametersColletion")
        private List<OutParametersColletion> outParametersColletion;
        @SerializedName("Roles")
        private List<Role> roles;
        @SerializedName("FeeCollection")
        private List<FeeCollection> feeCollection;
        /**
         * A Boolean wrapper rather than boolean, so it can be null when "Success" is absent; using
         * it directly in a condition then throws NullPointerException on unboxing.
         */
        @SerializedName("Success")
        private Boolean success;
        @SerializedName("Message")
        private String message;
        @SerializedName("Items")
        private List<GenericItem> items;

        /**
         * The first argument goes to ResponseResultObject and the other seven are stored as given,
         * so the fields hold the caller's own list references and later changes to those lists
         * show through the getters.
         */
        public EBMKInteracETransfersBusinessTypesListResponseResult(List<ExtendedPropertie> extendedProperties,
                                                                    List<CollectionPaymentIdentifier> collection,
                                                                    List<OutParametersColletion> outParametersColletion,
                                                                    List<Role> roles,
                                                                    List<FeeCollection> feeCollection,
                                                                    Boolean success,
                                                                    String message,
                                                                    List<GenericItem> items) {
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
         * Returns the stored list itself rather than a copy, so callers that modify it change this
         * result's state.
         */
        public List<CollectionPaymentIdentifier> getCollection() {
            return collection;
        }

        public void setCollection(List<CollectionPaymentIdentifier> collection) {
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
