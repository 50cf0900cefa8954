/*
 * Models the reply to an account enrollment details call as Gson reads it from JSON. The outer
 * object sends the envelope values up to ResponseObject and keeps the Result body in a nested
 * result object. Unlike the delete and manage replies, this result also carries a single
 * AccountEnrollmentItem under the Item key and a ListGroups list. A caller reaches the enrollment
 * through getResult().getItem(), and either step can return null.
 */
package com.obledor.android.addons.accounts.response.accountEnrollments;

import com.obledor.android.addons.accounts.response.ListGroups;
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

public class AccountEnrollmentDetailsResponse extends ResponseObject {

    /**
     * The constructor does not take this field, so it remains null until setResult runs or a
     * Result key is deserialized.
     */
    @SerializedName("Result")
    private AccountEnrollmentDetailsResponseResult result;

    /**
     * Passes all envelope values to ResponseObject in the superclass order; the String arguments
     * code, description and message are easy to swap without any compile error.
     */
    public AccountEnrollmentDetailsResponse(ErrorObj errorObj, List<ApiMessages> userMessages, MetaInfoObj metaInfoObj, String code, String description, ProgressObj progress, Boolean success, String message) {
        super(errorObj, userMessages, metaInfoObj, code, description, progress, success, message);
    }

    public AccountEnrollmentDetailsResponseResult getResult() {
        return result;
    }

    public void setResult(AccountEnrollmentDetailsResponseResult result) {
        this.result = result;
    }

    /**
     * An inner class bound to an enclosing AccountEnrollmentDetailsResponse; outside
     * deserialization it is created through an outer instance with outer.new.
     */
    public class AccountEnrollmentDetailsResponseResult extends ResponseResultObject {

        /**
         * Holds the single enrollment under the Item key, not a list; getItem returns null when
         * the key is missing, so callers must check it before reading the enrollment's fields.
         */
        @SerializedName("Item")
        private AccountEnrollmentItem item;

        /**
         * Taken from the ListGroups key; no other reply in this package carries it, so code shared
         * across the enrollment responses cannot expect it.
         */
        @SerializedName("ListGroups")
        private List<ListGroups> listGroups;

        @SerializedName("OutParametersColletion")
        private List<OutParametersColletion> outParametersColletion;

        @SerializedName("Roles")
        private List<Roles> roles;

        @SerializedName("FeeCollection")
        private List<FeeCollection> feeCollection;

        /**
         * Separate from the success value stored by ResponseObject; the two flags are set
         * independently and may disagree.
         */
        @SerializedName("Success")
        private Boolean success;

        @SerializedName("Message")
        private String message;

        @SerializedName("Items")
        private List<GenericItem> items = null;


        /**
         * Gives extendedProperties to ResponseResultObject and stores the rest by reference as
         * given, with no copies and no null checks, so the caller still owns the lists it passes
         * in.
         */
        public AccountEnrollmentDetailsResponseResult(List<ExtendedPropertie> extendedProperties, AccountEnrollmentItem item, List<ListGroups> listGroups, List<OutParametersColletion> outParametersColletion, List<Roles> roles, List<FeeCollection> feeCollection, Boolean success, String message, List<GenericItem> items) {
            super(extendedProperties);
            this.item = item;
            this.listGroups = listGroups;
            this.outParametersColletion = outParametersColletion;
            this.roles = roles;
            this.feeCollection = feeCollection;
            this.success = success;
            this.message = message;
            this.items = items;
        }

        public AccountEnrollmentItem getItem() {
            return item;
        }

        public void setItem(AccountEnrollmentItem item) {
            this.item = item;
        }

        public List<ListGroups> getListGroups() {
            return listGroups;
        }

        public void setListGroups(List<ListGroups> listGroups) {
            this.listGroups = listGroups;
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
