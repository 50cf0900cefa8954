/*
 * Represents the reply to cancelling a pending transfer: the envelope from ResponseObject plus a
 * "Result" object with a status, a message, a fee and output parameter data. Unlike the list
 * replies it carries no collection, and its fee is a single optional FeeItem rather than a list.
 * Both classes take every value through their constructors, and the envelope constructor used here
 * has no headers argument. Gson binds each field to its JSON key, so the constructors matter only
 * when code assembles a reply itself.
 */
package com.obledor.android.addons.etransfers.response.etransfers.pendingTransactions;

import com.obledor.android.addons.etransfers.response.OutParametersColletion;
import com.obledor.android.addons.etransfers.response.etransfers.FeeItem;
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

public class EBMKInteracETransfersCancelPendingResponse extends ResponseObject {

    @SerializedName("Result")
    private EBMKInteracETransfersCancelPendingResponseResult result;

    /**
     * Hands the eight envelope values to ResponseObject, without headers, then stores the given
     * result, which may be null.
     */
    public EBMKInteracETransfersCancelPendingResponse(ErrorObj error, List<ApiMessages> apiMessages, MetaInfoObj metaInfo, String sessionId,
                                                      String requestId, ProgressObj progress, Boolean success, String operation,
                                                      EBMKInteracETransfersCancelPendingResponseResult result) {
        super(error, apiMessages, metaInfo, sessionId, requestId, progress, success, operation);
        this.result = result;
    }

    public EBMKInteracETransfersCancelPendingResponseResult getResult() {
        return result;
    }

    public void setResult(EBMKInteracETransfersCancelPendingResponseResult result) {
        this.result = result;
    }

    /**
     * Inner and non-static, so a hand-built instance needs an enclosing reply, as in reply.new
     * EBMKInteracETransfersCancelPendingResponseResult(...).
     */
    public class EBMKInteracETransfersCancelPendingResponseResult extends ResponseResultObject {

        @SerializedName("OutParametersColletion")
        private List<OutParametersColletion> outParametersColletion;
        /**
         * A single fee object under the "FeeItem" key, not a list as in the country and province
         * replies.
         */
        @SerializedName("FeeItem")
        private FeeItem feeItem;
        /**
         * Null when the server omits the key, and auto-unboxing a null Boolean throws
         * NullPointerException.
         */
        @SerializedName("Success")
        private Boolean success;
        @SerializedName("Message")
        private String message;
        @SerializedName("Items")
        private List<GenericItem> items;

        /**
         * Stores each argument as given with no copying and no null checks, so the lists remain
         * shared with the caller.
         */
        public EBMKInteracETransfersCancelPendingResponseResult(List<ExtendedPropertie> extendedProperties,
                                                                List<OutParametersColletion> outParametersColletion, FeeItem feeItem,
                                                                Boolean success, String message, List<GenericItem> items) {
            super(extendedProperties);
            this.outParametersColletion = outParametersColletion;
            this.feeItem = feeItem;
            this.success = success;
            this.message = message;
            this.items = items;
        }

        /**
         * Returns the stored list reference, which may be null when the key was absent.
         */
        public List<OutParametersColletion> getOutParametersColletion() {
            return outParametersColletion;
        }

        public void setOutParametersColletion(List<OutParametersColletion> outParametersColletion) {
            this.outParametersColletion = outParametersColletion;
        }

        /**
         * May be null when the reply has no "FeeItem" key.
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
