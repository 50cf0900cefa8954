/*
 * Payload that lists cart transactions by UUID for processing, with extended properties passed to
 * RequestObject; Gson writes the list under CartTransaction, each UUID in its string form.
 */
package com.obledor.android.core.model.network.request.cart;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class RequestCartProcess extends RequestObject {

    @SerializedName("CartTransaction")
    private List<UUID> cartTransaction;

    @Override
    public String toString() {
        return "RequestCartProcess{" +
                "cartTransaction=" + cartTransaction +
                '}';
    }

    public RequestCartProcess(List<ExtendedPropertie> extendedProperties, List<UUID> cartTransaction) {
        super(extendedProperties);
        this.cartTransaction = new ArrayList<>();
        // The caller's list reference is stored as is, so later changes to that list show up in
        // this request, and a null argument leaves the field null.
        this.cartTransaction = cartTransaction;
    }

    public List<UUID> getCartTransaction() {
        return cartTransaction;
    }

    public void setCartTransaction(List<UUID> cartTransaction) {
        this.cartTransaction = cartTransaction;
    }
}
