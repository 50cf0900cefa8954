/*
 * Models a JSON reply as an envelope plus a nested result that holds table rows, label
 * definitions, roles, a list of fees, a success flag, a message and generic items. The outer class
 * passes its envelope values to ResponseObject and keeps the Result object. Every inner field is
 * tied to a JSON key by @SerializedName. Unlike the send-money results, fees arrive as a list
 * under FeeCollection, and the OutParametersColletion key is read into
 * EBMKTransactionLabelDefinitionItem entries.
 */
package com.obledor.android.addons.etransfers.response.etransfers.sendMoney;

import com.obledor.android.addons.etransfers.response.etransfers.EBMKGenericTableItem;
import com.obledor.android.addons.etransfers.response.etransfers.EBMKTransactionLabelDefinitionItem;
import com.obledor.android.addons.etransfers.response.etransfers.FeeItem;
import com.obledor.android.addons.etransfers.response.etransfers.Role;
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

public class EtransfersInstantAddressTypeResponse extends ResponseObject {

    /**
     * Filled from the "Result" key. Only the annotation string has to match the JSON.
     */
    @SerializedName("Result")
    private EtransfersInstantAddressTypeResult result;

    /**
     * Hands every envelope value to ResponseObject as given. result is not set here and stays null
     * until setResult.
     */
    public EtransfersInstantAddressTypeResponse(ErrorObj error, List<ApiMessages> apiMessagesList, MetaInfoObj metaInfo, String userMessage, String errorStack, ProgressObj progress, Boolean success, String token) {
        super(error, apiMessagesList, metaInfo, userMessage, errorStack, progress, success, token);
    }

    public EtransfersInstantAddressTypeResult getResult() {
        return result;
    }

    public void setResult(EtransfersInstantAddressTypeResult result) {
        this.result = result;
    }

    /**
     * A non-static inner class, so constructing it in code needs an enclosing response:
     * response.new EtransfersInstantAddressTypeResult(...).
     */
    public class EtransfersInstantAddressTypeResult extends ResponseResultObject {

        /**
         * Rows come from the "Collection" key as EBMKGenericTableItem entries, kept apart from the
         * Items list further down.
         */
        @SerializedName("Collection")
        private List<EBMKGenericTableItem> collection;

        /**
         * The Java name is spelled differently from the wire key "OutParametersColletion". Gson
         * matches on the annotation string, so renaming the field is harmless but editing the
         * string would stop it from being filled. The element type here differs from the
         * OutParametersColletion type used by the send-money results.
         */
        @SerializedName("OutParametersColletion")
        private List<EBMKTransactionLabelDefinitionItem> outParametersCollection;

        @SerializedName("Roles")
        private List<Role> roles;

        /**
         * Fees are a list under "FeeCollection", not the single FeeItem the send-money results
         * read. A reply that sends FeeItem instead leaves this field unfilled.
         */
        @SerializedName("FeeCollection")
        private List<FeeItem> feeCollection;

        /**
         * This is the payload's own success flag, separate from the envelope's success value. As a
         * Boolean it can be null, so unboxing it without a check can throw NullPointerException.
         */
        @SerializedName("Success")
        private Boolean success;
        @SerializedName("Message")
        private String message;
        @SerializedName("Items")
        private List<GenericItem> items;

        /**
         * Sends extendedProperties to ResponseResultObject and stores the other seven arguments by
         * reference, with no copies or null checks.
         */
        public EtransfersInstantAddressTypeResult(List<ExtendedPropertie> extendedProperties, List<EBMKGenericTableItem> collection, List<EBMKTransactionLabelDefinitionItem> outParametersCollection, List<Role> roles, List<FeeItem> feeCollection, Boolean success, String message, List<GenericItem> items) {
            super(extendedProperties);
            this.collection = collection;
            this.outParametersCollection = outParametersCollection;
            this.roles = roles;
            this.feeCollection = feeCollection;
            this.success = success;
            this.message = message;
            this.items = items;
        }

        /**
         * Returns the stored list itself, so edits made through this reference change the result
         * too.
         */
        public List<EBMKGenericTableItem> getCollection() {
            return collection;
        }

        public void setCollection(List<EBMKGenericTableItem> collection) {
            this.collection = collection;
        }

        public List<EBMKTransactionLabelDefinitionItem> getOutParametersCollection() {
            return outParametersCollection;
        }

        public void setOutParametersCollection(List<EBMKTransactionLabelDefinitionItem> outParametersCollection) {
            this.outParametersCollection = outParametersCollection;
        }

        public List<Role> getRoles() {
            return roles;
        }

        public void setRoles(List<Role> roles) {
            this.roles = roles;
        }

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
