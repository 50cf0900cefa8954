/*
 * Models the reply to an account enrollment delete call as Gson reads it from JSON. The outer
 * object passes the envelope values (error, messages, meta info, code, description, progress,
 * success, message) to ResponseObject, and keeps the body found under the Result key in a nested
 * result object. Each field is bound to its JSON key by its SerializedName string, so renaming a
 * Java field is harmless but editing an annotation string breaks the mapping. The result holds
 * only the lists, success flag and message that the other enrollment replies in this package also
 * carry.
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

public class AccountEnrollmentDeleteResponse extends ResponseObject {

    /**
     * The constructor does not set this, so it stays null until setResult is called or a Result
     * key is deserialized; callers must null-check it before reading the body.
     */
    @SerializedName("Result")
    private AccountEnrollmentDeleteResponseResult result;

    /**
     * Forwards every envelope value unchanged to ResponseObject; three of them are Strings, so
     * swapping code, description or message would still compile and silently misplace data.
     */
    public AccountEnrollmentDeleteResponse(ErrorObj errorObj, List<ApiMessages> userMessages, MetaInfoObj metaInfoObj, String code, String description, ProgressObj progress, Boolean success, String message) {
        super(errorObj, userMessages, metaInfoObj, code, description, progress, success, message);
    }


    public AccountEnrollmentDeleteResponseResult getResult() {
        return result;
    }

    public void setResult(AccountEnrollmentDeleteResponseResult result) {
        this.result = result;
    }

    /**
     * A non-static inner class, so creating one with new needs an enclosing response instance, as
     * in response.new AccountEnrollmentDeleteResponseResult(...).
     */
    public class AccountEnrollmentDeleteResponseResult extends ResponseResultObject {

        @SerializedName("OutParametersColletion")
        private List<OutParametersColletion> outParametersColletion;

        @SerializedName("Roles")
        private List<Roles> roles;

        @SerializedName("FeeCollection")
        private List<FeeCollection> feeCollection;

        /**
         * This Success flag sits inside Result and is separate from the success value given to
         * ResponseObject; nothing here compares or links the two, so callers must decide which one
         * they test.
         */
        @SerializedName("Success")
        private Boolean success;

        @SerializedName("Message")
        private String message;

        /**
         * Filled from the Items key; it is null whenever that key is absent or the constructor
         * receives null.
         */
        @SerializedName("Items")
        private List<GenericItem> items = null;


        /**
         * Hands extendedProperties to ResponseResultObject and stores each other argument by
         * reference without copying or null checks, so later changes to a passed list show through
         * the getters.
         */
        public AccountEnrollmentDeleteResponseResult(List<ExtendedPropertie> extendedProperties, List<OutParametersColletion> outParametersColletion, List<Roles> roles, List<FeeCollection> feeCollection, Boolean success, String message, List<GenericItem> items) {
            super(extendedProperties);
            this.outParametersColletion = outParametersColletion;
            this.roles = roles;
            this.feeCollection = feeCollection;
            this.success = success;
            this.message = message;
            this.items = items;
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
