/*
 * Holds a single process id, as a Double, for one request, with the tag, properties and headers
 * handed to BaseInput.
 */
package com.obledor.android.core.model.input.productSubscription;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class ProductGenericInput extends BaseInput {
    /**
     * A boxed Double, so it may be null; callers that need it as a number must check before
     * unboxing.
     */
    private Double processId;

    public ProductGenericInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> customExtraHeaders, Double processId) {
        super(componentTag, extendedProperties, customExtraHeaders);
        this.processId = processId;
    }

    public Double getProcessId() {
        return processId;
    }
}
