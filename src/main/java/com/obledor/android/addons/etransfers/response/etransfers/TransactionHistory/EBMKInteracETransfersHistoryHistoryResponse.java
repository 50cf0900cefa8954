/*
 * Wraps a response whose Result key holds a list of InteracETransfersHistoryHistoryItem entries.
 * The outer class passes the envelope values to ResponseObject and keeps the Result payload bound
 * by Gson. The non-static inner GetHistoryHistoryResult holds that Collection list plus the
 * outcome fields Success, Message, Items, FeeItem and OutParametersColletion, and passes extended
 * properties to ResponseResultObject. It has no Count or HasMorePages, so nothing here signals
 * further pages. The accessors are plain reference gets and sets with no copying or checks.
 */
package com.obledor.android.addons.etransfers.response.etransfers.TransactionHistory;

import com.obledor.android.addons.etransfers.response.OutParametersColletion;
import com.obledor.android.addons.etransfers.response.etransfers.FeeItem;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.Item;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EBMKInteracETransfersHistoryHistoryResponse extends ResponseObject {
    /**
     * result is null when the payload has no Result key.
     */
    @SerializedName("Result")
    private GetHistoryHistoryResult result;

    public EBMKInteracETransfersHistoryHistoryResponse(ErrorObj errorObj, List<ApiMessages> responsesList,
                                                       MetaInfoObj metaInfoObj, String responseToken,
                                                       String exceptionToken, ProgressObj progressObj,
                                                       Boolean dataIncomplete, String actionId,
                                                       GetHistoryHistoryResult result) {
        // The super call must come first, so the envelope reaches the base class before result is
        // assigned.
        super(errorObj, responsesList, metaInfoObj, responseToken, exceptionToken, progressObj, dataIncomplete, actionId);
        this.result = result;
    }

    public GetHistoryHistoryResult getResult() {
        return result;
    }

    public void setResult(GetHistoryHistoryResult result) {
        this.result = result;
    }

    /**
     * As a non-static inner class, it is only constructible in code through an enclosing response,
     * as in response.new GetHistoryHistoryResult(...).
     */
    public class GetHistoryHistoryResult extends ResponseResultObject {
        /**
         * The key is Collection, as in the GetHistory result, but here it holds
         * InteracETransfersHistoryHistoryItem entries, so the two result types are not
         * interchangeable even though the key matches.
         */
        @SerializedName("Collection")
        private List<InteracETransfersHistoryHistoryItem> historyHistoryItemList;
        @SerializedName("OutParametersColletion")
        private List<OutParametersColletion> outParametersColletion;
        @SerializedName("FeeItem")
        private FeeItem feeItem;
        /**
         * This Success is boxed, so a missing key gives null, and unboxing it directly would throw
         * NullPointerException.
         */
        @SerializedName("Success")
        private Boolean success;
        @SerializedName("Message")
        private String message;
        @SerializedName("Items")
        private List<Item> items;

        public GetHistoryHistoryResult(List<ExtendedPropertie> extendedProperties,
                                       List<InteracETransfersHistoryHistoryItem> historyHistoryItemList,
                                       List<OutParametersColletion> outParametersColletion,
                                       FeeItem feeItem, Boolean success, String message,
                                       List<Item> items) {
            super(extendedProperties);
            this.historyHistoryItemList = historyHistoryItemList;
            this.outParametersColletion = outParametersColletion;
            this.feeItem = feeItem;
            this.success = success;
            this.message = message;
            this.items = items;
        }

        /**
         * Returns the live list rather than a copy, and it is null when Collection was absent.
         */
        public List<InteracETransfersHistoryHistoryItem> getHistoryHistoryItemList() {
            return historyHistoryItemList;
        }

        public void setHistoryHistoryItemList(List<InteracETransfersHistoryHistoryItem> historyHistoryItemList) {
            this.historyHistoryItemList = historyHistoryItemList;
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
