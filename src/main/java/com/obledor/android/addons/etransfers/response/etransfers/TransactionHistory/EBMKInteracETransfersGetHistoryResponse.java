/*
 * Wraps a list response that carries paging fields. The outer class hands the envelope values to
 * ResponseObject and keeps the Result payload, which Gson binds from the key Result. The
 * non-static inner GetHistoryResult holds the Collection list of InteracETransfersHistoryItem
 * entries, a Count, a HasMorePages flag, and the outcome fields Success, Message, Items, FeeItem
 * and OutParametersColletion. It passes its extended properties up to ResponseResultObject. Every
 * accessor is a plain reference get or set, so any choice to request another page rests with the
 * caller reading HasMorePages.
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

public class EBMKInteracETransfersGetHistoryResponse extends ResponseObject {
    /**
     * result is null when the payload has no Result key.
     */
    @SerializedName("Result")
    private GetHistoryResult result;

    public EBMKInteracETransfersGetHistoryResponse(ErrorObj errorObj, List<ApiMessages> responsesList,
                                                   MetaInfoObj metaInfoObj, String responseToken,
                                                   String exceptionToken, ProgressObj progressObj,
                                                   Boolean dataIncomplete, String actionId,
                                                   GetHistoryResult result) {
        // The super call must come first, so the envelope is set in the base class before result
        // is assigned.
        super(errorObj, responsesList, metaInfoObj, responseToken, exceptionToken, progressObj, dataIncomplete, actionId);
        this.result = result;
    }

    public GetHistoryResult getResult() {
        return result;
    }

    public void setResult(GetHistoryResult result) {
        this.result = result;
    }

    /**
     * As a non-static inner class, it can only be constructed in code through an enclosing
     * response, as in response.new GetHistoryResult(...).
     */
    public class GetHistoryResult extends ResponseResultObject {
        /**
         * The JSON key Collection maps to interacETransfersHistoryItemList. The Java name differs
         * from the key, so match payloads by the annotation, not the field name.
         */
        @SerializedName("Collection")
        private List<InteracETransfersHistoryItem> interacETransfersHistoryItemList;
        /**
         * Count and HasMorePages are copied as sent, and nothing here checks Count against the
         * list size, so for example a Count of 25 can arrive with 10 entries.
         */
        @SerializedName("Count")
        private Integer count;
        /**
         * This is boxed, so an absent key gives null, and a loop like while (r.getHasMorePages())
         * would then throw NullPointerException on unboxing.
         */
        @SerializedName("HasMorePages")
        private Boolean hasMorePages;
        @SerializedName("OutParametersColletion")
        private List<OutParametersColletion> outParametersColletion;
        @SerializedName("FeeItem")
        private FeeItem feeItem;
        /**
         * Unlike the primitive in the detail result, this Success is a boxed Boolean, so an absent
         * key gives null, not false.
         */
        @SerializedName("Success")
        private Boolean success;
        @SerializedName("Message")
        private String message;
        @SerializedName("Items")
        private List<Item> items;

        public GetHistoryResult(List<ExtendedPropertie> extendedProperties,
                                List<InteracETransfersHistoryItem> interacETransfersHistoryItemList,
                                Integer count, Boolean hasMorePages,
                                List<OutParametersColletion> outParametersColletion,
                                FeeItem feeItem, Boolean success, String message, List<Item> items) {
            super(extendedProperties);
            this.interacETransfersHistoryItemList = interacETransfersHistoryItemList;
            this.count = count;
            this.hasMorePages = hasMorePages;
            this.outParametersColletion = outParametersColletion;
            this.feeItem = feeItem;
            this.success = success;
            this.message = message;
            this.items = items;
        }

        /**
         * Returns the stored list itself, so caller edits change this result, and it is null when
         * Collection was missing.
         */
        public List<InteracETransfersHistoryItem> getInteracETransfersHistoryItemList() {
            return interacETransfersHistoryItemList;
        }

        public void setInteracETransfersHistoryItemList(List<InteracETransfersHistoryItem> interacETransfersHistoryItemList) {
            this.interacETransfersHistoryItemList = interacETransfersHistoryItemList;
        }

        public Integer getCount() {
            return count;
        }

        public void setCount(Integer count) {
            this.count = count;
        }

        public Boolean getHasMorePages() {
            return hasMorePages;
        }

        public void setHasMorePages(Boolean hasMorePages) {
            this.hasMorePages = hasMorePages;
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
