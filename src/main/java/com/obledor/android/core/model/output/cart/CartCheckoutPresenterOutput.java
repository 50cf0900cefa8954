/*
 * Carries the outcome of a cart checkout: the response object goes to the transaction base class,
 * and this class adds the list of processed cart items, which callers read or replace through the
 * accessors. toString prints only the item list, not the inherited response data.
 */
package com.obledor.android.core.model.output.cart;

import com.obledor.android.core.model.network.objects.cart.CartProcessItem;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.output.transactions.BaseTransactionOutput;

import java.util.ArrayList;
import java.util.List;

public class CartCheckoutPresenterOutput extends BaseTransactionOutput {

    private List<CartProcessItem> cartProcessItems;

    /**
     * Keeps the caller's list reference, not a copy, so later changes to that list show here; a
     * null argument leaves the field null because the empty ArrayList is overwritten on the next
     * line.
     */
    public CartCheckoutPresenterOutput(ResponseObject responseObject, List<CartProcessItem> cartProcessItems) {
        super(responseObject);
        this.cartProcessItems = new ArrayList<>();
        this.cartProcessItems = cartProcessItems;
    }


    public List<CartProcessItem> getCartProcessItems() {
        return cartProcessItems;
    }

    public void setCartProcessItems(List<CartProcessItem> cartProcessItems) {
        this.cartProcessItems = cartProcessItems;
    }

    @Override
    public String toString() {
        return "CartCheckoutPresenterOutput{" +
                "cartProcessItems=" + cartProcessItems +
                '}';
    }
}
