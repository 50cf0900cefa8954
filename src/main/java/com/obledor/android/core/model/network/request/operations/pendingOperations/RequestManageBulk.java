/*
 * Request body that acts on several operations at once. It sends a list of strings under
 * collection and one reason text that applies to all of them. The list is kept by reference, so
 * changes made to it before sending show in the body.
 */
package com.obledor.android.core.model.network.request.operations.pendingOperations;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;

import java.util.List;

public class RequestManageBulk extends RequestObject {
    @SerializedName("collection")
    private List<String> collection;
    @SerializedName("reason")
    private String reason;

    public RequestManageBulk(List<ExtendedPropertie> extendedProperties, List<String> collection, String reason) {
        super(extendedProperties);
        this.collection = collection;
        this.reason = reason;
    }
}
