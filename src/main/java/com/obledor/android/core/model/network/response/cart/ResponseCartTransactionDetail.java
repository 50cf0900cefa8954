/*
 * Models the reply holding the detail of one cart transaction. The ResponseObject envelope wraps
 * "Result", whose "CartTransaction" object maps onto a single CartTransactionItem.
 */
package com.obledor.android.core.model.network.response.cart;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.objects.cart.CartTransactionItem;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;

import java.util.List;

public class ResponseCartTransactionDetail extends ResponseObject {
    /**
     * This field stays null when "Result" is missing from the reply.
     */
    @SerializedName("Result")
    private ResponseCartTransactionDetailResult result;

    public ResponseCartTransactionDetail(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String id, ResponseCartTransactionDetailResult result) {
        super(error, messages, success, metaInfo, id);
        this.result = result;
    }

    public ResponseCartTransactionDetailResult getResult() {
        return result;
    }

    public static class ResponseCartTransactionDetailResult extends ResponseResultObject {
        @SerializedName("CartTransaction")
        private CartTransactionItem cartTransaction;

        /**
         * The constructor sets only the inherited extended properties.
         */
        public ResponseCartTransactionDetailResult(List<ExtendedPropertie> extendedProperties) {
            super(extendedProperties);
        }

        public CartTransactionItem getCartTransaction() {
            return cartTransaction;
        }
    }
}
