/*
 * Names one document to delete within a product instance by its instance id and document id. These
 * go under the keys InstanceId and DocumentId, next to the parent's extended properties.
 */
package com.obledor.android.core.model.network.request.accountOpening;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestDeleteProductDocument extends RequestObject {
    public RequestDeleteProductDocument(List<ExtendedPropertie> extendedProperties, Integer instanceId, Integer documentId) {
        super(extendedProperties);
        this.instanceId = instanceId;
        this.documentId = documentId;
    }

    /**
     * A boxed Integer, so an id can be null. Under Gson's default settings a null field is left
     * out of the JSON rather than sent as null.
     */
    @SerializedName("InstanceId")
    private Integer instanceId;
    @SerializedName("DocumentId")
    private Integer documentId;

    public Integer getDocumentId() {
        return documentId;
    }

    public Integer getInstanceId() {
        return instanceId;
    }

    public void setDocumentId(Integer documentId) {
        this.documentId = documentId;
    }

    public void setInstanceId(Integer instanceId) {
        this.instanceId = instanceId;
    }

    @Override
    public String toString() {
        return "RequestDeleteProductDocument{" +
                "instanceId=" + instanceId +
                ", documentId=" + documentId +
                '}';
    }
}
