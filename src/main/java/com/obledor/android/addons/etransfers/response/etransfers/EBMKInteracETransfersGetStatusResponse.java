/*
 * Models the response to a status request. The common envelope values are passed to
 * ResponseObject, and the "Result" payload is read by Gson into the nested result type. The
 * payload's "Collection" key becomes a list of StatusTypePendingTransactions. It sits next to
 * out-parameters, a fee item, a success flag, a message and a list of generic items. Data flows
 * only through the getters and setters, with no checks, so callers must handle null for any key
 * the payload leaves out.
 */
package com.obledor.android.addons.etransfers.response.etransfers;

import com.obledor.android.addons.etransfers.response.OutParametersColletion;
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

public class EBMKInteracETransfersGetStatusResponse extends ResponseObject {

    @SerializedName("Result")
    private EBMKInteracETransfersGetStatusResult result;

    /**
     * Hands the eight envelope values to the base constructor unchanged and keeps result as
     * passed, null included.
     */
    public EBMKInteracETransfersGetStatusResponse(ErrorObj errors, List<ApiMessages> messages, MetaInfoObj metaInfoObj, String Status, String ResultId, ProgressObj progress, Boolean success, String sessionId, EBMKInteracETransfersGetStatusResult result) {
        super(errors, messages, metaInfoObj, Status, ResultId, progress, success, sessionId);
        this.result = result;
    }

    public EBMKInteracETransfersGetStatusResult getResult() {
        return result;
    }

    public void setResult(EBMKInteracETransfersGetStatusResult result) {
        this.result = result;
    }

    /**
     * A non-static inner class, so each instance references an enclosing
     * EBMKInteracETransfersGetStatusResponse. Code that builds one needs an outer instance to call
     * new on.
     */
    public class EBMKInteracETransfersGetStatusResult extends ResponseResultObject {

        /**
         * Filled from "Collection". Null, not empty, when that key is absent.
         */
        @SerializedName("Collection")
        private List<StatusTypePendingTransactions> collection;
        @SerializedName("OutParametersColletion")
        private List<OutParametersColletion> outParametersColletion;
        @SerializedName("FeeItem")
        private FeeItem feeItem;
        /**
         * This flag is read inside Result. It is kept apart from the success value passed to the
         * base constructor, so the two can disagree.
         */
        @SerializedName("Success")
        private Boolean success;
        @SerializedName("Message")
        private String message;
        @SerializedName("Items")
        private List<GenericItem> items;

        /**
         * Unlike the sibling responses, each parameter name here matches the field it fills. Only
         * changedOnView goes to the superclass.
         */
        public EBMKInteracETransfersGetStatusResult(List<ExtendedPropertie> changedOnView, List<StatusTypePendingTransactions> collection,
                                                    List<OutParametersColletion> outParametersColletion,
                                                    FeeItem feeItem, Boolean success, String message,
                                                    List<GenericItem> items) {
            super(changedOnView);
            this.collection = collection;
            this.outParametersColletion = outParametersColletion;
            this.feeItem = feeItem;
            this.success = success;
            this.message = message;
            this.items = items;
        }

        /**
         * Returns the stored list itself, so changes a caller makes to it are seen by later
         * readers of this result.
         */
        public List<StatusTypePendingTransactions> getCollection() {
            return collection;
        }

        public void setCollection(List<StatusTypePendingTransactions> collection) {
            this.collection = collection;
        }

        public List<OutParametersColletion> getOutParametersColletion() {
            return outParametersColletion;
        }

        public void setOutParametersColletion(List<OutParametersColletion> outParametersColletion) {
            this.outParametersColletion = outParametersColletion;
        }

        /**
         * Null when "FeeItem" was absent from the payload.
         */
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

        public List<GenericItem> getItems() {
            return items;
        }

        public void setItems(List<GenericItem> items) {
            this.items = items;
        }

    }
}
