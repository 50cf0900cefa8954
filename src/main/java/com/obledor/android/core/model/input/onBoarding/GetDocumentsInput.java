/*
 * Request input that identifies one document by two numeric ids, an instance id and a document id,
 * and passes the tag, extended properties and custom HTTP headers to BaseInput.
 */
package com.obledor.android.core.model.input.onBoarding;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class GetDocumentsInput extends BaseInput {

    /**
     * Both ids are boxed Integers, so either may be null; the constructor stores them without any
     * range or consistency check.
     */
    private Integer instanceId;
    private Integer documentId;

    public GetDocumentsInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> customHttpHeaders, Integer instanceId, Integer documentId) {
        super(componentTag, extendedProperties, customHttpHeaders);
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
     * Prints the ids unquoted, so a null shows as bare null.
     */
    @Override
    public String toString() {
        return "GetDocumentsInput{" +
                "instanceId=" + instanceId +
                ", documentId=" + documentId +
                '}';
    }
}
