/*
 * Models the reply to an account enrollment history call as Gson reads it from JSON. The envelope
 * values go to ResponseObject, and the body under Result is kept in a nested result whose
 * Collection key holds a list of HistoryItem entries. This is the only response in the package
 * whose constructor takes the result directly, so a hand-built instance is complete in one call.
 * Instances built by deserialization get the result from the Result key instead.
 */
package com.obledor.android.addons.accounts.response.accountEnrollments;

import com.obledor.android.addons.accounts.response.OutParametersColletion;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.GenericItem;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;
import com.obledor.android.addons.accounts.response.FeeCollection;
import com.obledor.android.addons.accounts.response.Roles;

import java.util.List;

public class AccountEnrollmentHistoryListResponse extends ResponseObject {

    /**
     * Set by the constructor or by setResult; it is null only when null is passed or the JSON has
     * no Result key.
     */
    @SerializedName("Result")
    private AccountEnrollmentHistoryListResponseResult result;

    /**
     * Takes the result as its last argument and stores it after the superclass call, so the result
     * must be created first, through some outer instance with outer.new, because the result class
     * is an inner class.
     */
    public AccountEnrollmentHistoryListResponse(ErrorObj errorObj, List<ApiMessages> userMessages, MetaInfoObj metaInfoObj, String code, String description, ProgressObj progress, Boolean success, String message, AccountEnrollmentHistoryListResponseResult result) {
        super(errorObj, userMessages, metaInfoObj, code, description, progress, success, message);
        this.result = result;
    }

    public AccountEnrollmentHistoryListResponseResult getResult() {
        return result;
    }

    public void setResult(AccountEnrollmentHistoryListResponseResult result) {
        this.result = result;
    }

    /**
     * Non-static, so each instance keeps a reference to an enclosing
     * AccountEnrollmentHistoryListResponse, which does not have to be the response that later
     * holds it.
     */
    public class AccountEnrollmentHistoryListResponseResult extends ResponseResultObject {
        /**
         * History entries from the Collection key, kept in the order received; null when the key
         * is absent, so callers should check it before iterating.
         */
        @SerializedName("Collection")
        private List<HistoryItem> collection = null;

        @SerializedName("OutParametersColletion")
        private List<OutParametersColletion> outParametersColletion;

        @SerializedName("Roles")
        private List<Roles> roles;

        @SerializedName("FeeCollection")
        private List<FeeCollection> feeCollection;

        /**
         * Result-level flag read from the Success key inside Result; it is independent of the
         * envelope's success value held by ResponseObject.
         */
        @SerializedName("Success")
        private Boolean success;

        @SerializedName("Message")
        private String message;

        @SerializedName("Items")
        private List<GenericItem> items = null;

        /**
         * Sends extendedProperties to ResponseResultObject and stores each other argument by
         * reference without copying, so callers and this object share the same list instances.
         */
        public AccountEnrollmentHistoryListResponseResult(List<ExtendedPropertie> extendedProperties, List<HistoryItem> collection, List<OutParametersColletion> outParametersColletion, List<Roles> roles, List<FeeCollection> feeCollection, Boolean success, String message, List<GenericItem> items) {
            super(extendedProperties);
            this.collection = collection;
            this.outParametersColletion = outParametersColletion;
            this.roles = roles;
            this.feeCollection = feeCollection;
            this.success = success;
            this.message = message;
            this.items = items;
        }

        public List<HistoryItem> getCollection() {
            return collection;
        }

        public void setCollection(List<HistoryItem> collection) {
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
