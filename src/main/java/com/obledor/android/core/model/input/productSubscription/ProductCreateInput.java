/*
 * Holds a product id and a force flag for one request; both fields are fixed at construction and
 * only read through getters.
 */
package com.obledor.android.core.model.input.productSubscription;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class ProductCreateInput extends BaseInput {
    private Integer productId;
    /**
     * Boxed, so it may be null when the caller gives no choice; getForce returns that null as is,
     * and unboxing it would throw.
     */
    private Boolean force;

    public ProductCreateInput(Integer productId, Boolean force) {
        this.productId = productId;
        this.force = force;
    }

    public ProductCreateInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> customExtraHeaders, Integer productId, Boolean force) {
        super(componentTag, extendedProperties, customExtraHeaders);
        this.productId = productId;
        this.force = force;
    }

    public Integer getProductId() {
        return productId;
    }

    public Boolean getForce() {
        return force;
    }
}
