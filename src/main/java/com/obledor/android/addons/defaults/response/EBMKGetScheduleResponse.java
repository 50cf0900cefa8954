/*
 * Models the reply for schedule information. ResponseObject receives the common envelope fields,
 * and Result holds the payload. The inner result carries plain string entries in Collection,
 * out-parameter, role and fee lists, its own success flag and message, and generic items. The
 * envelope and the result each have a success value and a message, set independently through the
 * two constructors, so callers must pick which one they read.
 */
package com.obledor.android.addons.defaults.response;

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

public class EBMKGetScheduleResponse extends ResponseObject {

    /**
     * Filled from the JSON key Result, and may be null when no payload is present.
     */
    @SerializedName("Result")
    private GetScheduleResult result;

    public EBMKGetScheduleResponse(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String returnCode, String errorCode, ProgressObj progress, Boolean isSuccess, String message, GetScheduleResult result) {
        super(error, messages, metaInfo, returnCode, errorCode, progress, isSuccess, message);
        this.result = result;
    }

    public GetScheduleResult getResult() {
        return result;
    }

    public void setResult(GetScheduleResult result) {
        this.result = result;
    }

    /**
     * A non-static inner class, so creating one in code needs an enclosing EBMKGetScheduleResponse
     * instance.
     */
    public class GetScheduleResult extends ResponseResultObject {

        /**
         * Unlike the other results in this package, the entries here are bare strings rather than
         * typed objects.
         */
        @SerializedName("Collection")
        private List<String> collection;

        @SerializedName("OutParametersColletion")
        private List<OutParametersColletion> outParametersColletion;

        @SerializedName("Roles")
        private List<Role> roles;

        @SerializedName("FeeCollection")
        private List<FeeCollection> feeCollection;

        /**
         * A boxed Boolean, so it has three states: true, false, or null when absent; unboxing a
         * null throws NullPointerException.
         */
        @SerializedName("Success")
        private Boolean success;

        /**
         * The message of the result itself, kept apart from the envelope message passed to the
         * base class.
         */
        @SerializedName("Message")
        private String message;

        @SerializedName("Items")
        private List<GenericItem> items;


        /**
         * Extended properties go to ResponseResultObject; every other argument is stored
         * unchanged, and the lists are not copied.
         */
        public GetScheduleResult(List<ExtendedPropertie> extendedProperties, List<String> collection, List<OutParametersColletion> outParametersColletion, List<Role> roles, List<FeeCollection> feeCollection, Boolean success, String message, List<GenericItem> items) {
            super(extendedProperties);
            this.collection = collection;
            this.outParametersColletion = outParametersColletion;
            this.roles = roles;
            this.feeCollection = feeCollection;
            this.success = success;
            this.message = message;
            this.items = items;
        }

        public List<String> getCollection() {
            return collection;
        }

        public void setCollection(List<String> collection) {
            this.collection = collection;
        }

        public List<OutParametersColletion> getOutParametersColletion() {
            return outParametersColletion;
        }

        public void setOutParametersColletion(List<OutParametersColletion> outParametersColletion) {
            this.outParametersColletion = outParametersColletion;
        }

        public List<Role> getRoles() {
            return roles;
        }

        public void setRoles(List<Role> roles) {
            this.roles = roles;
        }

        public List<FeeCollection> getFeeCollection() {
            return feeCollection;
        }

        public void setFeeCollection(List<FeeCollection> feeCollection) {
            this.feeCollection = feeCollection;
        }

        /**
         * Returns the boxed value as stored, so it may be null; Boolean.TRUE.equals on it avoids
         * unboxing.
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
