/*
 * Request body for sending a message: subject, text, an int message type and the id of a related
 * message, each mapped by Gson to the JSON key in its annotation. The single constructor takes all
 * four values plus the extended properties list for RequestObject, and setters let any field be
 * replaced afterwards.
 */
package com.obledor.android.core.model.network.request.messages;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestMessageSend extends RequestObject {

    @SerializedName("subject")
    private String subject;

    @SerializedName("message")
    private String message;

    /**
     * Primitive int, so unlike the String fields it can never be null and is 0 when no other value
     * is given. Gson writes it as a JSON number.
     */
    @SerializedName("messageType")
    private int messageType;

    /**
     * May be passed as null; toString then shows relatedMessageId='null' in quotes.
     */
    @SerializedName("relatedMessageId")
    private String relatedMessageId;

    @Override
    public String toString() {
        // Example: subject "Hi", message "Test", type 2 and a null related id give
        // RequestMessageSend{subject='Hi', message='Test', messageType=2,
        // relatedMessageId='null'}.
        return "RequestMessageSend{" +
                "subject='" + subject + '\'' +
                ", message='" + message + '\'' +
                ", messageType=" + messageType +
                ", relatedMessageId='" + relatedMessageId + '\'' +
                '}';
    }

    public RequestMessageSend(List<ExtendedPropertie> extendedPropertiesList, String subject, String message, int messageType, String relatedMessageId) {
        super(extendedPropertiesList);
        this.subject = subject;
        this.message = message;
        this.messageType = messageType;
        this.relatedMessageId = relatedMessageId;
    }

    public String getMessage() {
        return message;
    }

    public int getMessageType() {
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

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public void setRelatedMessageId(String relatedMessageId) {
        this.relatedMessageId = relatedMessageId;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }
}
