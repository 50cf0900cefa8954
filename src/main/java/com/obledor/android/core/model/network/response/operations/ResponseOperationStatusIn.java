/*
 * Describes a reply whose only payload is an operation status id. Gson maps "Result" onto
 * ResponseOperationStatusInResult and its "OperationStatusId" key onto an Integer. The envelope
 * fields go to ResponseObject through the constructor.
 */
package com.obledor.android.core.model.network.response.operations;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;

import java.util.List;

public class ResponseOperationStatusIn extends ResponseObject {
    @SerializedName("Result")
    private ResponseOperationStatusInResult result;

    public ResponseOperationStatusIn(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String id, ResponseOperationStatusInResult result) {
        super(error, messages, success, metaInfo, id);
        this.result = result;
    }

    public ResponseOperationStatusInResult getResult() {
        return result;
    }

    public static class ResponseOperationStatusInResult extends ResponseResultObject {
        @SerializedName("OperationStatusId")
        private Integer operationStatusId;

        public ResponseOperationStatusInResult(List<ExtendedPropertie> extendedProperties) {
            super(extendedProperties);
        }

        /**
         * Returns null when "OperationStatusId" is absent. Comparing the value with an int through
         * ==, or assigning it to an int, unboxes it and throws NullPointerException, so check for
         * null first or use Objects.equals.
         */
        public Integer getOperationStatusId() {
            return operationStatusId;
        }
    }
}
