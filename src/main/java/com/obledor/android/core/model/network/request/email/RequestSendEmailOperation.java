/*
 * Holds the recipient, subject and operation id for a request that emails an operation, on top of
 * the extended properties kept by RequestObject. The constructor sets all three fields and setters
 * can replace them. Gson writes them under the keys "emailTo", "subjectName" and "operationId".
 */
package com.obledor.android.core.model.network.request.email;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestSendEmailOperation extends RequestObject {

    /**
     * Fixed version id for Java serialization of this type. As a static field it is skipped by
     * Gson's default rules, so it does not appear in the request body.
     */
    private static final long serialVersionUID = 3488878686991845473L;
    @SerializedName("emailTo")
    private String emailTo;
    @SerializedName("subjectName")
    private String subjectName;
    @SerializedName("operationId")
    private String operationId;

    public RequestSendEmailOperation(List<ExtendedPropertie> extendedProperties, String emailTo, String subjectName, String operationId) {
        super(extendedProperties);
        this.emailTo = emailTo;
        this.subjectName = subjectName;
        this.operationId = operationId;
    }

    public String getEmailTo() {
        return emailTo;
    }

    public String getOperationId() {
        return operationId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setEmailTo(String emailTo) {
        this.emailTo = emailTo;
    }

    public void setOperationId(String operationId) {
        this.operationId = operationId;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    @Override
    public String toString() {
        return "RequestSendEmailOperation{" +
                ", emailTo='" + emailTo + '\'' +
                ", subjectName='" + subjectName + '\'' +
                ", operationId='" + operationId + '\'' +
                '}';
    }
}
