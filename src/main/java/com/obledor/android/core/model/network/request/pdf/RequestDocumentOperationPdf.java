/*
 * Carries an operation id and a subject name for a PDF request, with the extended properties
 * handed to RequestObject; both fields map to JSON keys of the same names.
 */
package com.obledor.android.core.model.network.request.pdf;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestDocumentOperationPdf extends RequestObject {

    /**
     * Pins the Java serialization version id, so a serialized form stays matched to this class
     * after edits that would otherwise change a computed id.
     */
    private static final long serialVersionUID = 3488878686991845473L;


    public RequestDocumentOperationPdf(List<ExtendedPropertie> ep, String operationId, String subjectName) {
        super(ep);
        this.operationId = operationId;
        this.subjectName = subjectName;
    }

    @SerializedName("operationId")
    private String operationId;

    @SerializedName("subjectName")
    private String subjectName;

    public String getOperationId() {
        return operationId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setOperationId(String operationId) {
        this.operationId = operationId;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    @Override
    public String toString() {
        return "RequestDocumentOperationPdf{" +
                "operationId='" + operationId + '\'' +
                ", subjectName='" + subjectName + '\'' +
                '}';
    }
}
