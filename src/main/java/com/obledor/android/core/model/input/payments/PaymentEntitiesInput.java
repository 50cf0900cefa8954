/*
 * Requests payment entities for one payment type. The component tag, extended properties and
 * optional hFunctionality map are passed on to BaseInput.
 */
package com.obledor.android.core.model.input.payments;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class PaymentEntitiesInput extends BaseInput {

    /**
     * A primitive int, unlike the boxed fields in the sibling inputs, so it can never be null, and
     * every constructor requires a value.
     */
    private int paymentType;

    @Override
    public String toString() {
        return "PaymentEntitiesInput{" +
                "paymentType=" + paymentType +
                '}';
    }

    public PaymentEntitiesInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, int paymentType) {
        super(componentTag, extendedProperties);
        this.paymentType = paymentType;
    }

    /**
     * Same as the first constructor, except that hFunctionality is forwarded to the superclass.
     */
    public PaymentEntitiesInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> hFunctionality, int paymentType) {
        super(componentTag, extendedProperties, hFunctionality);
        this.paymentType = paymentType;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }
}
