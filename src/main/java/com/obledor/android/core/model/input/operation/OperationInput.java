/*
 * Names an operation by id together with a reason string. It is built either bare or with the tag,
 * extended properties and extra headers passed to BaseInput.
 */
package com.obledor.android.core.model.input.operation;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class OperationInput extends BaseInput {
    private String operationId;
    private String reason;

    /**
     * Without the BaseInput arguments, the parent is built by its no-argument constructor, and
     * both strings are kept as given, null included.
     */
    public OperationInput(String operationId, String reason) {
        this.operationId = operationId;
        this.reason = reason;
    }

    public OperationInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> customExtraHeaders, String operationId, String reason) {
        super(componentTag, extendedProperties, customExtraHeaders);
        this.operationId = operationId;
        this.reason = reason;
    }

    public String getOperationId() {
        return operationId;
    }

    public String getReason() {
        return reason;
    }
}
