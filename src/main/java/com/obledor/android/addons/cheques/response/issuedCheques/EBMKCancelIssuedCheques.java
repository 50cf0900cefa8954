/*
 * Models the JSON reply to cancelling issued cheques, bound by Gson through the SerializedName
 * keys. The ResponseObject parent keeps the envelope, and the Result key fills the inner
 * EBMKCancelIssuedChequesResponse with a success flag, a message, roles, fees, out parameters and
 * generic items. Every member is a plain field with a getter and setter, and none has logic.
 */
package com.obledor.android.addons.cheques.response.issuedCheques;

import com.obledor.android.addons.cheques.request.FeeCollection;
import com.obledor.android.addons.cheques.response.Role;
import com.obledor.android.addons.cheques.response.OutParametersColletion;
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

public class EBMKCancelIssuedCheques extends ResponseObject {


    /**
     * Payload of the Result key. It is null after construction, since the constructor does not set
     * it, and stays null unless the JSON supplies it or setResult is called.
     */
    @SerializedName("Result")
    private EBMKCancelIssuedChequesResponse result;

    /**
     * Passes all eight envelope values to ResponseObject; the Result payload is never set here.
     */
    public EBMKCancelIssuedCheques(ErrorObj error, List<ApiMessages> apiMessages, MetaInfoObj metaInfo, String sessionId, String timestamp, ProgressObj progress, Boolean success, String description) {
        super(error, apiMessages, metaInfo, sessionId, timestamp, progress, success, description);
    }

    public EBMKCancelIssuedChequesResponse getResult() {
        return result;
    }

    public void setResult(EBMKCancelIssuedChequesResponse result) {
        this.result = result;
    }

    /**
     * A non-static inner class, so each instance needs an enclosing EBMKCancelIssuedCheques, for
     * example outer.new EBMKCancelIssuedChequesResponse(...).
     */
    public class EBMKCancelIssuedChequesResponse extends ResponseResultObject {

        @SerializedName("Message")
        private String message;

        /**
         * Read from Success inside Result, separate from the parent envelope's flag. A null here
         * would throw NullPointerException if unboxed to boolean.
         */
        @SerializedName("Success")
        private Boolean success;

        /**
         * Initialising to null is the same as Java's default. An absent key yields null, not an
         * empty list, so iteration needs a null check.
         */
        @SerializedName("OutParametersColletion")
        private List<OutParametersColletion> outParametersColletion = null;

        @SerializedName("Roles")
        private List<Role> roles = null;

        @SerializedName("FeeCollection")
        private List<FeeCollection> feeCollection = null;

        /**
         * Uses the GenericItems key, like the add reply, whereas the edit and detail replies read
         * Items.
         */
        @SerializedName("GenericItems")
        private List<GenericItem> GenericItems = null;

        /**
         * Only the extended properties reach the superclass; all other fields stay null until set.
         */
        public EBMKCancelIssuedChequesResponse(List<ExtendedPropertie> extendedProperties) {
            super(extendedProperties);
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

        public List<GenericItem> getGenericItems() {
            return GenericItems;
        }

        public void setGenericItems(List<GenericItem> genericItems) {
            GenericItems = genericItems;
        }
    }

}
