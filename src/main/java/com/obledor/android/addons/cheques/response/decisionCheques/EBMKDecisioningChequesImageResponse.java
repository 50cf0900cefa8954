/*
 * Models the JSON reply to a cheque image request for decisioning, bound by Gson through the
 * SerializedName keys. Envelope fields go to the ResponseObject parent. The Result key fills the
 * inner GetChequeImage with the image entries plus the role, fee, out-parameter and item lists.
 * The classes only hold data: each accessor returns or replaces one field, with no checks, copies
 * or conversion.
 */
package com.obledor.android.addons.cheques.response.decisionCheques;

import com.obledor.android.addons.cheques.response.OutParametersColletion;
import com.obledor.android.addons.cheques.response.RoleItem;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.GenericItem;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;
import com.obledor.android.addons.cheques.request.FeeCollection;

import java.util.List;

public class EBMKDecisioningChequesImageResponse extends ResponseObject {

    /**
     * Holds the Result payload. It remains null if the JSON has no Result key or the constructor
     * receives null.
     */
    @SerializedName("Result")
    private GetChequeImage result;

    public EBMKDecisioningChequesImageResponse(ErrorObj error, List<ApiMessages> apiMessages, MetaInfoObj metaInfo, String sessionId, String timestamp, ProgressObj progress, Boolean success, String description, GetChequeImage result) {
        super(error, apiMessages, metaInfo, sessionId, timestamp, progress, success, description);
        this.result = result;
    }

    public GetChequeImage getResult() {
        return result;
    }

    public void setResult(GetChequeImage result) {
        this.result = result;
    }


    /**
     * A non-static inner class, so each instance is tied to an enclosing
     * EBMKDecisioningChequesImageResponse. Building one by hand needs the form outer.new
     * GetChequeImage(...).
     */
    public class GetChequeImage extends ResponseResultObject {

        /**
         * Read from the DecisioningChequesImagesCollection key, not the plain Collection key that
         * the status reply uses. A reply shaped like the status one would leave this list null.
         */
        @SerializedName("DecisioningChequesImagesCollection")
        private List<DecisioningChequesImagesItem> decisioningChequesImagesCollection;

        @SerializedName("OutParametersColletion")
        private List<OutParametersColletion> outParametersColletion;

        @SerializedName("Roles")
        private List<RoleItem> roles;

        @SerializedName("FeeCollection")
        private List<FeeCollection> feeCollection;

        @SerializedName("Success")
        private Boolean success;

        @SerializedName("Message")
        private String message;

        /**
         * The Java field is named Items with a capital letter, but Gson matches JSON by the
         * SerializedName value. Renaming the field would not change which key it reads.
         */
        @SerializedName("Items")
        private List<GenericItem> Items;

        /**
         * Forwards only extendedProperties to ResponseResultObject and stores every list argument
         * by reference, without copying.
         */
        public GetChequeImage(List<ExtendedPropertie> extendedProperties, List<DecisioningChequesImagesItem> decisioningChequesImagesCollection, List<OutParametersColletion> outParametersColletion, List<RoleItem> roles, List<FeeCollection> feeCollection, Boolean success, String message, List<GenericItem> items) {
            super(extendedProperties);
            this.decisioningChequesImagesCollection = decisioningChequesImagesCollection;
            this.outParametersColletion = outParametersColletion;
            this.roles = roles;
            this.feeCollection = feeCollection;
            this.success = success;
            this.message = message;
            // No this prefix is needed, because the field Items and the parameter items differ
            // only in case and Java treats them as distinct names. Renaming either one to match
            // the other would turn this line into a self-assignment.
            Items = items;
        }

        public List<DecisioningChequesImagesItem> getDecisioningChequesImagesCollection() {
            return decisioningChequesImagesCollection;
        }

        public void setDecisioningChequesImagesCollection(List<DecisioningChequesImagesItem> decisioningChequesImagesCollection) {
            this.decisioningChequesImagesCollection = decisioningChequesImagesCollection;
        }

        public List<OutParametersColletion> getOutParametersColletion() {
            return outParametersColletion;
        }

        public void setOutParametersColletion(List<OutParametersColletion> outParametersColletion) {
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
         * Returns the Success flag from inside Result, which is distinct from the envelope's own
         * success value. It may be null, so Boolean.TRUE.equals avoids the NullPointerException
         * that unboxing would throw.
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
            return Items;
        }

        public void setItems(List<GenericItem> items) {
            Items = items;
        }
    }

}
