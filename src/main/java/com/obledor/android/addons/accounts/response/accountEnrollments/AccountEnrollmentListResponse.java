/*
 * Models the reply to an account enrollment list call as Gson reads it from JSON. The envelope
 * values go to ResponseObject, and the Result body holds a page of AccountEnrollmentItem entries
 * under Collection together with the Count and HasMorePages paging values. A caller reads
 * getResult().getCollection() for the rows and getHasMorePages() to decide whether to request
 * more, and any of these can be null. The same AccountEnrollmentItem type is what the details
 * reply returns for a single enrollment.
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

public class AccountEnrollmentListResponse extends ResponseObject {

    /**
     * Not set by the constructor; it stays null until setResult runs or a Result key is
     * deserialized.
     */
    @SerializedName("Result")
    private AccountEnrollmentListResponseResult result;

    /**
     * Forwards the envelope values unchanged to ResponseObject, in that class's parameter order.
     */
    public AccountEnrollmentListResponse(ErrorObj errorObj, List<ApiMessages> userMessages, MetaInfoObj metaInfoObj, String code, String description, ProgressObj progress, Boolean success, String message) {
        super(errorObj, userMessages, metaInfoObj, code, description, progress, success, message);
    }

    public AccountEnrollmentListResponseResult getResult() {
        return result;
    }

    public void setResult(AccountEnrollmentListResponseResult result) {
        this.result = result;
    }

    /**
     * An inner class, so building one by hand requires an enclosing AccountEnrollmentListResponse
     * through outer.new.
     */
    public class AccountEnrollmentListResponseResult extends ResponseResultObject {

        /**
         * Rows for this page from the Collection key; null when the key is absent, which is
         * different from an empty page, so callers should check both cases.
         */
        @SerializedName("Collection")
        private List<AccountEnrollmentItem> collection = null;

        /**
         * Read as sent, not computed from collection.size(), so it may be the server's total count
         * rather than this page's row count; nothing here ties the two together. It is boxed and
         * may be null, so unboxing it into an int throws NullPointerException.
         */
        @SerializedName("Count")
        private Integer count;

        /**
         * Boxed Boolean from the HasMorePages key; a test like if (getHasMorePages()) throws
         * NullPointerException when the key was missing, while
         * Boolean.TRUE.equals(getHasMorePages()) treats a missing key as false.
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
         * Result-level flag inside Result; it is stored apart from the envelope success held by
         * ResponseObject, and the two can differ.
         */
        @SerializedName("Success")
        private Boolean success;

        @SerializedName("Message")
        private String message;

        @SerializedName("Items")
        private List<GenericItem> items = null;


        /**
         * Passes extendedProperties to ResponseResultObject and assigns the paging values and
         * lists by reference, without copying or validation, so a null count or hasMorePages is
         * stored as null.
         */
        public AccountEnrollmentListResponseResult(List<ExtendedPropertie> extendedProperties, List<AccountEnrollmentItem> collection, Integer count, Boolean hasMorePages, List<OutParametersColletion> outParametersColletion, List<Roles> roles, List<FeeCollection> feeCollection, Boolean success, String message, List<GenericItem> items) {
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

        public List<AccountEnrollmentItem> getCollection() {
            return collection;
        }

        public void setCollection(List<AccountEnrollmentItem> collection) {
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
