/*
 * Models the reply to a manage-account-sweeps request for Gson. The outer class carries the shared
 * envelope that ResponseObject handles, and its JSON key Result maps to the inner result class.
 * That inner class holds the call's output parameters, roles, fee entries, success flag, message
 * and generic items. Nothing here checks or transforms data: values arrive by Gson reflection or
 * through the constructors and setters, and callers read them back unchanged through the getters.
 */
package com.obledor.android.addons.accounts.response.accountSweeps;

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

public class EBMKManageAccountSweepsResponse extends ResponseObject {

    /**
     * Bound to the JSON key Result. Neither constructor sets it, so it stays null until Gson fills
     * it or setResult is called, and callers should expect null when the key is absent.
     */
    @SerializedName("Result")
    private EBMKManageAccountSweepsResponseResult result;

    /**
     * Forwards the eight envelope values to ResponseObject in the same order and leaves the result
     * unset.
     */
    public EBMKManageAccountSweepsResponse(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfoObj,
                                           String sessionID, String servertime, ProgressObj progressObj, Boolean processStatus, String processId) {
        super(error, messages, metaInfoObj, sessionID, servertime, progressObj, processStatus, processId);
    }

    public EBMKManageAccountSweepsResponseResult getResult() {
        return result;
    }

    public void setResult(EBMKManageAccountSweepsResponseResult result) {
        this.result = result;
    }

    /**
     * A non-static inner class, so code that builds one directly needs an enclosing response, as
     * in response.new EBMKManageAccountSweepsResponseResult(...).
     */
    public class EBMKManageAccountSweepsResponseResult extends ResponseResultObject {

        @SerializedName("OutParametersColletion")
        private List<OutParametersColletion> outParametersColletion;
        @SerializedName("Roles")
        private List<Roles> roles;
        @SerializedName("FeeCollection")
        private List<FeeCollection> feeCollection;
        /**
         * A boxed Boolean, so it is null when the key is missing, and unboxing it in a condition
         * would then throw NullPointerException.
         */
        @SerializedName("Success")
        private Boolean success;
        @SerializedName("Message")
        private String message;
        @SerializedName("Items")
        private List<GenericItem> items;

        /**
         * Only extendedProperties goes to ResponseResultObject. The other arguments are stored as
         * given, so the lists are shared with the caller rather than copied.
         */
        public EBMKManageAccountSweepsResponseResult(List<ExtendedPropertie> extendedProperties,
                                                     List<OutParametersColletion> outParametersColletion,
                                                     List<Roles> roles,
                                                     List<FeeCollection> feeCollection,
                                                     Boolean success,
                                                     String message,
                                                     List<GenericItem> items) {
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

        /**
         * May return null; Boolean.TRUE.equals(getSuccess()) tests it without unboxing.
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

        public void setItems(List<GenericItem> items) {
            this.items = items;
        }
    }
}
