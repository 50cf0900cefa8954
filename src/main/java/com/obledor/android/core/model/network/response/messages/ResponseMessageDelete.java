/*
 * Models the reply to deleting a message: the JSON key "Result" fills a nested result whose
 * "OperationResult" flag callers read via getResult() and then getOperationResult().
 */
package com.obledor.android.core.model.network.response.messages;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;

import java.util.List;

public class ResponseMessageDelete extends ResponseObject {
    @SerializedName("Result")
    private ResponseMessageDeleteResult result;

    public ResponseMessageDelete(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String id, ResponseMessageDeleteResult result) {
        super(error, messages, success, metaInfo, id);
        this.result = result;
    }

    public ResponseMessageDeleteResult getResult() {
        return result;
    }

    public static class ResponseMessageDeleteResult extends ResponseResultObject {
        @SerializedName("OperationResult")
        private Boolean operationResult;

        /**
         * Sets only the inherited extended properties; the flag is filled only by reflection, as
         * in Gson parsing.
         */
        public ResponseMessageDeleteResult(List<ExtendedPropertie> extendedProperties) {
            super(extendedProperties);
        }

        /**
         * Returns the boxed value as received, which is null when the key is absent, so test it
         * with Boolean.TRUE.equals(...) rather than unboxing.
         */
        public Boolean getOperationResult() {
            return operationResult;
        }
    }
}
