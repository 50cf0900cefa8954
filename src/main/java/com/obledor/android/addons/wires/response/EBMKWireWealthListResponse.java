/*
 * Holds the parsed reply of a wealth-list call. The common envelope fields go to ResponseObject,
 * and the JSON key Result becomes an inner object carrying a list of WealthObj plus the parameter,
 * role, fee, status and item lists beside it. Gson matches each field by its SerializedName string
 * and writes the field directly. Java names can change, but those strings must stay identical to
 * the server's keys.
 */
package com.obledor.android.addons.wires.response;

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

public class EBMKWireWealthListResponse extends ResponseObject {

    /**
     * Stays null after the constructor runs, because no constructor argument sets it. It is filled
     * only by deserialization or setResult.
     */
    @SerializedName("Result")
    private EBMKWireWealthListResult result;

    public EBMKWireWealthListResponse(ErrorObj errorObj, List<ApiMessages> messages, MetaInfoObj metaInfo, String extraData, String statusMessage, ProgressObj progress, Boolean success, String resultView) {
        super(errorObj, messages, metaInfo, extraData, statusMessage, progress, success, resultView);
    }

    public EBMKWireWealthListResult getResult() {
        return this.result;
    }

    public void setResult(EBMKWireWealthListResult result) {
        this.result = result;
    }

    /**
     * Non-static inner class, so each instance is tied to an enclosing response and code outside
     * must create it as response.new EBMKWireWealthListResult(...).
     */
    public class EBMKWireWealthListResult extends ResponseResultObject {

        @SerializedName("Collection")
        private List<WealthObj> collection = null;
        @SerializedName("OutParametersColletion")
        private List<OutParametersColletion> outParametersColletion;
        @SerializedName("Roles")
        private List<Role> roles = null;
        @SerializedName("FeeCollection")
        private List<FeeCollection> feeCollection = null;
        /**
         * Boxed Boolean, so a reply without Success leaves it null rather than false, and unboxing
         * it directly throws NullPointerException.
         */
        @SerializedName("Success")
        private Boolean success;
        @SerializedName("Message")
        private String message;
        @SerializedName("Items")
        private List<GenericItem> items = null;

        /**
         * Only the extension properties pass to the superclass. Every list here starts null and is
         * set through the setters or by deserialization.
         */
        public EBMKWireWealthListResult(List<ExtendedPropertie> extendedProperties) {
            super(extendedProperties);
        }

        /**
         * Returns the stored list itself, not a copy, so edits made through it change this result.
         */
        public List<WealthObj> getCollection() {
            return collection;
        }

        public void setCollection(List<WealthObj> collection) {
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
