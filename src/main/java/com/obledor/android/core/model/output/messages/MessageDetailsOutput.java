/*
 * Wraps a message details reply: error, status and headers go to BaseOutput, and the reply's
 * result becomes the message.
 */
package com.obledor.android.core.model.output.messages;

import com.obledor.android.core.model.network.response.messages.ResponseMessage;
import com.obledor.android.core.model.output.BaseOutput;

public class MessageDetailsOutput extends BaseOutput {
    private ResponseMessage.ResponseMessagesResult message;

    public ResponseMessage.ResponseMessagesResult getMessage() {
        return message;
    }

    public MessageDetailsOutput(ResponseMessage response) {
        // Extended properties are always passed as null here; a null response throws
        // NullPointerException before anything is stored.
        super(response.getError(), response.getStatus(), null, response.getHeaders());
        this.message = response.getResult();
    }
}
