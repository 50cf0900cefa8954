/*
 * Describes, for Gson, the JSON reply to executing a transfer. ResponseObject handles the
 * envelope, and the inner result class holds the "Result" object with the transfer id,
 * confirmation number, exchange detail, output parameters, items and a result-level success flag
 * and message. Gson fills the private fields by their @SerializedName keys, and callers reach them
 * through getResult() and the inner getters. No method here checks, converts or derives any value;
 * each getter returns what was deserialized or last set.
 */
package com.obledor.android.addons.transfers.response;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.GenericItem;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;

public class EBMKExecuteTransfer extends ResponseObject {

    /**
     * Holds the JSON "Result" object. It stays null when the reply has no such key, so callers
     * must check it before reading any transfer field.
     */
    @SerializedName("Result")
    private EBMKExecuteTransferResult result;

    /**
     * Unlike the other responses in this package, this constructor forwards a ninth argument to
     * ResponseObject: a map from each response header name to its list of values.
     */
    public EBMKExecuteTransfer(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String requestID, String requestDate, ProgressObj progress, Boolean success, String sessionId, HashMap<String, List<String>> responseheadres) {
        super(error, messages, metaInfo, requestID, requestDate, progress, success, sessionId, responseheadres);
    }

    public EBMKExecuteTransferResult getResult() {
        return result;
    }

    public void setResult(EBMKExecuteTransferResult result) {
        this.result = result;
    }


    /**
     * A non-static inner class, so every instance is bound to an enclosing EBMKExecuteTransfer and
     * must be created through an outer instance, as outer.new EBMKExecuteTransferResult(list).
     */
    public class EBMKExecuteTransferResult extends ResponseResultObject {

        @SerializedName("TransferId")
        private String transferId;
        @SerializedName("ExchangeDetail")
        private ExchangeDetail exchangeDetail;
        @SerializedName("ConfirmationNumber")
        private String confirmationNumber;
        /**
         * The key string keeps the spelling "Colletion". It must match the server's JSON key
         * exactly, or Gson leaves this list null.
         */
        @SerializedName("OutParametersColletion")
        private List<OutParametersColletion> outParametersColletion = null;
        /**
         * A success flag inside the result, separate from the envelope-level success passed to the
         * constructor. The two are stored and read independently.
         */
        @SerializedName("Success")
        private Boolean success;
        @SerializedName("Message")
        private String message;
        /**
         * Uses GenericItem, while EBMKScheduleTransfers maps its "Items" to Item. Like the other
         * lists, it is null when the key is absent.
         */
        @SerializedName("Items")
        private List<GenericItem> items = null;


        /**
         * Hands the extended-property list to ResponseResultObject. Every other field keeps its
         * default until Gson or a setter fills it.
         */
        public EBMKExecuteTransferResult(List<ExtendedPropertie> extendedProperty) {
            super(extendedProperty);
        }

        public String getTransferId() {
            return transferId;
        }

        public void setTransferId(String transferId) {
            this.transferId = transferId;
        }

        public ExchangeDetail getExchangeDetail() {
            return exchangeDetail;
        }

        public void setExchangeDetail(ExchangeDetail exchangeDetail) {
            this.exchangeDetail = exchangeDetail;
        }

        public String getConfirmationNumber() {
            return confirmationNumber;
        }

        public void setConfirmationNumber(String confirmationNumber) {
            this.confirmationNumber = confirmationNumber;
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
