/*
 * Carries an entity number and a product code used to request payment options. Each constructor
 * requires both values by position, and the setters can replace them later.
 */
package com.obledor.android.core.model.input.payments;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class PaymentEntitiesOptionsInput extends BaseInput {

    /**
     * Boxed Integer, so null can be passed in, and no check is made here.
     */
    private Integer entity;
    private String productCode;

    @Override
    public String toString() {
        // productCode is quoted and entity is not, matching their String and Integer types.
        return "PaymentEntitiesOptionsInput{" +
                "entity=" + entity +
                ", productCode='" + productCode + '\'' +
                '}';
    }

    public PaymentEntitiesOptionsInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, Integer entity, String productCode) {
        super(componentTag, extendedProperties);
        this.entity = entity;
        this.productCode = productCode;
    }

    /**
     * Differs from the first constructor only by forwarding hFunctionality to BaseInput.
     */
    public PaymentEntitiesOptionsInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> hFunctionality, Integer entity, String productCode) {
        super(componentTag, extendedProperties, hFunctionality);
        this.entity = entity;
        this.productCode = productCode;
    }

    public Integer getEntity() {
        return entity;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setEntity(Integer entity) {
        this.entity = entity;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }
}
