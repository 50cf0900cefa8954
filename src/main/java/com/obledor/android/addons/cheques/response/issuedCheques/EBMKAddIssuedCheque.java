/*
 * Models the JSON reply to adding an issued cheque, with Gson mapping keys to fields through
 * SerializedName. The envelope lives in the ResponseObject parent. The Result key fills the inner
 * EBMKAddIssuedChequeResponse with a success flag, a message and several side lists. Every
 * accessor only reads or replaces a field.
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

public class EBMKAddIssuedCheque extends ResponseObject {

    @SerializedName("Result")
    private EBMKAddIssuedChequeResponse result;

    /**
     * Unlike the decision replies, this constructor takes no result argument. An object built this
     * way has a null Result until setResult is called or Gson fills it.
     */
    public EBMKAddIssuedCheque(ErrorObj error, List<ApiMessages> apiMessages, MetaInfoObj metaInfo, String sessionId, String timestamp, ProgressObj progress, Boolean success, String description) {
        super(error, apiMessages, metaInfo, sessionId, timestamp, progress, success, description);
    }

    public EBMKAddIssuedChequeResponse getResult() {
        return result;
    }

    public void setResult(EBMKAddIssuedChequeResponse result) {
        this.result = result;
    }

    /**
     * A non-static inner class, so building one by hand requires an enclosing EBMKAddIssuedCheque
     * instance, as in outer.new EBMKAddIssuedChequeResponse(...).
     */
    public class EBMKAddIssuedChequeResponse extends ResponseResultObject {

        @SerializedName("Message")
        private String message;

        @SerializedName("Success")
        private Boolean success;

        /**
         * The explicit null matches Java's default for reference fields. A reply that omits one of
         * these keys leaves the list null rather than empty, so callers must check before
         * iterating.
         */
        @SerializedName("OutParametersColletion")
        private List<OutParametersColletion> outParametersColletion = null;

        @SerializedName("Roles")
        private List<Role> roles = null;

        @SerializedName("FeeCollection")
        private List<FeeCollection> feeCollection = null;

        /**
         * Bound to the GenericItems key, not the Items key that the edit and detail replies read.
         * A reply carrying Items would leave this list null.
         */
        @SerializedName("GenericItems")
        private List<GenericItem> GenericItems = null;

        /**
         * Only the extended properties come through the constructor. Message, success and the
         * lists start null and are filled by the setters or by deserialization.
         */
        public EBMKAddIssuedChequeResponse(List<ExtendedPropertie> extendedProperties) {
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
