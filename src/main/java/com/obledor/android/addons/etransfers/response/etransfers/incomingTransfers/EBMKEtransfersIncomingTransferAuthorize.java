/*
 * Wraps the authorize call's reply in the shared ResponseObject envelope. The envelope's
 * constructor receives the error, messages, meta info, codes, progress, success flag and message.
 * The call-specific payload sits in the nested Result, read from the Result key.
 */
package com.obledor.android.addons.etransfers.response.etransfers.incomingTransfers;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.addons.etransfers.response.OutParametersColletion;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;

import java.util.List;

/**
 * Response to authorizing an incoming e-Transfer.
 */
public class EBMKEtransfersIncomingTransferAuthorize extends ResponseObject {

    @SerializedName("Result")
    private Result result;

    public EBMKEtransfersIncomingTransferAuthorize(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String returnCode, String errorCode, ProgressObj progress, Boolean isSuccess, String message, Result result) {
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
         * Result's own Success flag and Message are separate from the envelope's isSuccess and
         * message, and each pair is read from a different level of the JSON. As a primitive,
         * Success reads false when absent.
         */
        @SerializedName("Success")
        private boolean success;
        @SerializedName("Message")
        private String message;
        /**
         * This list is null, not empty, when the key is missing, so a caller must check it before
         * iterating.
         */
        @SerializedName("OutParametersColletion")
        private List<OutParametersColletion> outParametersColletion;

        public Result(List<ExtendedPropertie> extendedProperties) {
            super(extendedProperties);
        }

        public boolean getSuccess() {
            return success;
        }

        public String getMessage() {
            return message;
        }

        public List<OutParametersColletion> getOutParametersColletion() {
            return outParametersColletion;
        }
    }
}
