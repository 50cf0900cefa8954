/*
 * Holds one entity number for a request about payment products. The BaseInput fields are set by
 * one of two constructors.
 */
package com.obledor.android.core.model.input.payments;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class PaymentEntitiesProductsInput extends BaseInput {

    /**
     * Boxed Integer stored as given, so null is accepted and returned unchanged by getEntity.
     */
    private Integer entity;

    @Override
    public String toString() {
        return "PaymentEntitiesProductsInput{" +
                "entity=" + entity +
                '}';
    }

    public PaymentEntitiesProductsInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, Integer entity) {
        super(componentTag, extendedProperties);
        this.entity = entity;
    }

    /**
     * Same as the first constructor, but hFunctionality is passed to the three-argument superclass
     * constructor.
     */
    public PaymentEntitiesProductsInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> hFunctionality, Integer entity) {
        super(componentTag, extendedProperties, hFunctionality);
        this.entity = entity;
    }

    public Integer getEntity() {
        return entity;
    }

    public void setEntity(Integer entity) {
        this.entity = entity;
    }
}
