/*
 * Holds a product string and a component string, with the base values forwarded to BaseInput
 * through either a two-argument or a three-argument super call; the three-argument call adds extra
 * headers. Both strings are stored as given and can be changed later through setters.
 */
package com.obledor.android.core.model.input.savingConstitution;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class InterestRatesInput extends BaseInput {

    private String product;
    private String component;

    /**
     * This form omits the headers argument, leaving it to the two-argument BaseInput constructor.
     */
    public InterestRatesInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, String product, String component) {
        super(componentTag, extendedProperties);
        this.product = product;
        this.component = component;
    }

    public InterestRatesInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> additionalHeaders, String product, String component) {
        super(componentTag, extendedProperties, additionalHeaders);
        this.product = product;
        this.component = component;
    }

    public String getComponent() {
        return component;
    }

    public String getProduct() {
        return product;
    }

    public void setComponent(String component) {
        this.component = component;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    /**
     * Quotes both strings and omits the base values.
     */
    @Override
    public String toString() {
        return "InterestRatesInput{" +
                "product='" + product + '\'' +
                ", component='" + component + '\'' +
                '}';
    }
}
