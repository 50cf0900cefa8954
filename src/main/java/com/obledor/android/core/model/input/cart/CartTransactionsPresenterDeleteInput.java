/*
 * Lists the UUIDs of cart transactions to delete, alongside BaseInput's component tag and extended
 * properties. Two constructors store the caller's list, and one of them also forwards a
 * credentials map. The no-argument constructor keeps the initial empty list so the setter can
 * supply the real one later.
 */
package com.obledor.android.core.model.input.cart;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public class CartTransactionsPresenterDeleteInput extends BaseInput {

    /**
     * The field initializer runs before each constructor body, so the no-argument constructor
     * yields an empty list rather than null, while the other constructors overwrite it with the
     * list passed in.
     */
    private List<UUID> cartTransaction = new ArrayList<>();


    public CartTransactionsPresenterDeleteInput(Integer componentTag, List<ExtendedPropertie> extendedproperties,
                                                HashMap<String, String> credentials,
                                                List<UUID> cartTransaction) {
        super(componentTag, extendedproperties, credentials);
        this.cartTransaction = cartTransaction;
    }

    public CartTransactionsPresenterDeleteInput(Integer componentTag,
                                                List<ExtendedPropertie> extendedproperties,
                                                List<UUID> cartTransaction) {
        super(componentTag, extendedproperties);
        this.cartTransaction = cartTransaction;
    }

    public CartTransactionsPresenterDeleteInput() {
    }

    public List<UUID> getCartTransaction() {
        return cartTransaction;
    }

    public void setCartTransaction(List<UUID> cartTransaction) {
        this.cartTransaction = cartTransaction;
    }

    @Override
    public String toString() {
        return "CartTransactionsPresenterDeleteInput{" +
                "cartTransaction=" + cartTransaction +
                '}';
    }
}
