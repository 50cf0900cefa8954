/*
 * Request body naming a product process by its id, beside the extended properties given to
 * RequestObject. The id is a boxed Double, so fractional values and null both pass through
 * unchanged.
 */
package com.obledor.android.core.model.network.request.productSubscription;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;

import java.util.List;

public class RequestProductGeneric extends RequestObject {
    @SerializedName("processId")
    private Double processId;

    public RequestProductGeneric(List<ExtendedPropertie> extendedProperties, Double processId) {
        super(extendedProperties);
        this.processId = processId;
    }
}
