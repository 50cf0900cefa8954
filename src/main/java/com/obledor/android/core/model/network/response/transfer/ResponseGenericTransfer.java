/*
 * Holds the reply to a transfer request. The inherited envelope carries the error, messages,
 * success flag, meta info and request id. The "Result" key maps to an inner result with the first
 * account holder's name, an operation number and a cost, each kept as raw text. Callers check the
 * envelope, then read the three values through getResult(). Both toString methods build their text
 * with a StringBuilder, and the result's text is nested inside the envelope's.
 */
package com.obledor.android.core.model.network.response.transfer;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseGenericTransfer extends ResponseObject {
    /**
     * If the type is stored through Java serialization, this stamp must stay fixed for earlier
     * stored forms to read back.
     */
    private static final long serialVersionUID = 7640121187065604171L;

    @SerializedName("Result")
    private ResponseGenericTransferResult result;

    public ResponseGenericTransfer(ErrorObj errorObj, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfoObj, String requestId, ResponseGenericTransferResult result) {
        super(errorObj, messages, success, metaInfoObj, requestId);
        this.result = result;
    }

    public ResponseGenericTransferResult getResult() {
        return result;
    }

    public void setResult(ResponseGenericTransferResult result) {
        this.result = result;
    }

    /**
     * Only the result appears, under the capitalised label Result= that matches the JSON key; a
     * null result prints Result=null.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ResponseGenericTransfer{");
        sb.append("Result=");
        sb.append(result);
        sb.append('}');
        return sb.toString();
    }

    /**
     * This is a non-static inner class, so constructing it needs an enclosing
     * ResponseGenericTransfer instance. It keeps its own serialization stamp, separate from the
     * outer one.
     */
    public class ResponseGenericTransferResult extends ResponseResultObject {
        private static final long serialVersionUID = 652588452213238245L;

        @SerializedName("AccountFirstHolderName")
        private String accountFirstHolderName;
        @SerializedName("OperationNumber")
        private String operationNumber;
        /**
         * The cost is kept as a String, so no number parsing or rounding happens here; callers
         * that compute with it must parse it themselves.
         */
        @SerializedName("Cost")
        private String cost;

        /**
         * Extended properties come last in this signature, whereas the sibling result classes take
         * them first.
         */
        public ResponseGenericTransferResult(String accountFirstHolderName, String operationNumber, String cost, List<ExtendedPropertie> extendedProperties) {
            super(extendedProperties);
            this.accountFirstHolderName = accountFirstHolderName;
            this.operationNumber = operationNumber;
            this.cost = cost;
        }

        public String getAccountFirstHolderName() {
            return accountFirstHolderName;
        }

        public String getCost() {
            return cost;
        }

        public String getOperationNumber() {
            return operationNumber;
        }

        /**
         * Each value is wrapped in single quotes, and a null prints as 'null'; for "A", "7" and
         * "1.5" the text is ResponseGenericTransferResult{accountFirstHolderName='A',
         * operationNumber='7', cost='1.5'}.
         */
        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("ResponseGenericTransferResult{");
            sb.append("accountFirstHolderName='");
            sb.append(accountFirstHolderName);
            sb.append('\'');
            sb.append(", operationNumber='");
            sb.append(operationNumber);
            sb.append('\'');
            sb.append(", cost='");
            sb.append(cost);
            sb.append('\'');
            sb.append('}');
            return sb.toString();
        }

        public void setAccountFirstHolderName(String accountFirstHolderName) {
            this.accountFirstHolderName = accountFirstHolderName;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        public void setOperationNumber(String operationNumber) {
            this.operationNumber = operationNumber;
        }
    }
}
