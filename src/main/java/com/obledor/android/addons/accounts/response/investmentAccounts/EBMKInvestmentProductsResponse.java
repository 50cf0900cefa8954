/*
 * Models the JSON reply to an investment products request for Gson. ResponseObject holds the
 * envelope fields, and this class adds the Result body. The inner class carries the
 * InvestmentProductItem list from Collection plus out-parameters, roles, fees, a success flag, a
 * message and generic items. It has no count or paging fields, so a caller gets a single list.
 * Every member only stores or returns a value, and no field is derived from another.
 */
package com.obledor.android.addons.accounts.response.investmentAccounts;

import com.obledor.android.addons.accounts.response.FeeCollection;
import com.obledor.android.addons.accounts.response.OutParametersColletion;
import com.obledor.android.addons.accounts.response.Roles;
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

public class EBMKInvestmentProductsResponse extends ResponseObject {

    /**
     * Read from the Result key; the constructor does not set it, so it stays null until
     * deserialization or setResult fills it, and callers should check it before use.
     */
    @SerializedName("Result")
    private EBMKInvestmentProductsResponseResult result;

    /**
     * Passes every envelope value straight to ResponseObject; the result is attached later through
     * setResult.
     */
    public EBMKInvestmentProductsResponse(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String requestId, String requestName, ProgressObj progressObj, Boolean complete, String responseId) {
        super(error, messages, metaInfo, requestId, requestName, progressObj, complete, responseId);
    }

    public EBMKInvestmentProductsResponseResult getResult() {
        return result;
    }

    public void setResult(EBMKInvestmentProductsResponseResult result) {
        this.result = result;
    }

    /**
     * An inner, non-static class, so code building it must supply an outer response, as in
     * response.new EBMKInvestmentProductsResponseResult(...). JSON keys must match these
     * SerializedName strings exactly, including OutParametersColletion.
     */
    public class EBMKInvestmentProductsResponseResult extends ResponseResultObject {

        @SerializedName("Collection")
        private List<InvestmentProductItem> collection;

        @SerializedName("OutParametersColletion")
        private List<OutParametersColletion> outParametersColletion;

        @SerializedName("Roles")
        private List<Roles> roles;

        @SerializedName("FeeCollection")
        private List<FeeCollection> feeCollection;

        /**
         * Being primitive, this cannot be null; it reads false when the key is missing or never
         * set.
         */
        @SerializedName("Success")
        private boolean success;

        @SerializedName("Message")
        private String message;

        @SerializedName("Items")
        private List<GenericItem> items;

        /**
         * Gives extendedProperties to ResponseResultObject and assigns the other arguments as
         * passed, without copying, so the caller and this object share the same list instances.
         */
        public EBMKInvestmentProductsResponseResult(List<ExtendedPropertie> extendedProperties, List<InvestmentProductItem> collection, List<OutParametersColletion> outParametersColletion, List<Roles> roles, List<FeeCollection> feeCollection, boolean success, String message, List<GenericItem> items) {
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
         * Returns the product entries read from the Collection key, which is null when the reply
         * lacks that key.
         */
        public List<InvestmentProductItem> getCollection() {
            return collection;
        }

        public void setCollection(List<InvestmentProductItem> collection) {
            this.collection = collection;
        }

        public List<OutParametersColletion> getOutParametersColletion() {
            return outParametersColletion;
        }

        public void setOutParametersColletion(List<OutParametersColletion> outParametersColletion) {
            this.outParametersColletion = outParametersColletion;
        }

        public List<Roles> getRoles() {
            return roles;
        }

        public void setRoles(List<Roles> roles) {
            this.roles = roles;
        }

        public List<FeeCollection> getFeeCollection() {
            return feeCollection;
        }

        public void setFeeCollection(List<FeeCollection> feeCollection) {
            this.feeCollection = feeCollection;
        }

        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        /**
         * Returns the Items list, which is independent of the product entries returned by
         * getCollection.
         */
        public List<GenericItem> getItems() {
            return items;
        }

        public void setItems(List<GenericItem> items) {
            this.items = items;
        }
    }
}
