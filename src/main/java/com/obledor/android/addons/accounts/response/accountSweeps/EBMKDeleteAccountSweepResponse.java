/*
 * Models the JSON reply to deleting an account sweep. ResponseObject holds the envelope, and the
 * "Result" key maps to a nested EBMKDeleteAccountSweepResponseResult. That result carries out
 * parameters, roles, fees, items, and a result-level success flag and message. Unlike the
 * enrollment responses, it has no picker collection and its constructor takes no headers map. Gson
 * fills fields by the exact @SerializedName keys and missing keys leave nulls, so a caller reads
 * getResult() and each getter with null checks.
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

public class EBMKDeleteAccountSweepResponse extends ResponseObject {

    /**
     * Stays null if the reply holds no "Result" object.
     */
    @SerializedName("Result")
    private EBMKDeleteAccountSweepResponseResult result;

    /**
     * Calls the eight-argument ResponseObject constructor, with no headers argument, and leaves
     * result unset.
     */
    public EBMKDeleteAccountSweepResponse(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String requestId, String sessionId, ProgressObj progress, Boolean success, String message) {
        super(error, messages, metaInfo, requestId, sessionId, progress, success, message);
    }

    public EBMKDeleteAccountSweepResponseResult getResult() {
        return result;
    }

    public void setResult(EBMKDeleteAccountSweepResponseResult result) {
        this.result = result;
    }

    /**
     * Non-static inner class, so manual construction needs an outer response instance; its
     * extendedProperties go to ResponseResultObject.
     */
    public class EBMKDeleteAccountSweepResponseResult extends ResponseResultObject{

        /**
         * The key keeps the server's "Colletion" spelling; changing it here would leave the field
         * null on every reply.
         */
        @SerializedName("OutParametersColletion")
        private List<OutParametersColletion> outParametersColletion = null;

        @SerializedName("Roles")
        private List<Roles> roles = null;

        @SerializedName("FeeCollection")
        private List<FeeCollection> feeCollection = null;

        /**
         * Boxed Boolean, so with no "Success" key the getter returns null;
         * Boolean.TRUE.equals(getSuccess()) reads that case as false without unboxing.
         */
        @SerializedName("Success")
        private Boolean success;

        @SerializedName("Message")
        private String message;

        /**
         * For a delete reply such as {"Result":{"Success":true}}, Items stays null, as do the
         * three other lists.
         */
        @SerializedName("Items")
        private List<GenericItem> items = null;

        /**
         * Stores each argument as given, list references included, with no copy.
         */
        public EBMKDeleteAccountSweepResponseResult(List<ExtendedPropertie> extendedProperties, List<OutParametersColletion> outParametersColletion, List<Roles> roles, List<FeeCollection> feeCollection, Boolean success, String message, List<GenericItem> items) {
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
