/*
 * Wraps a response whose Result key holds account data. The outer class hands the envelope values
 * to ResponseObject and keeps the Result payload bound by Gson. The non-static inner
 * InteracETransfersGetBeneficiaryAccountResult holds out-parameters, a message, a list of
 * FeeCollection entries, a Collection of CollectionItem entries, a Roles list of the shared Role
 * type, GenericItem items and a success flag. Its extended properties go up to
 * ResponseResultObject. All accessors are plain reference gets and sets, so lists are shared with
 * callers and are null when their keys are missing.
 */
package com.obledor.android.addons.etransfers.response.etransfers.TransactionHistory;

import com.obledor.android.addons.etransfers.response.OutParametersColletion;
import com.obledor.android.addons.etransfers.response.etransfers.Role;
import com.obledor.android.addons.etransfers.response.etransfers.CollectionItem;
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

public class InteracETransfersGetBeneficiaryAccountResponse extends ResponseObject {
    /**
     * result is null when the payload has no Result key.
     */
    @SerializedName("Result")
    private InteracETransfersGetBeneficiaryAccountResult result;


    public InteracETransfersGetBeneficiaryAccountResult getResult() {
        return result;
    }

    public void setResult(InteracETransfersGetBeneficiaryAccountResult result) {
        this.result = result;
    }

    public InteracETransfersGetBeneficiaryAccountResponse(ErrorObj errorObj, List<ApiMessages> responsesList,
                                                          MetaInfoObj metaInfoObj, String responseToken,
                                                          String exceptionToken, ProgressObj progressObj,
                                                          Boolean dataIncomplete, String actionId,
                                                          InteracETransfersGetBeneficiaryAccountResult result) {
        // The super call must run first, so the envelope is stored in the base class before result
        // is assigned.
        super(errorObj, responsesList, metaInfoObj, responseToken, exceptionToken, progressObj, dataIncomplete, actionId);
        this.result = result;
    }

    /**
     * As a non-static inner class, it can only be constructed in code through an enclosing
     * response, as in response.new InteracETransfersGetBeneficiaryAccountResult(...).
     */
    public class InteracETransfersGetBeneficiaryAccountResult extends ResponseResultObject {
        @SerializedName("OutParametersColletion")
        private List<OutParametersColletion> outParametersColletion;
        @SerializedName("Message")
        private String message;
        /**
         * Fees arrive here as a list of FeeCollection, whereas the history results carry one
         * FeeItem, so fee handling differs per response type.
         */
        @SerializedName("FeeCollection")
        private List<FeeCollection> feeCollection;
        @SerializedName("Collection")
        private List<CollectionItem> collection;
        /**
         * These are the same Role objects that ProfileItem exposes, so a single role-checking
         * routine can serve both.
         */
        @SerializedName("Roles")
        private List<Role> roles;
        /**
         * Items here holds GenericItem, not the Item type that the history results use for the
         * same key, so code reading Items from several responses cannot share one list type.
         */
        @SerializedName("Items")
        private List<GenericItem> items;
        /**
         * This is a primitive boolean, so a missing Success key reads as false rather than null.
         */
        @SerializedName("Success")
        private boolean success;

        public InteracETransfersGetBeneficiaryAccountResult(List<ExtendedPropertie> extendedProperties,
                                                            List<OutParametersColletion> outParametersColletion,
                                                            String message, List<FeeCollection> feeCollection,
                                                            List<CollectionItem> collection,
                                                            List<Role> roles, List<GenericItem> items,
                                                            boolean success) {
            super(extendedProperties);
            this.outParametersColletion = outParametersColletion;
            this.message = message;
            this.feeCollection = feeCollection;
            this.collection = collection;
            this.roles = roles;
            this.items = items;
            this.success = success;
        }

        public List<OutParametersColletion> getOutParametersColletion() {
            return outParametersColletion;
        }

        public void setOutParametersColletion(List<OutParametersColletion> outParametersColletion) {
            this.outParametersColletion = outParametersColletion;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public List<FeeCollection> getFeeCollection() {
            return feeCollection;
        }

        public void setFeeCollection(List<FeeCollection> feeCollection) {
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

        /**
         * The accessor is named isSuccess here, while the other results use getSuccess, so code
         * written against getSuccess will not compile against this class.
         */
        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }
    }
}
