/*
 * Models the JSON reply to an investment history request as read with Gson. The outer object
 * carries the shared envelope fields handled by ResponseObject plus one Result object. The inner
 * class holds a page of InvestmentHistoryItem entries with its count and a more-pages flag,
 * alongside out-parameters, roles, fees, a success flag, a message and generic items. Values
 * arrive from the JSON keys named in each SerializedName and are read back through getResult and
 * the inner getters. Nothing is validated or derived; the constructors and setters only store what
 * they are given.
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

public class EBMKInvestmentHistoryResponse extends ResponseObject {

    /**
     * Bound to the JSON key Result. The constructor never sets it, so it stays null until
     * setResult or deserialization fills it, and callers of getResult should check for null.
     */
    @SerializedName("Result")
    private EBMKInvestmentHistoryResponseResult result;

    /**
     * Hands every envelope value to ResponseObject unchanged; the result body is supplied
     * separately through setResult.
     */
    public EBMKInvestmentHistoryResponse(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String requestId, String requestName, ProgressObj progressObj, Boolean complete, String responseId) {
        super(error, messages, metaInfo, requestId, requestName, progressObj, complete, responseId);
    }

    public EBMKInvestmentHistoryResponseResult getResult() {
        return result;
    }
    public void setResult(EBMKInvestmentHistoryResponseResult result) {
        this.result = result;
    }

    /**
     * A non-static inner class, so building it in code needs an outer instance, as in response.new
     * EBMKInvestmentHistoryResponseResult(...). Its SerializedName keys must match the server's
     * spelling exactly, including OutParametersColletion.
     */
    public class EBMKInvestmentHistoryResponseResult extends ResponseResultObject {

        @SerializedName("Collection")
        private List<InvestmentHistoryItem> collection;

        /**
         * Boxed, so it is null when never set; unboxing it into an int without a check throws
         * NullPointerException.
         */
        @SerializedName("Count")
        private Integer count;

        /**
         * A boxed Boolean that may be null, TRUE or FALSE, so test it with
         * Boolean.TRUE.equals(...) rather than by unboxing.
         */
        @SerializedName("HasMorePages")
        private Boolean hasMorePages;

        @SerializedName("OutParametersColletion")
        private List<OutParametersColletion> outParametersColletion;

        @SerializedName("Roles")
        private List<Roles> roles;

        @SerializedName("FeeCollection")
        private List<FeeCollection> feeCollection;

        /**
         * Primitive, so it cannot be null and reads false whenever it is never set.
         */
        @SerializedName("Success")
        private boolean success;

        @SerializedName("Message")
        private String message;

        @SerializedName("Items")
        private List<GenericItem> items;

        /**
         * Passes extendedProperties to ResponseResultObject and stores every other argument as the
         * same reference, so later changes the caller makes to these lists are visible here.
         */
        public EBMKInvestmentHistoryResponseResult(List<ExtendedPropertie> extendedProperties, List<InvestmentHistoryItem> collection, Integer count, Boolean hasMorePages, List<OutParametersColletion> outParametersColletion, List<Roles> roles, List<FeeCollection> feeCollection, boolean success, String message, List<GenericItem> items) {
            super(extendedProperties);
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

        /**
         * Despite its name, this returns the list read from the Collection key, not the Items key;
         * the Items list is reached through getItem.
         */
        public List<InvestmentHistoryItem> getItems() {
            return collection;
        }

        /**
         * Replaces the Collection list, the same field that getItems returns.
         */
        public void setItems(List<InvestmentHistoryItem> collection) {
            this.collection = collection;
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
         * Returns the list from the Items key, which is separate from the history entries that
         * getItems returns.
         */
        public List<GenericItem> getItem() {
            return items;
        }
        public void setItem(List<GenericItem> items) {
            this.items = items;
        }
    }
}
