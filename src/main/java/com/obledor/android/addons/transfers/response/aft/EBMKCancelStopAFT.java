/*
 * Gives Gson the shape of the JSON reply to cancelling a stop AFT. ResponseObject takes the
 * envelope, and the inner class holds the "Result" object with a fee item, output parameters,
 * items and a result-level success flag and message. Values pass from Gson's field writes to
 * callers through getResult() and the inner getters, with no checks or conversions in between.
 */
package com.obledor.android.addons.transfers.response.aft;

import com.obledor.android.addons.transfers.response.OutParametersColletion;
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

public class EBMKCancelStopAFT extends ResponseObject {
    /**
     * Left null if the reply has no "Result" key, so it must be checked before use.
     */
    @SerializedName("Result")
    private EBMKCancelStopAFTResponse result;

    /**
     * Eight-argument form that passes every envelope value straight to ResponseObject.
     */
    public EBMKCancelStopAFT(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String requestID, String requestDate, ProgressObj progress, Boolean success, String sessionId) {
        super(error, messages, metaInfo, requestID, requestDate, progress, success, sessionId);
    }

    public EBMKCancelStopAFTResponse getResult() {
        return result;
    }

    public void setResult(EBMKCancelStopAFTResponse result) {
        this.result = result;
    }

    /**
     * Non-static inner class, so creating one needs an enclosing EBMKCancelStopAFT instance.
     */
    public class EBMKCancelStopAFTResponse extends ResponseResultObject {

        /**
         * The fee reported for the cancellation. It is null when the reply has no "FeeItem".
         */
        @SerializedName("FeeItem")
        private FeeItem feeItem;
        /**
         * The key string must match the server's "Colletion" spelling for Gson to fill this list.
         */
        @SerializedName("OutParametersColletion")
        private List<OutParametersColletion> outParametersColletion = null;
        /**
         * Result-level flag, kept apart from the envelope's own success value.
         */
        @SerializedName("Success")
        private Boolean success;
        @SerializedName("Message")
        private String message;
        @SerializedName("Items")
        private List<GenericItem> items = null;


        /**
         * Only the extended properties go to ResponseResultObject; the fields here start empty.
         */
        public EBMKCancelStopAFTResponse(List<ExtendedPropertie> extendedProperties) {
            super(extendedProperties);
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
