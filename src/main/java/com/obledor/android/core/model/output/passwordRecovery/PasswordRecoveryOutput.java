/*
 * Wraps a password recovery reply, keeping its Boolean operation result and passing error, status,
 * extended properties and headers to BaseOutput.
 */
package com.obledor.android.core.model.output.passwordRecovery;

import com.obledor.android.core.model.network.response.passwordRecovery.recover.ResponsePasswordRecovery;
import com.obledor.android.core.model.output.BaseOutput;

public class PasswordRecoveryOutput extends BaseOutput {
    private Boolean operationResult;

    public Boolean getOperationResult() {
        return operationResult;
    }

    public PasswordRecoveryOutput(ResponsePasswordRecovery response) {
        super(response.getError(), response.getStatus(), response.getResult() != null ? response.getResult().getExtendedProperties() : null, response.getHeaders());
        // A missing result gives null, so callers should not unbox getOperationResult without
        // first checking it.
        this.operationResult = response.getResult() != null ? response.getResult().getOperationResult() : null;
    }
}
