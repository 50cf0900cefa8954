/*
 * Request body that names one cart transaction by its id string.
 */
package com.obledor.android.core.model.network.request.cart;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.request.generic.RequestObject;

public class RequestCartTransactionDetail extends RequestObject {
    @SerializedName("cartTransactionId")
    private String cartTransactionId;

    public RequestCartTransactionDetail(String cartTransactionId) {
        // Passes null instead of a list of extended properties, so this request supplies none of
        // its own.
        super(null);
        this.cartTransactionId = cartTransactionId;
    }

    public String getCartTransactionId() {
        return cartTransactionId;
    }
}
