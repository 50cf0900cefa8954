/*
 * Wraps a single operation identifier for a request about an operation's authorization details.
 * The component tag, extended properties and optional hFunctionality map are handed to BaseInput.
 */
package com.obledor.android.core.model.input.operation.pendingOperations.operationAuthorizeDetail;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class OperationAuthorizeDetailsInput extends BaseInput {

    /**
     * Not checked for null or blank; whatever the caller passes is stored and returned as is.
     */
    private String operationId;

    @Override
    public String toString() {
        return "OperationAuthorizeDetailsInput{" +
                "operationId='" + operationId + '\'' +
                '}';
    }

    public OperationAuthorizeDetailsInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, String operationId) {
        super(componentTag, extendedProperties);
        this.operationId = operationId;
    }

    /**
     * Differs from the first constructor only by forwarding hFunctionality to the three-argument
     * superclass constructor.
     */
    public OperationAuthorizeDetailsInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> hFunctionality, String operationId) {
        super(componentTag, extendedProperties, hFunctionality);
        this.operationId = operationId;
    }

    public String getOperationId() {
        return operationId;
    }

    public void setOperationId(String operationId) {
        this.operationId = operationId;
    }
}
