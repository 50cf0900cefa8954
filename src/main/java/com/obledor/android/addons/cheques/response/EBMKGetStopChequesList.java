/*
 * Response model for listing stop cheques. ResponseObject receives the shared status fields, and
 * the nested result under "Result" carries the cheques as a StopCheque collection. That result
 * also holds a message, generic items, a success flag and labelled output parameters.
 */
package com.obledor.android.addons.cheques.response;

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

public class EBMKGetStopChequesList extends ResponseObject {

    /**
     * The constructor never sets this field, so it is null unless setResult runs or Gson fills it
     * from the "Result" key.
     */
    @SerializedName("Result")
    private EBMKGetStopChequesListResult result;

    public EBMKGetStopChequesList(ErrorObj error, List<ApiMessages> apiMessages, MetaInfoObj metaInfoObj, String resultCode,
                                  String resultCodeDescription, ProgressObj progressObj, Boolean success, String reference) {
        super(error, apiMessages, metaInfoObj, resultCode, resultCodeDescription, progressObj, success, reference);
    }

    public EBMKGetStopChequesListResult getResult() {
        return result;
    }

    public void setResult(EBMKGetStopChequesListResult result) {
        this.result = result;
    }

    /**
     * Non-static inner class, so creating one needs an outer instance, as in outer.new
     * EBMKGetStopChequesListResult(list).
     */
    public class EBMKGetStopChequesListResult extends ResponseResultObject {

        @SerializedName("Message")
        private String message;
        /**
         * The cheques come from the "Collection" key. When that key is absent the field stays null
         * rather than holding an empty list, so callers iterating it need a null check.
         */
        @SerializedName("Collection")
        private List<StopCheque> collection = null;
        @SerializedName("Items")
        private List<GenericItem> items = null;
        /**
         * Nullable Boolean, distinct from the outer response's success value. Unboxing it directly
         * fails when it is null.
         */
        @SerializedName("Success")
        private Boolean success;
        @SerializedName("OutParametersColletion")
        private List<OutParametersColletion> outParametersColletion = null;


        /**
         * Passes only the extended properties to the superclass and leaves the other fields null.
         */
        public EBMKGetStopChequesListResult(List<ExtendedPropertie> extendedPropertiesList) {
            super(extendedPropertiesList);
        }

        /**
         * Hands back the stored list itself, so edits made by the caller change this result.
         */
        public List<StopCheque> getCollection() {
            return collection;
        }

        public void setCollection(List<StopCheque> collection) {
            this.collection = collection;
        }

        public List<OutParametersColletion> getOutParametersColletion() {
            return outParametersColletion;
        }

        public void setOutParametersColletion(List<OutParametersColletion> outParametersColletion) {
            this.outParametersColletion = outParametersColletion;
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
