/*
 * Models the outcome of an action on one message as Gson reads it: an operation id, the message id
 * and a success flag under "OperationId", "MessageId" and "Succeded". It extends
 * ResponseResultObject directly and passes the extended properties up to it.
 */
package com.obledor.android.core.model.network.response.messages;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseMessagesActionResult extends ResponseResultObject {
    private static final long serialVersionUID = 1223280674027195522L;

    @SerializedName("OperationId")
    private String operationId;
    /**
     * A String here, while the record in ResponseMessage maps "MessageID" (different case) to an
     * Integer.
     */
    @SerializedName("MessageId")
    private String messageId;
    /**
     * Matches the JSON key exactly as spelled; it is null when the key is absent, which is
     * different from false.
     */
    @SerializedName("Succeded")
    private Boolean succeded;

    public ResponseMessagesActionResult(List<ExtendedPropertie> properties, String operationId, String messageId, Boolean succeded) {
        super(properties);

        this.operationId = operationId;
        this.messageId = messageId;
        this.succeded = succeded;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getOperationId() {
        return operationId;
    }

    public Boolean getSucceded() {
        return succeded;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setOperationId(String operationId) {
        this.operationId = operationId;
    }

    public void setSucceded(Boolean succeded) {
        this.succeded = succeded;
    }

    @Override
    public String toString() {
        // Prints only the three own fields. The label reads ResponseMessagesResult, the same label
        // as the nested classes in ResponseMessage and ResponseMessages, so these can't be told
        // apart from log text alone.
        return "ResponseMessagesResult{" +
                "operationId='" + operationId + '\'' +
                ", messageId='" + messageId + '\'' +
                ", succeded=" + succeded +
                '}';
    }
}
