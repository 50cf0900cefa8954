/*
 * Models the reply to the renotify-pending call. ResponseObject holds the common envelope: error,
 * messages, meta info, code, description, progress, success flag and session token. The inner
 * result class holds the payload found under the JSON key "Result". Gson fills each field from the
 * JSON key named in its @SerializedName annotation, so those key strings, not the Java field
 * names, must match what the server sends. A caller checks the envelope, then calls getResult()
 * and reads the message, success flag, fee, out-parameters and the single pending transaction item
 * from it.
 */
package com.obledor.android.addons.etransfers.response.etransfers.pendingTransactions;

import com.obledor.android.addons.etransfers.response.OutParametersColletion;
import com.obledor.android.addons.etransfers.response.etransfers.FeeItem;
import com.obledor.android.addons.etransfers.response.etransfers.PendingTransactionItem;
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

public class EBMKInteracETransfersRenotifyPendingResponse extends ResponseObject {

    /**
     * Stays null when the JSON has no "Result" key or sends it as null, so callers of getResult()
     * must check it before reading the payload.
     */
    @SerializedName("Result")
    private EBMKInteracETransfersRenotifyPendingResponseResult result;

    /**
     * Passes the first eight arguments straight to ResponseObject and keeps result as given,
     * without copying.
     */
    public EBMKInteracETransfersRenotifyPendingResponse(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String code, String description, ProgressObj progress, Boolean success, String sessionToken, EBMKInteracETransfersRenotifyPendingResponseResult result) {
        super(error, messages, metaInfo, code, description, progress, success, sessionToken);
        this.result = result;
    }

    public EBMKInteracETransfersRenotifyPendingResponseResult getResult() {
        return result;
    }

    public void setResult(EBMKInteracETransfersRenotifyPendingResponseResult result) {
        this.result = result;
    }

    /**
     * Non-static inner class, so code that builds one with its constructor needs an enclosing
     * response, as in response.new EBMKInteracETransfersRenotifyPendingResponseResult(...); the
     * extended properties go to ResponseResultObject.
     */
    public class EBMKInteracETransfersRenotifyPendingResponseResult extends ResponseResultObject {

        @SerializedName("Items")
        private List<GenericItem> Items;
        @SerializedName("Message")
        private String Message;
        /**
         * Primitive boolean, so it can never be null: when the JSON omits "Success" or sends null,
         * Gson leaves it at false.
         */
        @SerializedName("Success")
        private boolean Success;
        @SerializedName("FeeItem")
        private FeeItem FeeItem;
        @SerializedName("OutParametersColletion")
        private List<OutParametersColletion> OutParametersColletion;
        /**
         * The one pending transaction returned, kept apart from the generic Items list; the
         * constructor's pendingItem argument fills it.
         */
        @SerializedName("Item")
        private PendingTransactionItem Item;

        public EBMKInteracETransfersRenotifyPendingResponseResult(List<ExtendedPropertie> extendedProperties, List<GenericItem> items, String message, boolean success, FeeItem feeItem, List<OutParametersColletion> outParametersColletion, PendingTransactionItem pendingItem) {
            super(extendedProperties);
            Items = items;
            Message = message;
            Success = success;
            FeeItem = feeItem;
            OutParametersColletion = outParametersColletion;
            Item = pendingItem;
        }

        public List<GenericItem> getItems() {
            return Items;
        }

        public void setItems(List<GenericItem> items) {
            Items = items;
        }

        public String getMessage() {
            return Message;
        }

        public void setMessage(String message) {
            Message = message;
        }

        public boolean isSuccess() {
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

        public PendingTransactionItem getItem() {
            return Item;
        }

        public void setItem(PendingTransactionItem item) {
            Item = item;
        }
    }
}
