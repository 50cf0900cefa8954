/*
 * Wraps a single product id together with the tag, extended properties and headers, which the
 * constructor forwards unchanged to BaseInput; the id is never validated and can be replaced
 * through its setter.
 */
package com.obledor.android.core.model.input.productSubscription;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class FlowDefinitionInput extends BaseInput {

    private Integer productId;

    public FlowDefinitionInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> additionalHeaders, Integer productId) {
        super(componentTag, extendedProperties, additionalHeaders);
        this.productId = productId;
    }

    public Integer getProductId() {
        return productId;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    /**
     * Only productId appears, and a null id prints as null.
     */
    @Override
    public String toString() {
        return "FlowDefinitionInput{" +
                "productId=" + productId +
                '}';
    }
}
