/*
 * Models the reply to a CRA payments update. The outer class carries the envelope through
 * ResponseObject plus one Result field, which its constructor sets directly. The inner
 * CRAPaymentsUpdateResponseResult holds out parameters, roles, a list of FeeItem under
 * FeeCollection, a success flag, a message and generic items. Each is bound to a JSON key by
 * @SerializedName and exposed through plain getters and setters that share references with
 * callers.
 */
package com.obledor.android.addons.crapayments.response.craPayments;

import com.obledor.android.addons.crapayments.FeeItem;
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

public class CRAPaymentsUpdateResponse extends ResponseObject {

    /**
     * Holds the JSON key Result. It is set by the constructor or by setResult, whichever runs
     * last.
     */
    @SerializedName("Result")
    private CRAPaymentsUpdateResponseResult result;

    /**
     * Unlike CRAPaymentsResponse, this constructor accepts the result directly and stores it after
     * the envelope has been passed to ResponseObject.
     */
    public CRAPaymentsUpdateResponse(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String statusCode, String description, ProgressObj progress, Boolean readOnly, String newToken, CRAPaymentsUpdateResponseResult result) {
        super(error, messages, metaInfo, statusCode, description, progress, readOnly, newToken);
        this.result = result;
    }

    public CRAPaymentsUpdateResponseResult getResult() {
        return result;
    }

    public void setResult(CRAPaymentsUpdateResponseResult result) {
        this.result = result;
    }

    /**
     * This is a non-static inner class, so a direct instance needs an outer
     * CRAPaymentsUpdateResponse, as in response.new CRAPaymentsUpdateResponseResult(...).
     */
    public class CRAPaymentsUpdateResponseResult extends ResponseResultObject {

        @SerializedName("OutParametersColletion")
        private List<OutParametersCollection> outParametersColletion;
        @SerializedName("Roles")
        private List<RoleItem> roles;
        /**
         * Here the FeeCollection key maps to a list of FeeItem. In EBMKCRADirectDepositResponse
         * and the GstHst34 replies the same key maps to a list of FeeCollection objects. The
         * element type decides how each array entry is read.
         */
        @SerializedName("FeeCollection")
        private List<FeeItem> feeCollection;
        /**
         * A boxed Boolean, so three states are possible: true, false, or null when the key is
         * missing.
         */
        @SerializedName("Success")
        private Boolean success;
        @SerializedName("Message")
        private String message;
        @SerializedName("Items")
        private List<GenericItem> items;

        /**
         * Calls the superclass with extendedProperties first, then stores the six remaining
         * arguments exactly as passed, without copying the lists.
         */
        public CRAPaymentsUpdateResponseResult(List<ExtendedPropertie> extendedProperties, List<OutParametersCollection> outParametersColletion, List<RoleItem> roles, List<FeeItem> feeCollection, Boolean success, String message, List<GenericItem> items) {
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

        /**
         * Returns the live list. Callers that must not change this object should copy it first.
         */
        public List<FeeItem> getFeeCollection() {
            return feeCollection;
        }

        public void setFeeCollection(List<FeeItem> feeCollection) {
            this.feeCollection = feeCollection;
        }

        public Boolean getSuccess() {
            return success;
        }

        public void setSuccess(Boolean success) {
            this.success = success;
        }

        /**
         * May be null. Nothing here supplies a default message.
         */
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
