/*
 * Models the response that reports how many pending operations exist, using the shared
 * ResponseObject envelope. The "Result" section is read into an inner object holding a single
 * count from "OperationsCount". The constructor passes eight envelope values to ResponseObject and
 * keeps the result.
 */
package com.obledor.android.core.model.network.response.operations.pendingOperations;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseGetOperationsCount extends ResponseObject {

    /**
     * Filled from the JSON key "Result"; null if the server omits it.
     */
    @SerializedName("Result")
    private ResponseOperationsCountResult result;

    /**
     * All values except the last go to the eight-value ResponseObject constructor.
     */
    public ResponseGetOperationsCount(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metainfoObj, String statusCode, String statusDescription, ProgressObj progressObj, Boolean success, String data, ResponseOperationsCountResult result) {
        super(error, messages, metainfoObj, statusCode, statusDescription, progressObj, success, data);
        this.result = result;
    }

    public ResponseOperationsCountResult getResult() {
        return result;
    }

    public void setResult(ResponseOperationsCountResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ResponseGetOperationsCount{" +
                "result=" + result +
                '}';
    }

    /**
     * Non-static inner class, so it needs an enclosing ResponseGetOperationsCount when built in
     * code.
     */
    public class ResponseOperationsCountResult extends ResponseResultObject {

        /**
         * Integer, so a missing key gives null rather than zero; a badge or counter should treat
         * null separately from 0.
         */
        @SerializedName("OperationsCount")
        private Integer operationsCount;

        public ResponseOperationsCountResult(List<ExtendedPropertie> extendedProperties, Integer operationsCount) {
            super(extendedProperties);
            this.operationsCount = operationsCount;
        }

        public Integer getOperationsCount() {
            return operationsCount;
        }

        public void setOperationsCount(Integer operationsCount) {
            this.operationsCount = operationsCount;
        }

        @Override
        public String toString() {
            return "ResponseOperationsCountResult{" +
                    "operationsCount=" + operationsCount +
                    '}';
        }
    }
}
