/*
 * Models the reply that describes a cart's transactions. Under "Result" it reads the cart id,
 * created and modified stamps, and two lists that split transaction items into available and
 * unavailable ones. Gson fills the status values through ResponseObject and the nested result
 * through the annotated fields. The getters hand back the same list objects, so changes to them
 * change the response itself.
 */
package com.obledor.android.core.model.network.response.cart;

import com.obledor.android.core.model.network.objects.cart.CartTransactionItem;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class ResponseCartTransactions extends ResponseObject {
    @SerializedName("Result")
    private ResponseCartTransactionsResult result;

    public ResponseCartTransactions(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String id, ResponseCartTransactionsResult result) {
        super(error, messages, success, metaInfo, id);
        this.result = result;
    }

    public ResponseCartTransactionsResult getResult() {
        return result;
    }

    public void setResult(ResponseCartTransactionsResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ResponseCartTransactions{" +
                "result=" + result +
                '}';
    }

    public class ResponseCartTransactionsResult extends ResponseResultObject {
        @SerializedName("CartId")
        private UUID cartId;
        @SerializedName("Created")
        private String created;
        @SerializedName("Modified")
        private String modified;
        @SerializedName("TransactionsAvailable")
        private List<CartTransactionItem> transactionsAvailable = new ArrayList<>();
        @SerializedName("TransactionsUnavailable")
        private List<CartTransactionItem> transactionsUnavailable;

        /**
         * Both lists share a type, so passing them in swapped order compiles without complaint and
         * silently reverses the split.
         */
        public ResponseCartTransactionsResult(List<ExtendedPropertie> extendedProperties, UUID cartId, String created,String modified,
                                              List<CartTransactionItem> transactionsAvailable, List<CartTransactionItem> transactionsUnavailable) {
            super(extendedProperties);
            this.cartId = cartId;
            this.created = created;
            this.modified = modified;
            this.transactionsAvailable = transactionsAvailable;
            this.transactionsUnavailable = transactionsUnavailable;
        }

        public UUID getCartId() {
            return cartId;
        }

        public String getCreated() {
            return created;
        }

        public String getModified() {
            return modified;
        }

        public List<CartTransactionItem> getTransactionsAvailable() {
            return transactionsAvailable;
        }

        /**
         * May return null, unlike the available list when it has been left at its default.
         */
        public List<CartTransactionItem> getTransactionsUnavailable() {
            return transactionsUnavailable;
        }

        public void setCartId(UUID cartId) {
            this.cartId = cartId;
        }

        public void setCreated(String created) {
            this.created = created;
        }

        public void setModified(String modified) {
            this.modified = modified;
        }

        public void setTransactionsAvailable(List<CartTransactionItem> transactionsAvailable) {
            this.transactionsAvailable = transactionsAvailable;
        }

        public void setTransactionsUnavailable(List<CartTransactionItem> transactionsUnavailable) {
            this.transactionsUnavailable = transactionsUnavailable;
        }

        @Override
        public String toString() {
            // Created and modified are wrapped in single quotes to mark them as strings, while
            // cartId prints through UUID.toString.
            return "ResponseCartTransactionsResult{" +
                    "cartId=" + cartId +
                    ", created='" + created + '\'' +
                    ", modified='" + modified + '\'' +
                    ", transactionsAvailable=" + transactionsAvailable +
                    ", transactionsUnavailable=" + transactionsUnavailable +
                    '}';
        }
    }
}
