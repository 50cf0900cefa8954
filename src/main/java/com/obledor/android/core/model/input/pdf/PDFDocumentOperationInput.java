/*
 * Carries an operation id and a subject name for a PDF document request about one operation, over
 * BaseInput's component tag and extended properties. The two constructors differ only in whether
 * OTP extra data reaches the base, and toString lists just the two own fields.
 */
package com.obledor.android.core.model.input.pdf;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class PDFDocumentOperationInput extends BaseInput {

    private String operationId;
    private String subjectName;

    @Override
    public String toString() {
        return "PDFDocumentOperationInput{" +
                "operationId='" + operationId + '\'' +
                ", subjectName='" + subjectName + '\'' +
                '}';
    }

    public PDFDocumentOperationInput(Integer componentTag, List<ExtendedPropertie> extendedPropertiesFromAuthentication,
                                     String operationId, String subjectName) {
        super(componentTag, extendedPropertiesFromAuthentication);
        this.operationId = operationId;
        this.subjectName = subjectName;
    }
    
    /**
     * Same as the constructor above, with the OTP extra data map forwarded to BaseInput.
     */
    public PDFDocumentOperationInput(Integer componentTag, List<ExtendedPropertie> extendedPropertiesFromAuthentication,
                                     HashMap<String, String> otpExtraData, String operationId, String subjectName) {
        super(componentTag, extendedPropertiesFromAuthentication, otpExtraData);
        this.operationId = operationId;
        this.subjectName = subjectName;
    }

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
}
