/*
 * Models a server response whose Result section carries a list of operation creators, layered on
 * the shared ResponseObject envelope (error, messages, meta info, status and success fields). Gson
 * fills the result field from the JSON key "Result", and that nested object in turn fills its list
 * from "operationCreators". The outer object owns the inner result, which is an inner class and so
 * is tied to an enclosing response instance.
 */
package com.obledor.android.core.model.network.response.operations;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.objects.operations.OperationCreator;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseOperationsCreators extends ResponseObject {


    /**
     * Filled from the JSON key "Result"; the constructor never sets it, so it stays null until
     * setResult runs or a deserializer writes it.
     */
    @SerializedName("Result")
    private ResponseOperationsCreatorsResult result;

    /**
     * Forwards all eight envelope values to ResponseObject unchanged; the result payload is not a
     * parameter here.
     */
    public ResponseOperationsCreators(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metainfoObj, String statusCode,
                                      String statusDescription, ProgressObj progressObj, Boolean success, String data) {
        super(error, messages, metainfoObj, statusCode, statusDescription, progressObj, success, data);
    }

    public ResponseOperationsCreatorsResult getResult() {
        return result;
    }

    public void setResult(ResponseOperationsCreatorsResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // Prints only the result, so envelope fields such as error or success do not appear in
        // logs from this method.
        return "ResponseOperationsCreators{" +
                "result=" + result +
                '}';
    }

    /**
     * Non-static inner class, so creating one in code needs an enclosing response, for example
     * response.new ResponseOperationsCreatorsResult(props).
     */
    public class ResponseOperationsCreatorsResult extends ResponseResultObject {

        /**
         * The key is lower camel case, unlike the capitalised "Result" above; the JSON name must
         * match exactly or the list stays null.
         */
        @SerializedName("operationCreators")
        private List<OperationCreator> operationCreators;

        public ResponseOperationsCreatorsResult(List<ExtendedPropertie> extendedPropertie) {
            super(extendedPropertie);
        }

        public List<OperationCreator> getOperationCreators() {
            return operationCreators;
        }

        public void setOperationCreators(List<OperationCreator> operationCreators) {
            this.operationCreators = operationCreators;
        }

        @Override
        public String toString() {
            return "ResponseOperationsCreatorsResult{" +
                    "operationCreators=" + operationCreators +
                    '}';
        }
    }

}
