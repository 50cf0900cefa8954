/*
 * Request input for sending a message, holding a subject, body text, a numeric message type and
 * the id of a related message alongside the BaseInput data. The two constructors differ only in
 * whether custom HTTP headers are passed to BaseInput. Every field can be changed later through
 * its setter, and toString prints all four fields in declaration order.
 */
package com.obledor.android.core.model.input.messages;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class MessageSendInput extends BaseInput {


    private String subject;

    private String message;

    /**
     * Boxed Integer, so it may be null; this class gives its values no meaning and does no range
     * check.
     */
    private Integer messageType;

    /**
     * Optional link to another message by id; nothing here requires it, and a null is stored
     * unchanged.
     */
    private String relatedMessageId;

    public MessageSendInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, String subject, String message, Integer messageType, String relatedMessageId) {
        super(componentTag, extendedProperties);

        this.subject = subject;
        this.message = message;
        this.messageType = messageType;
        this.relatedMessageId = relatedMessageId;

    }

    public MessageSendInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> customHttpHeaders, String subject, String message, Integer messageType, String relatedMessageId) {
        super(componentTag, extendedProperties, customHttpHeaders);

        this.subject = subject;
        this.message = message;
        this.messageType = messageType;
        this.relatedMessageId = relatedMessageId;
    }


    public String getMessage() {
        return message;
    }

    public Integer getMessageType() {
        return messageType;
    }

    public String getRelatedMessageId() {
        return relatedMessageId;
    }

    public String getSubject() {
        return subject;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessageType(Integer messageType) {
        this.messageType = messageType;
    }

    public void setRelatedMessageId(String relatedMessageId) {
        this.relatedMessageId = relatedMessageId;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    /**
     * Includes the full message text, so the output grows with the length of the body.
     */
    @Override
    public String toString() {
        return "MessageSendInput{" +
                "subject='" + subject + '\'' +
                ", message='" + message + '\'' +
                ", messageType=" + messageType +
                ", relatedMessageId='" + relatedMessageId + '\'' +
                '}';
    }
}
