/*
 * Models a paged operation-history response: the "Result" section carries the page count, the
 * record count and one page of operations. The outer class holds the shared envelope through
 * ResponseObject and owns one inner result object. Unlike its sibling responses, it builds its
 * envelope with the five-value ResponseObject constructor, which receives no status code, status
 * description or progress values.
 */
package com.obledor.android.core.model.network.response.operations;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.operations.Operation;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ResponseOperationsList extends ResponseObject {

    /**
     * Java serialization compares this fixed id instead of one computed from the class shape, so
     * changing it breaks reading previously serialized instances.
     */
    private static final long serialVersionUID = 2781259414627051038L;

    /**
     * Filled from the JSON key "Result", which holds the paging counts and the operation page.
     */
    @SerializedName("Result")
    private ResponseOperationHistoricResult result;

    /**
     * Uses the shorter super constructor, so status and progress values are not passed; the result
     * is stored as given, null included.
     */
    public ResponseOperationsList(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metainfoObj, String data, ResponseOperationHistoricResult result) {
        super(error, messages, success, metainfoObj, data);
        this.result = result;
    }

    public ResponseOperationHistoricResult getResult() {
        return result;
    }

    public void setResult(ResponseOperationHistoricResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ResponseOperationsList{" +
                "result=" + result +
                '}';
    }

    /**
     * Inner class with its own serialization id; an instance needs an enclosing
     * ResponseOperationsList to be created in code.
     */
    public class ResponseOperationHistoricResult extends ResponseResultObject {
        private static final long serialVersionUID = 4271359872667353829L;
        /**
         * Integer rather than int, so a missing "PageCount" key reads as null, not zero; callers
         * must check before unboxing.
         */
        @SerializedName("PageCount")
        private Integer pageCount;

        @SerializedName("RecordCount")
        private Integer recordCount;

        /**
         * The empty-list initializer is overwritten by the constructor, so passing null there
         * leaves this field null.
         */
        @SerializedName("OperationList")
        private List<Operation> operationList = new ArrayList<>();

        public ResponseOperationHistoricResult(List<ExtendedPropertie> extendedProperties, Integer pageCount, Integer recordCount, List<Operation> operationList) {
            super(extendedProperties);
            this.pageCount = pageCount;
            this.recordCount = recordCount;
            this.operationList = operationList;
        }

        public List<Operation> getOperationList() {
            return operationList;
        }

        public Integer getPageCount() {
            return pageCount;
        }

        public Integer getRecordCount() {
            return recordCount;
        }

        public void setOperationList(List<Operation> operationList) {
            this.operationList = operationList;
        }

        public void setPageCount(Integer pageCount) {
            this.pageCount = pageCount;
        }

        public void setRecordCount(Integer recordCount) {
            this.recordCount = recordCount;
        }

        @Override
        public String toString() {
            // Prints every operation through the list's toString, which calls each element's
            // toString, so long pages produce long strings.
            return "ResponseOperationHistoricResult{" +
                    "pageCount=" + pageCount +
                    ", recordCount=" + recordCount +
                    ", operationList=" + operationList +
                    '}';
        }
    }
}
