/*
 * Describes for Gson the JSON reply to creating a stop AFT. It mirrors the cancel reply field for
 * field: ResponseObject holds the envelope, and the inner "Result" class carries a fee item,
 * output parameters, items, a success flag and a message. Gson writes the fields by their
 * serialized names, and callers read them back through getResult() and the getters without any
 * transformation.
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

public class EBMKCreateStopAFT extends ResponseObject {
    /**
     * Null whenever the JSON lacks "Result", so callers check it first.
     */
    @SerializedName("Result")
    private EBMKCreateStopAFTResponse result;

    /**
     * Passes all eight envelope values unchanged to ResponseObject.
     */
    public EBMKCreateStopAFT(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String requestID, String requestDate, ProgressObj progress, Boolean success, String sessionId) {
        super(error, messages, metaInfo, requestID, requestDate, progress, success, sessionId);
    }

    public EBMKCreateStopAFTResponse getResult() {
        return result;
    }

    public void setResult(EBMKCreateStopAFTResponse result) {
        this.result = result;
    }

    /**
     * Bound to an enclosing EBMKCreateStopAFT as a non-static inner class, so it can only be
     * instantiated through one.
     */
    public class EBMKCreateStopAFTResponse extends ResponseResultObject {

        /**
         * The fee returned when the stop is created; null if the reply omits "FeeItem".
         */
        @SerializedName("FeeItem")
        private FeeItem feeItem;
        /**
         * Filled only when the JSON key matches the "Colletion" spelling exactly.
         */
        @SerializedName("OutParametersColletion")
        private List<OutParametersColletion> outParametersColletion = null;
        /**
         * Separate from the envelope's success argument; each is read on its own.
         */
        @SerializedName("Success")
        private Boolean success;
        @SerializedName("Message")
        private String message;
        @SerializedName("Items")
        private List<GenericItem> items = null;


        /**
         * Sends the extended properties to ResponseResultObject; all other fields wait for Gson or
         * the setters.
         */
        public EBMKCreateStopAFTResponse(List<ExtendedPropertie> extendedProperties) {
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
