/*
 * Models the reply to a credit limit change. Its "Result" carries only the transaction id that the
 * server gives the operation, inside the shared ResponseObject envelope.
 */
package com.obledor.android.core.model.network.response.changeCreditLimit;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;

import java.util.List;

public class ResponseChangeCreditLimit extends ResponseObject {
    /**
     * This field is null when the reply has no "Result", so check it before reading the
     * transaction id.
     */
    @SerializedName("Result")
    private ResponseChangeCreditLimitResult result;

    public ResponseChangeCreditLimit(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String id, ResponseChangeCreditLimitResult result) {
        super(error, messages, success, metaInfo, id);
        this.result = result;
    }

    public ResponseChangeCreditLimitResult getResult() {
        return result;
    }

    public static class ResponseChangeCreditLimitResult extends ResponseResultObject {
        @SerializedName("TransactionId")
        private String transactionId;

        /**
         * The constructor passes the extended properties up and leaves transactionId unset.
         */
        public ResponseChangeCreditLimitResult(List<ExtendedPropertie> extendedProperties) {
            super(extendedProperties);
        }

        public String getTransactionId() {
            return transactionId;
        }
    }
}
