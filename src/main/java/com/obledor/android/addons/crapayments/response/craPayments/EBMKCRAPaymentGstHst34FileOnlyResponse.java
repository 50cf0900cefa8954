/*
 * Data holder for one service reply, filled from JSON by Gson. The outer class passes the shared
 * reply envelope up to ResponseObject and holds the payload read from the "Result" key. The inner
 * result class maps six payload keys onto plain fields. Nothing here computes or checks values, so
 * each getter returns whatever the JSON held. When Gson builds the object, any key missing from
 * the JSON leaves its field at null.
 */
package com.obledor.android.addons.crapayments.response.craPayments;

import com.obledor.android.addons.crapayments.FeeCollection;
import com.obledor.android.addons.crapayments.OutParametersCollection;
import com.obledor.android.addons.crapayments.RoleItem;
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

public class EBMKCRAPaymentGstHst34FileOnlyResponse extends ResponseObject {

    /**
     * The constructor never assigns this field. It stays null until Gson fills it from the
     * "Result" key or setResult is called, so callers must null-check getResult() before reading
     * the payload.
     */
    @SerializedName("Result")
    private EBMKCRAPaymentGstHst34FileOnlyResponseResult result;

    public EBMKCRAPaymentGstHst34FileOnlyResponse(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo,
                                                  String validationId, String objectid, ProgressObj progress,
                                                  Boolean xvalue, String sourceSystemId) {
        // The eight envelope arguments go to ResponseObject unchanged and in the same order. The
        // result payload is not among them.
        super(error, messages, metaInfo, validationId, objectid, progress, xvalue, sourceSystemId);
    }

    public EBMKCRAPaymentGstHst34FileOnlyResponseResult getResult() {
        return result;
    }

    public void setResult(EBMKCRAPaymentGstHst34FileOnlyResponseResult result) {
        this.result = result;
    }

    /**
     * This is a non-static inner class, so code that builds one needs an enclosing response
     * instance, as in response.new EBMKCRAPaymentGstHst34FileOnlyResponseResult(...).
     */
    public class EBMKCRAPaymentGstHst34FileOnlyResponseResult extends ResponseResultObject {

        /**
         * Gson matches this key string character for character against the JSON. Changing its
         * spelling, for example to match the class name OutParametersCollection, would leave the
         * list null.
         */
        @SerializedName("OutParametersColletion")
        private List<OutParametersCollection> outParametersColletion;
        @SerializedName("Roles")
        private List<RoleItem> roles;
        @SerializedName("FeeCollection")
        private List<FeeCollection> feeCollection;
        /**
         * Boxed Boolean: it is null when the key is absent. Unboxing it directly, as in if
         * (getSuccess()), would then throw a NullPointerException, so callers must allow for three
         * states.
         */
        @SerializedName("Success")
        private Boolean success;
        @SerializedName("Message")
        private String message;
        @SerializedName("Items")
        private List<GenericItem> items;

        public EBMKCRAPaymentGstHst34FileOnlyResponseResult(List<ExtendedPropertie> extendedProperties, List<OutParametersCollection> outParametersColletion,
                                                            List<RoleItem> roles, List<FeeCollection> feeCollection, Boolean success, String message, List<GenericItem> items) {
            // The extended properties go to ResponseResultObject. The remaining arguments are
            // stored by reference, so later changes to a passed list show through the matching
            // getter.
            super(extendedProperties);
            this.outParametersColletion = outParametersColletion;
            this.roles = roles;
            this.feeCollection = feeCollection;
            this.success = success;
            this.message = message;
            this.items = items;
        }

        public List<OutParametersCollection> getOutParametersColletion() {
            return outParametersColletion;
        }

        public void setOutParametersColletion(List<OutParametersCollection> outParametersColletion) {
            this.outParametersColletion = outParametersColletion;
        }


        public List<RoleItem> getRoles() {
            return roles;
        }

        public void setRoles(List<RoleItem> roles) {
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
