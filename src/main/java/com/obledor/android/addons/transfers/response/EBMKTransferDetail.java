/*
 * Models the JSON reply to a scheduled transfer detail request. ResponseObject supplies the common
 * envelope, and the "Result" key yields EBMKTransferDetailResult, which holds the TransferItem and
 * its ListGroup entries. Readers call getResult() and then getTransferItem() or getListGroups(),
 * checking each for null.
 */
package com.obledor.android.addons.transfers.response;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;

import java.util.List;

/**
 * Response to the scheduled transfer detail request: the transfer and its detail groups.
 */
public class EBMKTransferDetail extends ResponseObject {

    /**
     * Deserialized from "Result", or set directly by the constructor when the object is built in
     * code.
     */
    @SerializedName("Result")
    private EBMKTransferDetailResult result;

    public EBMKTransferDetail(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String returnCode, String errorCode, ProgressObj progress, Boolean isSuccess, String message, EBMKTransferDetailResult result) {
        super(error, messages, metaInfo, returnCode, errorCode, progress, isSuccess, message);
        this.result = result;
    }

    public EBMKTransferDetailResult getResult() {
        return result;
    }

    /**
     * A non-static inner class, tied to an enclosing EBMKTransferDetail instance.
     */
    public class EBMKTransferDetailResult extends ResponseResultObject {

        @SerializedName("TransferItem")
        private TransferItem transferItem;
        @SerializedName("ListGroups")
        private List<ListGroup> listGroups;

        /**
         * The constructor only forwards the extended properties; transferItem and listGroups come
         * from their JSON keys and stay null when those keys are absent.
         */
        public EBMKTransferDetailResult(List<ExtendedPropertie> extendedProperties) {
            super(extendedProperties);
        }

        public TransferItem getTransferItem() {
            return transferItem;
        }

        public List<ListGroup> getListGroups() {
            return listGroups;
        }
    }
}
