/*
 * Models the JSON reply to editing an issued cheque, which Gson fills through the SerializedName
 * keys. The ResponseObject parent holds the envelope, and the Result key maps to the inner
 * EBMKEditIssuedChequeResult carrying the outcome flag, a message and the role, fee, out-parameter
 * and item lists. The accessors do nothing beyond reading or writing one field.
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

public class EBMKEditIssuedCheque extends ResponseObject {

    /**
     * Result payload. The constructor leaves it null, so it is populated only by deserialization
     * or setResult.
     */
    @SerializedName("Result")
    private EBMKEditIssuedChequeResult result;

    /**
     * Takes only the envelope values and hands them to ResponseObject.
     */
    public EBMKEditIssuedCheque(ErrorObj error, List<ApiMessages> apiMessages, MetaInfoObj metaInfo, String sessionId, String timestamp, ProgressObj progress, Boolean success, String description) {
        super(error, apiMessages, metaInfo, sessionId, timestamp, progress, success, description);
    }

    public EBMKEditIssuedChequeResult getResult() {
        return result;
    }

    public void setResult(EBMKEditIssuedChequeResult result) {
        this.result = result;
    }

    /**
     * A non-static inner class, so manual creation needs an enclosing EBMKEditIssuedCheque
     * instance: outer.new EBMKEditIssuedChequeResult(...).
     */
    public class EBMKEditIssuedChequeResult extends ResponseResultObject {

        @SerializedName("Message")
        private String message;

        /**
         * Comes from the Success key within Result, not from the envelope. As a Boolean it may be
         * null, and unboxing null throws NullPointerException.
         */
        @SerializedName("Success")
        private Boolean success;

        /**
         * The null initialiser equals the default for references. An omitted key leaves null, so
         * check before looping.
         */
        @SerializedName("OutParametersColletion")
        private List<OutParametersColletion> outParametersColletion = null;

        @SerializedName("Roles")
        private List<Role> roles = null;

        @SerializedName("FeeCollection")
        private List<FeeCollection> feeCollection = null;

        /**
         * Reads the Items key, unlike the add and cancel replies, which read GenericItems.
         * Changing the annotation would change which part of the JSON fills this list.
         */
        @SerializedName("Items")
        private List<GenericItem> items = null;

        /**
         * Only extendedProperties is passed on; every other field starts null.
         */
        public EBMKEditIssuedChequeResult(List<ExtendedPropertie> extendedProperties) {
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


        public List<GenericItem> getItems() {
            return items;
        }

        public void setItems(List<GenericItem> items) {
            this.items = items;
        }
    }

}
