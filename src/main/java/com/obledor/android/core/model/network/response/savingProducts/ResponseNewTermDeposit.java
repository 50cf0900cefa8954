/*
 * Describes the reply for a new term deposit, whose result carries only a transaction id. Gson
 * maps "Result" onto ResponseNewTermDepositResult and its "TransactionId" key onto a String.
 */
package com.obledor.android.core.model.network.response.savingProducts;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;

import java.util.List;

public class ResponseNewTermDeposit extends ResponseObject {
    @SerializedName("Result")
    private ResponseNewTermDepositResult result;

    public ResponseNewTermDeposit(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String id, ResponseNewTermDepositResult result) {
        super(error, messages, success, metaInfo, id);
        this.result = result;
    }

    public ResponseNewTermDepositResult getResult() {
        return result;
    }

    public static class ResponseNewTermDepositResult extends ResponseResultObject {
        /**
         * This id is typed as String, unlike the Integer that ResponseOperationDetail reads from
         * its own "TransactionId" key. Ids from the two replies can be compared only after one is
         * converted to the other's type.
         */
        @SerializedName("TransactionId")
        private String transactionId;

        public ResponseNewTermDepositResult(List<ExtendedPropertie> extendedProperties) {
            super(extendedProperties);
        }

        /**
         * Returns null when the key is absent or when the result was built by hand.
         */
        public String getTransactionId() {
            return transactionId;
        }
    }
}
