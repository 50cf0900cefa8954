/*
 * Models the response for a page of pending operations on top of the ResponseObject envelope. The
 * "Result" section holds a total row count and the operations under the key "Collection", which
 * lands in a field named operationList. The total row count describes the whole result set, so it
 * can exceed the size of the returned list when results are paged.
 */
package com.obledor.android.core.model.network.response.operations.pendingOperations;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.objects.operations.Operation;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseGetOperations extends ResponseObject {

    /**
     * Filled from the JSON key "Result"; stored as given by the constructor.
     */
    @SerializedName("Result")
    private ResponseOperationsResult result;

    /**
     * Passes the eight envelope values to ResponseObject and keeps the result, which may be null.
     */
    public ResponseGetOperations(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metainfoObj,
                                 String statusCode, String statusDescription, ProgressObj progressObj,
                                 Boolean success, String data, ResponseOperationsResult result) {
        super(error, messages, metainfoObj, statusCode, statusDescription, progressObj, success, data);
        this.result = result;
    }

    public ResponseOperationsResult getResult() {
        return result;
    }

    public void setResult(ResponseOperationsResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ResponseGetOperations{" +
                "result=" + result +
                '}';
    }

    /**
     * Inner class with a fixed serialization id; an instance can only be created through an
     * enclosing ResponseGetOperations.
     */
    public class ResponseOperationsResult extends ResponseResultObject {
        private static final long serialVersionUID = -5005636631700292029L;
        /**
         * Integer, so a missing "TotalRows" key reads as null; unboxing it without a check throws
         * NullPointerException.
         */
        @SerializedName("TotalRows")
        private Integer totalRows;

        /**
         * The JSON key "Collection" differs from the field and getter names; searches for the key
         * must use "Collection".
         */
        @SerializedName("Collection")
        private List<Operation> operationList;

        public ResponseOperationsResult(List<ExtendedPropertie> extendedProperties, Integer totalRows, List<Operation> operationList) {
            super(extendedProperties);
            this.totalRows = totalRows;
            this.operationList = operationList;
        }

        public List<Operation> getOperationList() {
            return operationList;
        }

        public Integer getTotalRows() {
            return totalRows;
        }

        public void setOperationList(List<Operation> operationList) {
            this.operationList = operationList;
        }

        public void setTotalRows(Integer totalRows) {
            this.totalRows = totalRows;
        }

        @Override
        public String toString() {
            // Prints the row count and then the whole operation list through each element's
            // toString.
            return "ResponseOperationsResult{" +
                    "totalRows=" + totalRows +
                    ", operationList=" + operationList +
                    '}';
        }
    }
}
