/*
 * Holds the identifier of an operation to cancel and an optional reason, alongside the component
 * tag, extended properties and, in two of the four constructors, an hFunctionality map, all passed
 * on to BaseInput. Constructors that take no reason leave it null. Either value can be replaced
 * afterwards through the setters.
 */
package com.obledor.android.core.model.input.operation.pendingOperations.cancelOperation;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class CancelOperationInput extends BaseInput {

    private String operationId;
    /**
     * Null unless it is supplied by one of the constructors ending in reason or by setReason.
     */
    private String reason;

    @Override
    public String toString() {
        // Text values are wrapped in single quotes, so a null reason prints as 'null' inside the
        // quotes.
        return "CancelOperationInput{" +
                "operationId='" + operationId + '\'' +
                ", reason='" + reason + '\'' +
                '}';
    }

    public CancelOperationInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, String operationId) {
        super(componentTag, extendedProperties);
        this.operationId = operationId;
    }

    public CancelOperationInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, String operationId, String reason) {
        super(componentTag, extendedProperties);
        this.operationId = operationId;
        this.reason = reason;
    }

    /**
     * Same as the three-argument form but forwards hFunctionality to the superclass; reason
     * remains null.
     */
    public CancelOperationInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> hFunctionality, String operationId) {
        super(componentTag, extendedProperties, hFunctionality);
        this.operationId = operationId;
    }

    public CancelOperationInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> hFunctionality, String operationId, String reason) {
        super(componentTag, extendedProperties, hFunctionality);
        this.operationId = operationId;
        this.reason = reason;
    }

    public String getOperationId() {
        return operationId;
    }

    public String getReason() {
        return reason;
    }

    public void setOperationId(String operationId) {
        this.operationId = operationId;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
