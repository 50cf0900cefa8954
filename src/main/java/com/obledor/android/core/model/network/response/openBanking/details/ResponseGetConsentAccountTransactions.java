/*
 * Models a reply with transactions for a consent account: the JSON key "Result" fills a nested
 * result holding the "Transactions" list and the "HasMorePages" flag. No paging happens in this
 * code; both values are returned exactly as received, and each is null when the reply omits its
 * key.
 */
package com.obledor.android.core.model.network.response.openBanking.details;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.openBanking.details.Transaction;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;

import java.util.List;

public class ResponseGetConsentAccountTransactions extends ResponseObject {
    @SerializedName("Result")
    private ResponseGetConsentAccountTransactionsResult result;

    public ResponseGetConsentAccountTransactions(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String id, ResponseGetConsentAccountTransactionsResult result) {
        super(error, messages, success, metaInfo, id);
        this.result = result;
    }

    public ResponseGetConsentAccountTransactionsResult getResult() {
        return result;
    }

    public static class ResponseGetConsentAccountTransactionsResult extends ResponseResultObject {
        @SerializedName("Transactions")
        private List<Transaction> transactions;
        @SerializedName("HasMorePages")
        private Boolean hasMorePages;

        /**
         * Sets only the inherited extended properties; both fields are filled only by reflection
         * such as Gson parsing.
         */
        public ResponseGetConsentAccountTransactionsResult(List<ExtendedPropertie> extendedProperties) {
            super(extendedProperties);
        }

        /**
         * Returns the stored list in JSON array order, as the same object rather than a copy.
         */
        public List<Transaction> getTransactions() {
            return transactions;
        }

        /**
         * Boxed, so a missing key gives null; Boolean.TRUE.equals(getHasMorePages()) treats that
         * as false instead of throwing on unboxing.
         */
        public Boolean getHasMorePages() {
            return hasMorePages;
        }
    }
}
