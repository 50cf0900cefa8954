/*
 * Models a reply that only reports whether an operation went through. The "Result" object maps to
 * ResponseGenericConfirmationResult, whose "OperationResult" Boolean callers read through
 * getResult().getOperationResult(). Unlike the sibling responses, it passes the full envelope,
 * including session expiry, progress and trace id, to ResponseObject.
 */
package com.obledor.android.core.model.network.response.generic;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseGenericConfirmation extends ResponseObject {

    private static final long serialVersionUID = -1184772358581636281L;
    @SerializedName("Result")
    private ResponseGenericConfirmationResult result;

    /**
     * The argument order differs from the five-argument responses, with isInvalidSession placed
     * after progress rather than third. token, sessionExpired and traceId are all Strings, so the
     * compiler will not catch two of them being swapped.
     */
    public ResponseGenericConfirmation(ErrorObj errorObj, List<ApiMessages> apiMessages, MetaInfoObj metaInfo, String token, String sessionExpired, ProgressObj progress, Boolean isInvalidSession, String traceId, ResponseGenericConfirmationResult result) {
        super(errorObj, apiMessages, metaInfo, token, sessionExpired, progress, isInvalidSession, traceId);
        this.result = result;
    }

    public ResponseGenericConfirmationResult getResult() {
        return result;
    }

    public void setResult(ResponseGenericConfirmationResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ResponseGenericConfirmation{" +
                "result=" + result +
                '}';
    }

    /**
     * Non-static inner class, so every instance is tied to an enclosing
     * ResponseGenericConfirmation object.
     */
    public class ResponseGenericConfirmationResult extends ResponseResultObject {

        private static final long serialVersionUID = -5336303761754008251L;
        /**
         * Boxed Boolean, so it can be null as well as true or false, and unboxing a null into a
         * plain boolean test throws NullPointerException.
         */
        @SerializedName("OperationResult")
        private Boolean operationResult;

        public ResponseGenericConfirmationResult(List<ExtendedPropertie> extendedProperties, Boolean operationResult) {
            super(extendedProperties);
            this.operationResult = operationResult;
        }

        public Boolean getOperationResult() {
            return operationResult;
        }

        public void setOperationResult(Boolean operationResult) {
            this.operationResult = operationResult;
        }

        @Override
        public String toString() {
            return "ResponseGenericConfirmationResult{" +
                    "operationResult=" + operationResult +
                    '}';
        }
    }
}
