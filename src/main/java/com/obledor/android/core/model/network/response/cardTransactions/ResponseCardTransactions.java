/*
 * Models the reply to a card transactions request. Under the JSON key "Result" Gson places a
 * nested object with a page of CardTransaction entries, a count and a flag telling whether more
 * pages follow. The outer type adds only this result and a toString to ResponseObject. The nested
 * type is a non-static inner class, so building one by hand needs an enclosing
 * ResponseCardTransactions instance.
 */
package com.obledor.android.core.model.network.response.cardTransactions;

import com.obledor.android.core.model.network.objects.cards.CardTransaction;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ResponseCardTransactions extends ResponseObject {
    /**
     * Java serialization compares this number only if the class is Serializable through its
     * superclass; changing it would stop earlier serialized instances from loading.
     */
    private static final long serialVersionUID = -3983622520016297486L;
    @SerializedName("Result")
    private ResponseCardTransactionsResult result;

    public ResponseCardTransactions(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String id, ResponseCardTransactionsResult result) {
        super(error, messages, success, metaInfo, id);
        this.result = result;
    }

    public ResponseCardTransactionsResult getResult() {
        return result;
    }

    public void setResult(ResponseCardTransactionsResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ResponseCardTransactions{" +
                "result=" + result +
                '}';
    }

    public class ResponseCardTransactionsResult extends ResponseResultObject {
        private static final long serialVersionUID = -5744135431788352365L;

        @SerializedName("HasMorePages")
        private Boolean hasMorePages;
        /**
         * Boxed and null when the key is missing; nothing here checks it against the size of
         * cardTransactions.
         */
        @SerializedName("Count")
        private Integer count;
        /**
         * The empty list is only a starting value, since the constructor assigns its argument over
         * it, so passing null leaves the field null.
         */
        @SerializedName("CardTransactions")
        private List<CardTransaction> cardTransactions = new ArrayList<>();

        /**
         * The parameter order differs from ResponseCardPaymentOptionsResult, with the flag before
         * the count and the list last, so a positional call copied from one class to the other
         * would not compile or would misplace values.
         */
        public ResponseCardTransactionsResult(List<ExtendedPropertie> extendedProperties, Boolean hasMorePages, Integer count, List<CardTransaction> cardTransactions) {
            super(extendedProperties);
            this.hasMorePages = hasMorePages;
            this.count = count;
            this.cardTransactions = cardTransactions;
        }

        public List<CardTransaction> getCardTransactions() {
            return cardTransactions;
        }

        public Integer getCount() {
            return count;
        }

        public Boolean getHasMorePages() {
            return hasMorePages;
        }

        /**
         * Replaces the list reference; the previous list is left untouched and may still be held
         * elsewhere.
         */
        public void setCardTransactions(List<CardTransaction> cardTransactions) {
            this.cardTransactions = cardTransactions;
        }

        public void setCount(Integer count) {
            this.count = count;
        }

        public void setHasMorePages(Boolean hasMorePages) {
            this.hasMorePages = hasMorePages;
        }

        @Override
        public String toString() {
            // Each CardTransaction is printed through its own toString, so a long page gives a
            // long string.
            return "ResponseCardTransactionsResult{" +
                    "hasMorePages=" + hasMorePages +
                    ", count=" + count +
                    ", cardTransactions=" + cardTransactions +
                    '}';
        }
    }

}
