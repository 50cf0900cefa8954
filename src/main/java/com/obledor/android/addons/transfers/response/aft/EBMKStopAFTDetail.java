/*
 * Describes for Gson the JSON reply to fetching one stop AFT in detail. ResponseObject takes the
 * envelope, and the inner "Result" class holds the stop itself, a list of ListGroup display
 * groups, output parameters, a fee item, items, and a result-level success flag and message. Gson
 * fills fields by their serialized keys, and callers read them through getResult() and the
 * getters. Any ordering of the groups is left to the caller, which can rely on ListGroup's
 * compareTo.
 */
package com.obledor.android.addons.transfers.response.aft;

import com.obledor.android.addons.transfers.response.ListGroup;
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

public class EBMKStopAFTDetail extends ResponseObject {

    /**
     * Null if the reply carries no "Result" key, so it must be checked before reading the stop.
     */
    @SerializedName("Result")
    private EBMKStopAFTDetailResponse result;


    /**
     * Eight-argument constructor that passes every envelope value straight to ResponseObject.
     */
    public EBMKStopAFTDetail(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String requestID, String requestDate, ProgressObj progress, Boolean success, String sessionId) {
        super(error, messages, metaInfo, requestID, requestDate, progress, success, sessionId);
    }

    public EBMKStopAFTDetailResponse getResult() {
        return result;
    }

    public void setResult(EBMKStopAFTDetailResponse result) {
        this.result = result;
    }


    /**
     * Non-static inner class, so every instance is tied to an enclosing EBMKStopAFTDetail and must
     * be created through it.
     */
    public class EBMKStopAFTDetailResponse extends ResponseResultObject {

        /**
         * A single StopAFT, the same type that EBMKGetStopAFTs returns in its list.
         */
        @SerializedName("StopAFTItem")
        private StopAFT stopAFTItem;
        /**
         * Groups arrive in JSON order. Sorting them with Collections.sort uses ListGroup's order
         * field, which must be non-null in every group.
         */
        @SerializedName("ListGroups")
        private List<ListGroup> listGroups = null;
        /**
         * The "Colletion" spelling must match the server key for this list to fill.
         */
        @SerializedName("OutParametersColletion")
        private List<OutParametersColletion> outParametersColletion = null;
        @SerializedName("FeeItem")
        private FeeItem feeItem;
        /**
         * Result-level flag, separate from the envelope's success constructor argument.
         */
        @SerializedName("Success")
        private Boolean success;
        @SerializedName("Message")
        private String message;
        @SerializedName("Items")
        private List<GenericItem> items = null;


        /**
         * Gives the extended properties to ResponseResultObject; the other fields are set by Gson
         * or the setters.
         */
        public EBMKStopAFTDetailResponse(List<ExtendedPropertie> extendedProperties) {
            super(extendedProperties);
        }

        public StopAFT getStopAFTItem() {
            return stopAFTItem;
        }

        public void setStopAFTItem(StopAFT stopAFTItem) {
            this.stopAFTItem = stopAFTItem;
        }

        public List<ListGroup> getListGroups() {
            return listGroups;
        }

        public void setListGroups(List<ListGroup> listGroups) {
            this.listGroups = listGroups;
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
