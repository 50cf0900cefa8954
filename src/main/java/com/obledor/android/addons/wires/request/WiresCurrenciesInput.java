/*
 * Immutable input for the currencies list. The component tag and extended properties go to
 * BaseInput, and the customer id and transaction id are fixed here at construction, with getters
 * only.
 */
package com.obledor.android.addons.wires.request;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.List;

/**
 * Input for the currencies a wire can be sent in, read by WiresCurrenciesPresenter.
 */
public class WiresCurrenciesInput extends BaseInput {

    private String customerId;
    /**
     * Primitive int. The constructor takes an int, so passing a null Integer throws
     * NullPointerException at the call.
     */
    private int transactionId;

    public WiresCurrenciesInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, String customerId, int transactionId) {
        super(componentTag, extendedProperties);
        this.customerId = customerId;
        this.transactionId = transactionId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public int getTransactionId() {
        return transactionId;
    }
}
