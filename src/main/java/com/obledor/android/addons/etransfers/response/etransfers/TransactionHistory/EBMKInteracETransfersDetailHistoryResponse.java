/*
 * Wraps a response whose Result key holds detail data. The outer class passes the envelope values
 * (error, messages, meta info, tokens, progress, incomplete flag and action id) to ResponseObject
 * and keeps only the Result payload, which Gson fills from the key Result. The non-static inner
 * GetHistoryDetailResult holds what sits under that key: two item lists, a message, a success
 * flag, a fee item, out-parameter and list-group collections, and one pending transaction. It
 * passes its extended properties up to ResponseResultObject. All accessors store and return
 * references without copying or checks.
 */
package com.obledor.android.addons.etransfers.response.etransfers.TransactionHistory;

import com.obledor.android.addons.etransfers.response.ListGroup;
import com.obledor.android.addons.etransfers.response.OutParametersColletion;
import com.obledor.android.addons.etransfers.response.etransfers.FeeItem;
import com.obledor.android.addons.etransfers.response.etransfers.PendingTransactionItem;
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

public class EBMKInteracETransfersDetailHistoryResponse  extends ResponseObject {
    /**
     * result is null whenever the payload omits the Result key, so read it only after a null
     * check.
     */
    @SerializedName("Result")
    private GetHistoryDetailResult result;

    public GetHistoryDetailResult getResult() {
        return result;
    }

    public void setResult(GetHistoryDetailResult result) {
        this.result = result;
    }

    public EBMKInteracETransfersDetailHistoryResponse(ErrorObj errorObj,
                                                      List<ApiMessages> responsesList,
                                                      MetaInfoObj metaInfoObj,
                                                      String responseToken,
                                                      String exceptionToken,
                                                      ProgressObj progressObj,
                                                      Boolean dataIncomplete,
                                                      String actionId,
                                                      GetHistoryDetailResult result) {
        // Java requires the super call first, so the envelope values reach the base class before
        // result is assigned.
        super(errorObj, responsesList, metaInfoObj, responseToken, exceptionToken, progressObj, dataIncomplete, actionId);
        this.result = result;
    }


    /**
     * Because this is a non-static inner class, code that builds one needs an enclosing response,
     * as in response.new GetHistoryDetailResult(...). It has no no-argument constructor.
     */
    public class GetHistoryDetailResult extends ResponseResultObject {
        /**
         * The capitalised field names match the JSON keys. Items (a list of Item) and Item (a
         * single PendingTransactionItem kept in pendingTransactionItem) are separate keys.
         */
        @SerializedName("Items")
        private List<Item> Items;
        @SerializedName("Message")
        private String Message;
        /**
         * This is a primitive boolean, so a missing Success key reads as false rather than null,
         * unlike the boxed Success in the history list results.
         */
        @SerializedName("Success")
        private boolean Success;
        /**
         * The field shares its name with the type FeeItem, and in expression context Java resolves
         * that simple name to the field. Inside this class, a static member of the FeeItem class
         * must therefore be reached through its qualified name. The same holds for
         * OutParametersColletion.
         */
        @SerializedName("FeeItem")
        private FeeItem FeeItem;
        @SerializedName("OutParametersColletion")
        private List<OutParametersColletion> OutParametersColletion;
        @SerializedName("ListGroups")
        private List<ListGroup> ListGroups;
        @SerializedName("Item")
        private PendingTransactionItem pendingTransactionItem;

        public GetHistoryDetailResult(
                List<ExtendedPropertie> extendedProperties,
                List<Item> items,
                String message,
                boolean success,
                FeeItem feeItem,
                List<OutParametersColletion> outParametersColletion,
                List<ListGroup> listGroups,
                PendingTransactionItem pendingTransactionItem
        ) {
            super(extendedProperties);
            Items = items;
            Message = message;
            Success = success;
            FeeItem = feeItem;
            OutParametersColletion = outParametersColletion;
            ListGroups = listGroups;
            this.pendingTransactionItem = pendingTransactionItem;
        }

        public List<Item> getItems() {
            return Items;
        }

        public void setItems(List<Item> items) {
            Items = items;
        }

        public String getMessage() {
            return Message;
        }

        public void setMessage(String message) {
            Message = message;
        }

        public boolean getSuccess() {
            return Success;
        }

        public void setSuccess(boolean success) {
            Success = success;
        }

        public FeeItem getFeeItem() {
            return FeeItem;
        }

        public void setFeeItem(FeeItem feeItem) {
            FeeItem = feeItem;
        }

        public List<OutParametersColletion> getOutParametersColletion() {
            return OutParametersColletion;
        }

        public void setOutParametersColletion(List<OutParametersColletion> outParametersColletion) {
            OutParametersColletion = outParametersColletion;
        }

        public List<ListGroup> getListGroups() {
            return ListGroups;
        }

        public void setListGroups(List<ListGroup> listGroups) {
            ListGroups = listGroups;
        }

        /**
         * getItem returns the single pending transaction from the key Item, not an element of
         * getItems.
         */
        public PendingTransactionItem getItem() {
            return pendingTransactionItem;
        }

        public void setItem(PendingTransactionItem pendingTransactionItem) {
            this.pendingTransactionItem = pendingTransactionItem;
        }
    }
}
