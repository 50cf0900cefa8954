/*
 * Models the reply to a cheque request. "Result" holds a single "TransactionId" string for the
 * submitted request, wrapped in the ResponseObject envelope.
 */
package com.obledor.android.core.model.network.response.cheques;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;

import java.util.List;

public class ResponseRequestCheques extends ResponseObject {
    /**
     * This field stays null if the reply lacks "Result".
     */
    @SerializedName("Result")
    private ResponseRequestChequesResult result;

    public ResponseRequestCheques(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String id, ResponseRequestChequesResult result) {
        super(error, messages, success, metaInfo, id);
        this.result = result;
    }

    public ResponseRequestChequesResult getResult() {
        return result;
    }

    public static class ResponseRequestChequesResult extends ResponseResultObject {
        @SerializedName("TransactionId")
        private String transactionId;

        /**
         * The constructor fills only the inherited extended properties.
         */
        public ResponseRequestChequesResult(List<ExtendedPropertie> extendedProperties) {
            super(extendedProperties);
        }

        public String getTransactionId() {
            return transactionId;
        }
    }
}
