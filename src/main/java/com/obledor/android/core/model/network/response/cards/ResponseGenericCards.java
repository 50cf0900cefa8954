/*
 * Models a reply that lists cards. The JSON key "Result" maps to a nested object named
 * ResponseCurrentAccountsListResult, which reads Card entries from "Cards" together with "Count"
 * and "HasMorePages". The layout matches the card transactions reply, and only the item type and
 * key differ. The nested class is non-static, so it needs an enclosing ResponseGenericCards
 * instance when created with new.
 */
package com.obledor.android.core.model.network.response.cards;

import com.obledor.android.core.model.network.objects.cards.Card;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ResponseGenericCards extends ResponseObject {
    /**
     * The outer and inner classes share this number, which causes no clash because serialization
     * checks each class's own value separately.
     */
    private static final long serialVersionUID = 2781259414627051038L;
    @SerializedName("Result")
    private ResponseCurrentAccountsListResult result;

    public ResponseGenericCards(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String id, ResponseCurrentAccountsListResult result) {
        super(error, messages, success, metaInfo, id);
        this.result = result;
    }

    public ResponseCurrentAccountsListResult getResult() {
        return result;
    }

    public void setResult(ResponseCurrentAccountsListResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ResponseGenericCards{" +
                "result=" + result +
                '}';
    }

    public class ResponseCurrentAccountsListResult extends ResponseResultObject {
        private static final long serialVersionUID = 2781259414627051038L;

        @SerializedName("HasMorePages")
        private Boolean hasMorePages;
        @SerializedName("Count")
        private Integer count;
        /**
         * The empty list is replaced by the constructor argument, so it holds only when an
         * instance is created without running this constructor.
         */
        @SerializedName("Cards")
        private List<Card> cards = new ArrayList<>();

        /**
         * Arguments come in the order extended properties, flag, count, then cards, and each is
         * stored without checks.
         */
        public ResponseCurrentAccountsListResult(List<ExtendedPropertie> extendedProperties, Boolean hasMorePages, Integer count, List<Card> cards) {
            super(extendedProperties);
            this.hasMorePages = hasMorePages;
            this.count = count;
            this.cards = cards;
        }

        public List<Card> getCards() {
            return cards;
        }

        public Integer getCount() {
            return count;
        }

        /**
         * May return null when the server omitted the key, so compare with Boolean.TRUE.equals
         * rather than unboxing.
         */
        public Boolean getHasMorePages() {
            return hasMorePages;
        }

        public void setCards(List<Card> cards) {
            this.cards = cards;
        }

        public void setCount(Integer count) {
            this.count = count;
        }

        public void setHasMorePages(Boolean hasMorePages) {
            this.hasMorePages = hasMorePages;
        }

        @Override
        public String toString() {
            // The printed name is the inner class name, so log lines show
            // ResponseCurrentAccountsListResult even though the list holds cards.
            return "ResponseCurrentAccountsListResult{" +
                    "hasMorePages=" + hasMorePages +
                    ", count=" + count +
                    ", cards=" + cards +
                    '}';
        }
    }

}
