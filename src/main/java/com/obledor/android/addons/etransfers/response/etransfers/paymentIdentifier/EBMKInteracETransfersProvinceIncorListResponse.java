/*
 * Maps the reply of the ProvinceIncor list call: the inherited ResponseObject envelope plus a
 * "Result" object. The result's inner class holds a CollectionPaymentIdentifier list together with
 * output parameters, roles, fees, a success flag, a message and generic items. Callers reach the
 * inner data only through getResult, then the inner getters. No method here checks for null or
 * computes a value, so empty or missing JSON keys surface to callers as null fields.
 */
package com.obledor.android.addons.etransfers.response.etransfers.paymentIdentifier;

import com.obledor.android.addons.etransfers.response.OutParametersColletion;
import com.obledor.android.addons.etransfers.response.etransfers.FeeCollection;
import com.obledor.android.addons.etransfers.response.etransfers.Role;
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

public class EBMKInteracETransfersProvinceIncorListResponse extends ResponseObject {
    /**
     * Receives the JSON object under "Result"; the constructor does not touch it, so it is null
     * until deserialization or setResult fills it.
     */
    @SerializedName("Result")
    private EBMKInteracETransfersProvinceIncorListResponseResult result;

    /**
     * The eight envelope arguments are handed to ResponseObject as they come and in the same
     * order; swapping two same-typed String parameters here would compile but misplace values in
     * the parent.
     */
    public EBMKInteracETransfersProvinceIncorListResponse(ErrorObj error,
                                                          List<ApiMessages> messages,
                                                          MetaInfoObj metaInfo,
                                                          String requestID,
                                                          String sessionID,
                                                          ProgressObj progress,
                                                          Boolean status,
                                                          String validationID) {
        super(error, messages, metaInfo, requestID, sessionID, progress, status, validationID);
    }

    public EBMKInteracETransfersProvinceIncorListResponseResult getResult() {
        return result;
    }

    public void setResult(EBMKInteracETransfersProvinceIncorListResponseResult result) {
        this.result = result;
    }

    /**
     * A non-static inner class, so code that builds one directly must go through an enclosing
     * response, as in response.new EBMKInteracETransfersProvinceIncorListResponseResult(...); its
     * parent ResponseResultObject receives the extended-property list.
     */
    public class EBMKInteracETransfersProvinceIncorListResponseResult extends ResponseResultObject {
        @SerializedName("Collection")
        private List<CollectionPaymentIdentifier> collection;
        /**
         * Bound to the key "OutParametersColletion" as spelled; changing the annotation would
         * leave this list unread.
         */
        @SerializedName("OutParametersColletion")
        private List<OutParametersColletion> outParametersColletion;
        @SerializedName("Roles")
        private List<Role> roles;
        @SerializedName("FeeCollection")
        private List<FeeCollection> feeCollection;
        /**
         * Kept as a nullable Boolean, so a reply without "Success" yields null, and testing it
         * with if (getSuccess()) throws NullPointerException.
         */
        @SerializedName("Success")
        private Boolean success;
        @SerializedName("Message")
        private String message;
        @SerializedName("Items")
        private List<GenericItem> items;

        /**
         * Passes the extended-property list to ResponseResultObject, then stores the remaining
         * seven arguments unchanged, so null arguments stay null and lists keep the caller's
         * references.
         */
        public EBMKInteracETransfersProvinceIncorListResponseResult(List<ExtendedPropertie> extendedProperties,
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
         * Hands back the stored list itself, so edits by the caller change this result.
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

        /**
         * May return null; compare with Boolean.TRUE.equals(...) to treat a missing flag as false
         * without unboxing.
         */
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
         * Replaces the items reference outright; the previous list is not merged or copied.
         */
        public void setItems(List<GenericItem> items) {
            this.items = items;
        }

    }
}
