/*
 * Turns a cart transaction detail reply into output that holds one CartTransactionItem beside the
 * base error, status, extended properties and headers.
 */
package com.obledor.android.core.model.output.cart;

import com.obledor.android.core.model.network.objects.cart.CartTransactionItem;
import com.obledor.android.core.model.network.response.cart.ResponseCartTransactionDetail;
import com.obledor.android.core.model.output.BaseOutput;

public class CartTransactionDetailsOutput extends BaseOutput {
    private CartTransactionItem cartTransaction;

    public CartTransactionItem getCartTransaction() {
        return cartTransaction;
    }

    public CartTransactionDetailsOutput(ResponseCartTransactionDetail response) {
        // A null result gives null extended properties and a null cart transaction instead of
        // throwing. A null response, however, does throw.
        super(response.getError(), response.getStatus(), response.getResult() != null ? response.getResult().getExtendedProperties() : null, response.getHeaders());
        this.cartTransaction = response.getResult() != null ? response.getResult().getCartTransaction() : null;
    }
}
