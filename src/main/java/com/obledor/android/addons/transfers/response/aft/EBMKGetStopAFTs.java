/*
 * Maps the JSON reply that lists stop AFTs onto Java objects for Gson. The envelope goes to
 * ResponseObject, while the inner class takes the "Result" object: the list of StopAFT entries, a
 * count, output parameters, a fee item, items and a result-level success flag and message. Callers
 * go through getResult() and then the inner getters, receiving exactly what Gson wrote or a setter
 * stored. Nothing checks the count against the list.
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

public class EBMKGetStopAFTs extends ResponseObject {
    /**
     * Stays null when the reply has no "Result" key; read it with a null check.
     */
    @SerializedName("Result")
    private EBMKGetStopAFTsResResponse result;


    /**
     * Forwards the eight envelope arguments unchanged to ResponseObject.
     */
    public EBMKGetStopAFTs(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String requestID, String requestDate, ProgressObj progress, Boolean success, String sessionId) {
        super(error, messages, metaInfo, requestID, requestDate, progress, success, sessionId);
    }

    public EBMKGetStopAFTsResResponse getResult() {
        return result;
    }

    public void setResult(EBMKGetStopAFTsResResponse result) {
        this.result = result;
    }


    /**
     * A non-static inner class, so each instance holds a reference to its enclosing
     * EBMKGetStopAFTs and needs one to be created.
     */
    public class EBMKGetStopAFTsResResponse extends ResponseResultObject {

        /**
         * The listed stops, or null when "StopAFTs" is absent.
         */
        @SerializedName("StopAFTs")
        private List<StopAFT> stopAFTs = null;
        /**
         * Read as sent under "Count", not computed from stopAFTs. Nothing here keeps the two in
         * step.
         */
        @SerializedName("Count")
        private Integer count;
        /**
         * Populated only if the server key matches this "Colletion" spelling.
         */
        @SerializedName("OutParametersColletion")
        private List<OutParametersColletion> outParametersColletion = null;
        /**
         * Fee item returned with the list; null when the reply omits it.
         */
        @SerializedName("FeeItem")
        private FeeItem feeItem;
        /**
         * Result-level flag, independent of the envelope's success value.
         */
        @SerializedName("Success")
        private Boolean success;
        @SerializedName("Message")
        private String message;
        @SerializedName("Items")
        private List<GenericItem> items = null;


        /**
         * Passes the extended properties to ResponseResultObject; the fields declared here are set
         * later.
         */
        public EBMKGetStopAFTsResResponse(List<ExtendedPropertie> extendedProperties) {
            super(extendedProperties);
        }

        public List<StopAFT> getStopAFTs() {
            return stopAFTs;
        }

        public void setStopAFTs(List<StopAFT> stopAFTs) {
            this.stopAFTs = stopAFTs;
        }

        public Integer getCount() {
            return count;
        }

        public void setCount(Integer count) {
            this.count = count;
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
