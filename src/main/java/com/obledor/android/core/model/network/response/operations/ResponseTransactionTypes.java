/*
 * Models the response listing transaction types, built on the shared ResponseObject envelope. Gson
 * reads the "Result" key into an inner result object, which reads its list from
 * "transactionTypes". The constructor takes the eight envelope values plus the result, passing the
 * first eight to ResponseObject and storing the result itself.
 */
package com.obledor.android.core.model.network.response.operations;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.objects.operations.TransactionType;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ResponseTransactionTypes extends ResponseObject {

    /**
     * Filled from the JSON key "Result"; null when that key is missing.
     */
    @SerializedName("Result")
    private ResponseTransactionTypesResult result;

    /**
     * The last parameter is stored directly; the other eight go to the eight-value ResponseObject
     * constructor.
     */
    public ResponseTransactionTypes(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metainfoObj, String statusCode,
                                    String statusDescription, ProgressObj progressObj, Boolean success, String data,
                                    ResponseTransactionTypesResult result) {
        super(error, messages, metainfoObj, statusCode, statusDescription, progressObj, success, data);
        this.result = result;
    }

    public ResponseTransactionTypesResult getResult() {
        return result;
    }

    public void setResult(ResponseTransactionTypesResult result) {
        this.result = result;
    }

    /**
     * Shows only the result, leaving out the inherited envelope fields.
     */
    @Override
    public String toString() {
        return "ResponseTransactionTypes{" +
                "result=" + result +
                '}';
    }

    /**
     * Non-static inner class, so building one in code needs an enclosing ResponseTransactionTypes
     * instance.
     */
    public class ResponseTransactionTypesResult extends ResponseResultObject {

        /**
         * Key is lower camel case; the empty-list default is replaced by whatever the constructor
         * receives, including null.
         */
        @SerializedName("transactionTypes")
        private List<TransactionType> transactionTypes = new ArrayList<>();

        public ResponseTransactionTypesResult(List<ExtendedPropertie> extendedProperties, List<TransactionType> transactionTypes) {
            super(extendedProperties);
            this.transactionTypes = transactionTypes;
        }

        public List<TransactionType> getTransactionTypes() {
            return transactionTypes;
        }

        public void setTransactionTypes(List<TransactionType> transactionTypes) {
            this.transactionTypes = transactionTypes;
        }

        @Override
        public String toString() {
            return "ResponseTransactionTypesResult{" +
                    "transactionTypes=" + transactionTypes +
                    '}';
        }
    }

}
