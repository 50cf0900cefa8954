/*
 * Asks for the detail of one operation by its id, sending the notFormatted flag in the body next
 * to the extended properties that RequestObject handles.
 */
package com.obledor.android.core.model.network.request.operations;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestOperationDetail extends RequestObject {
    /**
     * Gson skips static fields by default, so this id never reaches the JSON. It matters only to
     * Java serialization, where changing it makes earlier serialized forms unreadable.
     */
    private static final long serialVersionUID = 3488878686991845473L;
    @SerializedName("operationId")
    private String operationId;
    /**
     * This is a boxed Boolean, so it has three states: true, false, or null when not set.
     */
    @SerializedName("notFormatted")
    private Boolean notFormatted;

    public RequestOperationDetail(List<ExtendedPropertie> extendedProperties, String operationId, Boolean notFormatted) {
        super(extendedProperties);
        this.operationId = operationId;
        this.notFormatted = notFormatted;
    }

    public Boolean getNotFormatted() {
        return notFormatted;
    }

    public String getOperationId() {
        return operationId;
    }

    public void setNotFormatted(Boolean notFormatted) {
        this.notFormatted = notFormatted;
    }

    public void setOperationId(String operationId) {
        this.operationId = operationId;
    }

    @Override
    public String toString() {
        return "RequestOperationDetail{" +
                "operationId='" + operationId + '\'' +
                ", notFormatted=" + notFormatted +
                '}';
    }
}
