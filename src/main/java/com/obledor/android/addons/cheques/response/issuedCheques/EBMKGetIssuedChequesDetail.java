/*
 * Models the JSON reply holding one issued cheque's details, with Gson binding fields through the
 * SerializedName keys. The ResponseObject parent keeps the envelope. The Result key fills the
 * inner EBMKGetIssuedChequesDetailResult, whose single IssuedCheque sits beside list groups,
 * roles, fees, out parameters and generic items. No member computes anything; each accessor only
 * stores or returns a field.
 */
package com.obledor.android.addons.cheques.response.issuedCheques;

import com.obledor.android.addons.cheques.request.FeeCollection;
import com.obledor.android.addons.cheques.response.Role;
import com.obledor.android.addons.cheques.request.issuedCheques.IssuedCheque;
import com.obledor.android.addons.cheques.response.ListGroup;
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

public class EBMKGetIssuedChequesDetail extends ResponseObject {

    /**
     * Detail payload under Result. The constructor never sets it, so it is null unless
     * deserialization or setResult supplies it.
     */
    @SerializedName("Result")
    private EBMKGetIssuedChequesDetailResult result;

    /**
     * All eight envelope arguments pass straight to ResponseObject.
     */
    public EBMKGetIssuedChequesDetail(ErrorObj error, List<ApiMessages> apiMessages, MetaInfoObj metaInfo, String sessionId, String timestamp, ProgressObj progress, Boolean success, String description) {
        super(error, apiMessages, metaInfo, sessionId, timestamp, progress, success, description);
    }

    public EBMKGetIssuedChequesDetailResult getResult() {
        return result;
    }

    public void setResult(EBMKGetIssuedChequesDetailResult result) {
        this.result = result;
    }

    /**
     * A non-static inner class, so an instance made in code needs an enclosing
     * EBMKGetIssuedChequesDetail, as in outer.new EBMKGetIssuedChequesDetailResult(...).
     */
    public class EBMKGetIssuedChequesDetailResult extends ResponseResultObject {

        /**
         * Maps the singular Item key to one IssuedCheque object, reusing the class from the
         * request package, rather than to a list. It stays null if the key is missing.
         */
        @SerializedName("Item")
        private IssuedCheque item;

        @SerializedName("Message")
        private String message;

        @SerializedName("Success")
        private Boolean success;

        /**
         * Filled from the ListGroups key. Like the other lists here, an absent key leaves it null,
         * not empty.
         */
        @SerializedName("ListGroups")
        private List<ListGroup> listGroups = null;

        @SerializedName("OutParametersColletion")
        private List<OutParametersColletion> outParametersColletion = null;

        @SerializedName("Roles")
        private List<Role> roles = null;

        @SerializedName("FeeCollection")
        private List<FeeCollection> feeCollection = null;

        /**
         * Bound to Items, a different key from the singular Item above. Swapping the two
         * annotations would make Gson try to read an object where an array is expected.
         */
        @SerializedName("Items")
        private List<GenericItem> items = null;

        /**
         * Only extended properties go to the superclass; the cheque and all lists start null.
         */
        public EBMKGetIssuedChequesDetailResult(List<ExtendedPropertie> extendedProperties) {
            super(extendedProperties);
        }

        /**
         * Returns the stored IssuedCheque reference itself. Callers must handle null when the
         * reply had no Item.
         */
        public IssuedCheque getItem() {
            return item;
        }

        public void setItem(IssuedCheque item) {
            this.item = item;
        }


        public List<ListGroup> getListGroups() {
            return listGroups;
        }

        public void setListGroups(List<ListGroup> listGroups) {
            this.listGroups = listGroups;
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
