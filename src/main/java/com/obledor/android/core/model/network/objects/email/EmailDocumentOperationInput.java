/*
 * Request input for emailing the result of an operation: a recipient address and an operation id,
 * on top of the component tag and extended properties held by BaseInput. Both strings are stored
 * and returned as given, with no check for null or empty values.
 */
package com.obledor.android.core.model.network.objects.email;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.List;

public class EmailDocumentOperationInput extends BaseInput {
    private String emailTo;
    private String operationId;

    /**
     * The Integer componentTag goes to BaseInput. operationId is the String stored here.
     */
    public EmailDocumentOperationInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, String emailTo, String operationId) {
        super(componentTag, extendedProperties);
        this.emailTo = emailTo;
        this.operationId = operationId;
    }

    public String getEmailTo() {
        return this.emailTo;
    }

    /**
     * Returns the String passed as operationId, not the Integer given to BaseInput.
     */
    public String getOperationId() {
        return this.operationId;
    }

    public void setEmailTo(String emailTo) {
        this.emailTo = emailTo;
    }

    public void setOperationId(String operationId) {
        this.operationId = operationId;
    }

    /**
     * The text covers only emailTo and operationId, leaving out BaseInput's component tag and
     * extended properties. Two inputs that differ only there therefore print the same.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("EmailDocumentOperationInput{");
        sb.append("emailTo='");
        sb.append(this.emailTo);
        sb.append('\'');
        sb.append(", operationId='");
        sb.append(this.operationId);
        sb.append('\'');
        sb.append('}');
        return sb.toString();
    }
}
