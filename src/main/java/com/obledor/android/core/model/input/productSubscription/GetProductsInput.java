/*
 * Wraps a single product type id together with the tag, extended properties and headers that the
 * constructor forwards to BaseInput. The id is stored as given, null included, and can be swapped
 * later through its setter.
 */
package com.obledor.android.core.model.input.productSubscription;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class GetProductsInput extends BaseInput {
    private Integer productTypeId;

    public GetProductsInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String,String> additionalHeaders, Integer productTypeId) {
        super(componentTag, extendedProperties, additionalHeaders);
        this.productTypeId = productTypeId;
    }

    public Integer getProductTypeId() {
        return productTypeId;
    }

    public void setProductTypeId(Integer productTypeId) {
        this.productTypeId = productTypeId;
    }

    /**
     * Leaves out the values held by BaseInput.
     */
    @Override
    public String toString() {
        return "GetProductsInput{" +
                "productTypeId=" + productTypeId +
                '}';
    }
}
