/*
 * Models the server's reply to an e-statement preference call as Gson maps it: ResponseObject
 * carries the shared status fields, and the Result key maps onto the inner result class. The
 * result holds the preference collection, output parameters, a fee item, a success flag, a message
 * and a list of items. Callers read getResult() and then its getters, and nothing here guarantees
 * that any of them is non-null.
 */
package com.obledor.android.addons.estatements.response;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EBMKEStatementPreferencesResponse extends ResponseObject {

    /**
     * The field keeps a capitalised name; only the annotation sets the JSON key, so the Java name
     * can change without affecting parsing.
     */
    @SerializedName("Result")
    private EBMKEStatementPreferencesResponseResult Result;


    public EBMKEStatementPreferencesResponse(ErrorObj error,
                                             List<ApiMessages> apiMessages, MetaInfoObj metaInfo,
                                             String code, String description, ProgressObj progress,
                                             Boolean hasMore, String reference, EBMKEStatementPreferencesResponseResult result) {
        super(error, apiMessages, metaInfo, code, description, progress, hasMore, reference);
        this.Result = result;
    }

    public EBMKEStatementPreferencesResponseResult getResult() {
        return Result;
    }

    public void setResult(EBMKEStatementPreferencesResponseResult result) {
        Result = result;
    }


    /**
     * A non-static inner class, so building one with new needs an enclosing response instance, for
     * example response.new EBMKEStatementPreferencesResponseResult(...).
     */
    public class EBMKEStatementPreferencesResponseResult extends ResponseResultObject {

        @SerializedName("Collection")
        private List<EStatementPreference> collection;

        /**
         * Gson matches keys exactly, so this spelling, OutParametersColletion, must stay as it is
         * for the list to be read.
         */
        @SerializedName("OutParametersColletion")
        private List<OutParametersColletion> outParametersColletion;

        @SerializedName("FeeItem")
        private FeeItem feeItem;
        /**
         * A Boolean object, so null is a third possible state, and unboxing it directly throws
         * NullPointerException.
         */
        @SerializedName("Success")
        private Boolean success;
        @SerializedName("Message")
        private String message;
        /**
         * Uses the Item type from this package, whereas the export and list responses use
         * GenericItem for the same key.
         */
        @SerializedName("Items")
        private List<Item> items;

        public EBMKEStatementPreferencesResponseResult(
                List<ExtendedPropertie> extendedProperties, List<EStatementPreference> collection,
                List<OutParametersColletion> outParametersColletion, FeeItem feeItem,
                Boolean success, String message, List<Item> items) {

            // Extended properties go to ResponseResultObject; the other values are stored as
            // passed, with lists kept by reference.
            super(extendedProperties);
            this.collection = collection;
            this.outParametersColletion = outParametersColletion;
            this.feeItem = feeItem;
            this.success = success;
            this.message = message;
            this.items = items;
        }

        public List<EStatementPreference> getCollection() {
            return collection;
        }

        public void setCollection(List<EStatementPreference> collection) {
            this.collection = collection;
        }

        public List<OutParametersColletion> getOutParametersColletion() {
            return outParametersColletion;
        }

        public void setOutParametersColletion(List<OutParametersColletion> outParametersColletion) {
            this.outParametersColletion = outParametersColletion;
        }

        public FeeItem getFeeItem() {
            return feeItem;
        }

        public void setFeeItem(FeeItem feeItem) {
            this.feeItem = feeItem;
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

        public List<Item> getItems() {
            return items;
        }

        public void setItems(List<Item> items) {
            this.items = items;
        }

    }

}
