/*
 * Carries the instance id and document id for deleting a product document. The constructor hands
 * the tag, extended properties and extra headers straight to BaseInput. Both ids are stored as
 * given, null included, and can be replaced later through their setters.
 */
package com.obledor.android.core.model.input.productSubscription;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class DeleteProductDocumentInput extends BaseInput {

    private Integer instanceId;
    private Integer documentId;

    public DeleteProductDocumentInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> additionalHeaders, Integer instanceId, Integer documentId) {
        super(componentTag, extendedProperties, additionalHeaders);
        this.instanceId = instanceId;
        this.documentId = documentId;
    }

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

    /**
     * Prints only the two ids declared here and leaves out the values held by BaseInput.
     */
    @Override
    public String toString() {
        return "DeleteProductDocumentInput{" +
                "instanceId=" + instanceId +
                ", documentId=" + documentId +
                '}';
    }
}
