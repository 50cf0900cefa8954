/*
 * Models the reply to a GST/HST 34 file-and-pay request. ResponseObject holds the envelope, and a
 * Result field holds this file's own nested EBMKCRAPaymentGstHst34FileAndPayResult with out
 * parameters, roles, a list of FeeCollection, a success flag, a message and generic items, bound
 * to JSON keys by @SerializedName. The constructor sets only the envelope, so result remains null
 * until setResult or deserialization fills it.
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

public class EBMKCRAPaymentGstHst34FileAndPayResponse extends ResponseObject {

    /**
     * Bound to the JSON key Result and never set by the constructor below.
     */
    @SerializedName("Result")
    private EBMKCRAPaymentGstHst34FileAndPayResult result;

    /**
     * Takes no result argument, unlike the edit variant. Call setResult before anything reads
     * getResult.
     */
    public EBMKCRAPaymentGstHst34FileAndPayResponse(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String statusCode, String description, ProgressObj progress, Boolean readOnly, String newToken) {
        super(error, messages, metaInfo, statusCode, description, progress, readOnly, newToken);
    }

    public EBMKCRAPaymentGstHst34FileAndPayResult getResult() {
        return result;
    }

    public void setResult(EBMKCRAPaymentGstHst34FileAndPayResult result) {
        this.result = result;
    }

    /**
     * Shares its simple name with the result class in
     * EBMKCRAPaymentGstHst34FileAndPayEditResponse, but it is a distinct type. Code using both
     * must qualify the outer class name. It is non-static, so creating it directly needs an
     * enclosing instance.
     */
    public class EBMKCRAPaymentGstHst34FileAndPayResult extends ResponseResultObject {


        @SerializedName("OutParametersColletion")
        private List<OutParametersCollection> outParametersColletion;
        @SerializedName("Roles")
        private List<RoleItem> roles;
        /**
         * The element type FeeCollection controls how each entry of the JSON array is read.
         */
        @SerializedName("FeeCollection")
        private List<FeeCollection> feeCollection;
        @SerializedName("Success")
        private Boolean success;
        @SerializedName("Message")
        private String message;
        @SerializedName("Items")
        private List<GenericItem> items;

        /**
         * Passes extendedProperties to the superclass and stores the other six values by
         * reference, without null checks.
         */
        public EBMKCRAPaymentGstHst34FileAndPayResult(List<ExtendedPropertie> extendedProperties, List<OutParametersCollection> outParametersColletion, List<RoleItem> roles, List<FeeCollection> feeCollection, Boolean success, String message, List<GenericItem> items) {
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

        /**
         * May return null when the key was missing, so use Boolean.TRUE.equals(...) rather than a
         * plain if.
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
         * Replaces the stored reference. The list passed in is kept as is, not copied.
         */
        public void setItems(List<GenericItem> items) {
            this.items = items;
        }
    }
}
