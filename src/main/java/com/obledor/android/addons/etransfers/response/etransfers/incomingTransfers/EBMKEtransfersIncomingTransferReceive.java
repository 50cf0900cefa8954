/*
 * Wraps the receive call's reply in the shared ResponseObject envelope. The envelope carries
 * status, errors and messages, while the nested Result, read from the Result key, holds the
 * transfer itself together with its detail groups.
 */
package com.obledor.android.addons.etransfers.response.etransfers.incomingTransfers;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.addons.etransfers.response.ListGroup;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;

import java.util.List;

/**
 * Response to reading an incoming e-Transfer: the transfer and its detail groups.
 */
public class EBMKEtransfersIncomingTransferReceive extends ResponseObject {

    @SerializedName("Result")
    private Result result;

    public EBMKEtransfersIncomingTransferReceive(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String returnCode, String errorCode, ProgressObj progress, Boolean isSuccess, String message, Result result) {
        super(error, messages, metaInfo, returnCode, errorCode, progress, isSuccess, message);
        this.result = result;
    }

    public Result getResult() {
        return result;
    }

    /**
     * Result is a non-static inner class, so every instance is tied to an enclosing response
     * object.
     */
    public class Result extends ResponseResultObject {

        /**
         * Item is parsed into an IncomingTransferItem and is null if the Item key is absent.
         */
        @SerializedName("Item")
        private IncomingTransferItem item;
        /**
         * ListGroups holds values of the response-package ListGroup type. It is null rather than
         * empty when the key is missing.
         */
        @SerializedName("ListGroups")
        private List<ListGroup> listGroups;

        public Result(List<ExtendedPropertie> extendedProperties) {
            super(extendedProperties);
        }

        public IncomingTransferItem getItem() {
            return item;
        }

        public List<ListGroup> getListGroups() {
            return listGroups;
        }
    }
}
