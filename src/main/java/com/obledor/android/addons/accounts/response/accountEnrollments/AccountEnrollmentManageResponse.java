/*
 * Models the reply to an account enrollment manage call as Gson reads it from JSON, with the
 * envelope values passed to ResponseObject. The body under Result maps onto the nested
 * AccountEnrollmentAddResponseResult, and the manage reply uses that type. Like the delete reply,
 * the result holds only the shared output parameters, roles, fee collection, success flag, message
 * and generic items, with no enrollment data of its own.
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

public class AccountEnrollmentManageResponse extends ResponseObject {

    /**
     * Typed as AccountEnrollmentAddResponseResult; the constructor leaves it null until setResult
     * runs or a Result key is deserialized.
     */
    @SerializedName("Result")
    private AccountEnrollmentAddResponseResult result;

    /**
     * Hands every envelope value to ResponseObject unchanged; the String arguments code,
     * description and message must stay in this order.
     */
    public AccountEnrollmentManageResponse(ErrorObj errorObj, List<ApiMessages> userMessages, MetaInfoObj metaInfoObj, String code, String description, ProgressObj progress, Boolean success, String message) {
        super(errorObj, userMessages, metaInfoObj, code, description, progress, success, message);
    }

    public AccountEnrollmentAddResponseResult getResult() {
        return result;
    }

    public void setResult(AccountEnrollmentAddResponseResult result) {
        this.result = result;
    }

    /**
     * Non-static inner class, so a hand-built instance needs an enclosing
     * AccountEnrollmentManageResponse through outer.new.
     */
    public class AccountEnrollmentAddResponseResult extends ResponseResultObject {

        @SerializedName("OutParametersColletion")
        private List<OutParametersColletion> outParametersColletion;

        @SerializedName("Roles")
        private List<Roles> roles;

        @SerializedName("FeeCollection")
        private List<FeeCollection> feeCollection;

        /**
         * This flag comes from the Success key inside Result and is kept apart from the envelope
         * success given to ResponseObject.
         */
        @SerializedName("Success")
        private Boolean success;

        @SerializedName("Message")
        private String message;

        /**
         * Null unless the Items key is present or the constructor receives a list.
         */
        @SerializedName("Items")
        private List<GenericItem> items = null;


        /**
         * Passes extendedProperties to ResponseResultObject and keeps the other arguments by
         * reference, so any list passed in stays shared with the caller.
         */
        public AccountEnrollmentAddResponseResult(List<ExtendedPropertie> extendedProperties, List<OutParametersColletion> outParametersColletion, List<Roles> roles, List<FeeCollection> feeCollection, Boolean success, String message, List<GenericItem> items) {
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
