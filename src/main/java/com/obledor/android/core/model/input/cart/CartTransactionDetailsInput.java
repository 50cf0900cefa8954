/*
 * Identifies one cart transaction by its string id for a details request, with the component tag
 * and extended properties handed to BaseInput; the id is stored unchecked and never changes after
 * construction.
 */
package com.obledor.android.core.model.input.cart;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.List;

public class CartTransactionDetailsInput extends BaseInput {
    private String cartTransactionId;

    public CartTransactionDetailsInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, String cartTransactionId) {
        super(componentTag, extendedProperties);
        this.cartTransactionId = cartTransactionId;
    }

    public String getCartTransactionId() {
        return cartTransactionId;
    }
}
