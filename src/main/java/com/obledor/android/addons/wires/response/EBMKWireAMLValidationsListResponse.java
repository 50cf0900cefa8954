/*
 * Models a reply whose "Result" payload lists AMLValidation entries under "Collection", plus
 * out-parameters, roles, fee collection, generic items, a message and a success flag. Unlike the
 * list responses built from a full argument list, both constructors take only the shared values.
 * The outer one leaves result null, and the inner one leaves every payload field null. Values
 * therefore arrive only through Gson parsing or the setters.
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

public class EBMKWireAMLValidationsListResponse extends ResponseObject {

    @SerializedName("Result")
    private EBMKWireAMLValidationsListResult result;

    /**
     * result is not among the parameters, so getResult returns null until setResult is called or
     * Gson fills the "Result" key.
     */
    public EBMKWireAMLValidationsListResponse(ErrorObj errors, List<ApiMessages> messages, MetaInfoObj meta, String status, String token, ProgressObj progress, Boolean success, String message) {
        super(errors, messages, meta, status, token, progress, success, message);
    }

    public EBMKWireAMLValidationsListResult getResult() {
        return result;
    }

    public void setResult(EBMKWireAMLValidationsListResult result) {
        this.result = result;
    }

    /**
     * Non-static inner class, so creating it in code needs an enclosing response, as response.new
     * EBMKWireAMLValidationsListResult(extendedProperties).
     */
    public class EBMKWireAMLValidationsListResult extends ResponseResultObject {

        @SerializedName("Message")
        private String message;
        /**
         * Boxed, so a reply without "Success" leaves null; unboxing it directly then throws
         * NullPointerException.
         */
        @SerializedName("Success")
        private Boolean success;
        /**
         * The explicit null is the Java default anyway. Code iterating this list must handle null,
         * because neither the constructor nor the setters supply an empty list.
         */
        @SerializedName("Collection")
        private List<AMLValidation> collection = null;
        /**
         * The key string must match the reply's spelling exactly, or the list stays null after
         * parsing.
         */
        @SerializedName("OutParametersColletion")
        private List<OutParametersColletion> outParametersColletion = null;
        @SerializedName("Roles")
        private List<Role> roles = null;
        @SerializedName("FeeCollection")
        private List<FeeCollection> feeCollection = null;
        @SerializedName("Items")
        private List<GenericItem> items = null;

        /**
         * Only the extended properties reach ResponseResultObject, so message and success also
         * start null here.
         */
        public EBMKWireAMLValidationsListResult(List<ExtendedPropertie> extendedProperties) {
            super(extendedProperties);
        }

        public List<AMLValidation> getCollection() {
            return collection;
        }

        public void setCollection(List<AMLValidation> collection) {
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
