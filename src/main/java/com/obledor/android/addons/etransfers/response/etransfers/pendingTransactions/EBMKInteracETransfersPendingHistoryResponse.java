/*
 * Represents the history of a pending transfer as the server returns it. Its "Result" object holds
 * a list of HistoryDetails entries plus the fee, output parameters, generic items, message and
 * success flag found in the other pending replies. ResponseObject holds the envelope, passed
 * without headers, and the outer class adds only the result. The result type's name ends in Result
 * rather than ResponseResult, unlike its siblings, so references to it must use
 * EBMKInteracETransfersPendingHistoryResult. Values go in through the constructors or Gson's field
 * binding and come out through plain accessors.
 */
package com.obledor.android.addons.etransfers.response.etransfers.pendingTransactions;

import com.obledor.android.addons.etransfers.response.OutParametersColletion;
import com.obledor.android.addons.etransfers.response.etransfers.FeeItem;
import com.obledor.android.addons.etransfers.response.etransfers.HistoryDetails;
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

public class EBMKInteracETransfersPendingHistoryResponse extends ResponseObject {

    @SerializedName("Result")
    private EBMKInteracETransfersPendingHistoryResult result;

    /**
     * Sends the eight envelope values to ResponseObject, with no headers, then stores the given
     * result, which may be null.
     */
    public EBMKInteracETransfersPendingHistoryResponse(ErrorObj error, List<ApiMessages> apiMessages, MetaInfoObj metaInfo, String sessionId,
                                                       String requestId, ProgressObj progress, Boolean success, String operation,
                                                       EBMKInteracETransfersPendingHistoryResult result) {
        super(error, apiMessages, metaInfo, sessionId, requestId, progress, success, operation);
        this.result = result;
    }

    public EBMKInteracETransfersPendingHistoryResult getResult() {
        return result;
    }

    public void setResult(EBMKInteracETransfersPendingHistoryResult result) {
        this.result = result;
    }

    /**
     * A non-static inner class, so code creating one needs an enclosing reply, as in reply.new
     * EBMKInteracETransfersPendingHistoryResult(...).
     */
    public class EBMKInteracETransfersPendingHistoryResult extends ResponseResultObject {

        /**
         * History entries under "Collection"; nothing here sorts them, so they keep the order of
         * the JSON array.
         */
        @SerializedName("Collection")
        private List<HistoryDetails> collection;
        @SerializedName("OutParametersColletion")
        private List<OutParametersColletion> outParametersColletion;
        /**
         * A single fee object, or null when the key is absent.
         */
        @SerializedName("FeeItem")
        private FeeItem feeItem;
        /**
         * Boxed, so an absent key gives null, and unboxing that null throws NullPointerException.
         */
        @SerializedName("Success")
        private Boolean success;
        @SerializedName("Message")
        private String message;
        @SerializedName("Items")
        private List<GenericItem> items;

        /**
         * Assigns every argument directly with no copying or null checks, so the caller's lists
         * stay shared with this object.
         */
        public EBMKInteracETransfersPendingHistoryResult(List<ExtendedPropertie> extendedProperties, List<HistoryDetails> collection,
                                                         List<OutParametersColletion> outParametersColletion, FeeItem feeItem,
                                                         Boolean success, String message, List<GenericItem> items) {
            super(extendedProperties);
            this.collection = collection;
            this.outParametersColletion = outParametersColletion;
            this.feeItem = feeItem;
            this.success = success;
            this.message = message;
            this.items = items;
        }

        /**
         * Returns the stored list reference, which may be null.
         */
        public List<HistoryDetails> getCollection() {
            return collection;
        }

        public void setCollection(List<HistoryDetails> collection) {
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

        public List<GenericItem> getItems() {
            return items;
        }

        public void setItems(List<GenericItem> items) {
            this.items = items;
        }
    }
}
