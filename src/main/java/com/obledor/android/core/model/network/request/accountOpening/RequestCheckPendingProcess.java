/*
 * Asks about pending processes for one customer, sending only the customer id under the key
 * customerId alongside the parent's extended properties.
 */
package com.obledor.android.core.model.network.request.accountOpening;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestCheckPendingProcess extends RequestObject {
    private static final long serialVersionUID = 657446560099847633L;

    /**
     * Exposes the fixed serialization id as a static value, so it is the same for every instance.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public RequestCheckPendingProcess(List<ExtendedPropertie> extendedProperties, String customerId) {
        super(extendedProperties);
        this.customerId = customerId;
    }

    public String getCustomerId() {
        return customerId;
    }

    /**
     * Declared after the constructor, which Java allows. Gson finds the field through the
     * annotation, not by its position.
     */
    @SerializedName("customerId")
    private String customerId;

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    @Override
    public String toString() {
        return "{" +
                "customerId='" + customerId + '\'' +
                '}';
    }
}
