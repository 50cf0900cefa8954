/*
 * Turns the result part of either a message delete reply or a message send reply into one nullable
 * Boolean, which callers read through getOperationResult.
 */
package com.obledor.android.core.model.output.messages;

import com.obledor.android.core.model.network.response.messages.ResponseMessageDelete;
import com.obledor.android.core.model.network.response.messages.ResponseMessageSend;
import com.obledor.android.core.model.output.BaseOutput;

public class MessageActionOutput extends BaseOutput {
    private Boolean operationResult;

    public Boolean getOperationResult() {
        return operationResult;
    }

    /**
     * Neither constructor passes arguments to BaseOutput, so error, status and headers keep what
     * its no-argument constructor sets; a null result leaves operationResult null rather than
     * false.
     */
    public MessageActionOutput(ResponseMessageDelete.ResponseMessageDeleteResult result) {
        this.operationResult = result != null ? result.getOperationResult() : null;
    }

    public MessageActionOutput(ResponseMessageSend.ResponseMessageSendResult result) {
        this.operationResult = result != null ? result.getOperationResult() : null;
    }
}
