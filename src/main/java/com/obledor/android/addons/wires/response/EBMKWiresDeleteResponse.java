/*
 * Holds the parsed reply of a delete call. The common envelope goes to ResponseObject, and the
 * Result key maps to an inner object with status, message and the parameter, role, fee and item
 * lists. It declares no Collection field of its own, unlike the list and search replies. Both
 * constructors take every value, and each getter returns the stored reference unchanged.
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

public class EBMKWiresDeleteResponse extends ResponseObject {

    @SerializedName("Result")
    private EBMKWireDeleteResult result;

    /**
     * Passes the eight envelope values up unchanged and keeps result as given, null included.
     */
    public EBMKWiresDeleteResponse(ErrorObj errorObj, List<ApiMessages> messages, MetaInfoObj metaInfo, String extraData, String statusMessage, ProgressObj progress, Boolean success, String resultView, EBMKWireDeleteResult result) {
        super(errorObj, messages, metaInfo, extraData, statusMessage, progress, success, resultView);
        this.result = result;
    }

    public EBMKWireDeleteResult getResult() {
        return this.result;
    }

    public void setResult(EBMKWireDeleteResult result) {
        this.result = result;
    }


    /**
     * Non-static inner class: each instance carries a link to an enclosing EBMKWiresDeleteResponse
     * and is created through one.
     */
    public class EBMKWireDeleteResult extends ResponseResultObject {

        @SerializedName("OutParametersColletion")
        private List<OutParametersColletion> outParametersColletion;
        @SerializedName("Roles")
        private List<Role> roles;
        @SerializedName("FeeCollection")
        private List<FeeCollection> feeCollection;
        /**
         * Boxed Boolean. When absent from the JSON it stays null, so unboxing it directly throws
         * NullPointerException.
         */
        @SerializedName("Success")
        private Boolean success;
        /**
         * Text sent alongside Success. It is stored as received and may be null.
         */
        @SerializedName("Message")
        private String message;
        @SerializedName("Items")
        private List<GenericItem> items;

        /**
         * Lists are stored by reference, so later changes to the passed lists show through the
         * getters.
         */
        public EBMKWireDeleteResult(List<ExtendedPropertie> extendedProperties, List<OutParametersColletion> outParametersColletion, List<Role> roles, List<FeeCollection> feeCollection, Boolean success, String message, List<GenericItem> items) {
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
         * Returns the boxed value as stored, which may be null.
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

        /**
         * Swaps in a new list reference without copying.
         */
        public void setItems(List<GenericItem> items) {
            this.items = items;
        }

    }

}
