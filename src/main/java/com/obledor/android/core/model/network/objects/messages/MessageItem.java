/*
 * Maps one message record from JSON through Gson, keeping dates and identifiers as raw strings
 * with no parsing or checks. Every field is boxed or an object, so keys missing from the response
 * deserialize to null, and callers must test before unboxing. The class also defines three int
 * constants for message type ids. Each record also carries overall TotalCount and TotalNewCount
 * values, so the list's counters arrive with each item rather than in a wrapper.
 */
package com.obledor.android.core.model.network.objects.messages;

import com.google.gson.annotations.SerializedName;

public class MessageItem {

    /**
     * Plain ints; checking one against messageTypeID by == unboxes the Integer and throws when the
     * field is null, while Integer.valueOf(MESSAGE_TYPE_ALL).equals(messageTypeID) does not.
     */
    public static final int MESSAGE_TYPE_ALL = 1;
    public static final int MESSAGE_TYPE_COMPLAINS = 2;
    public static final int MESSAGE_TYPE_SALES = 3;

    /**
     * Numeric type id, kept apart from the messageType text on the next field; the class does not
     * check that the two agree.
     */
    @SerializedName("MessageTypeID")
    private Integer messageTypeID;

    @SerializedName("MessageType")
    private String messageType;

    @SerializedName("MessageID")
    private String messageID;

    /**
     * Declared as Object, so Gson picks the Java type from the JSON value itself: a JSON number
     * becomes a Double, a string a String, and a nested object a map; callers have to check the
     * runtime type before casting.
     */
    @SerializedName("RelatedId")
    private Object relatedId;

    @SerializedName("Subject")
    private String subject;

    @SerializedName("ClientId")
    private String clientId;

    @SerializedName("Message")
    private String message;

    /**
     * Kept as the raw string from the server; no date parsing happens here, so format and time
     * zone are up to whoever reads it.
     */
    @SerializedName("CreationDate")
    private String creationDate;

    @SerializedName("ReadDate")
    private String readDate;

    @SerializedName("Modified")
    private String modified;

    /**
     * Boxed, so three states exist: true, false and null when the key is absent;
     * Boolean.TRUE.equals(getIsRead()) treats null as unread without throwing.
     */
    @SerializedName("IsRead")
    private Boolean isRead;

    @SerializedName("IsDeleted")
    private Boolean isDeleted;

    @SerializedName("IsSent")
    private Boolean isSent;

    /**
     * Repeated on every item, so a caller reading a count can take it from any item, and an empty
     * list carries no count at all.
     */
    @SerializedName("TotalCount")
    private Integer totalCount;

    @SerializedName("TotalNewCount")
    private Integer totalNewCount;

    /**
     * Gson does not need this constructor, because the class has no no-arg constructor and Gson
     * then creates instances without running one; code building items by hand must pass all
     * fifteen values in this order.
     */
    public MessageItem(Integer messageTypeID, String messageType, String messageID, Object relatedId, String subject, String clientId, String message, String creationDate, String readDate, String modified, Boolean isRead, Boolean isDeleted, Boolean isSent, Integer totalCount, Integer totalNewCount) {
        this.messageTypeID = messageTypeID;
        this.messageType = messageType;
        this.messageID = messageID;
        this.relatedId = relatedId;
        this.subject = subject;
        this.clientId = clientId;
        this.message = message;
        this.creationDate = creationDate;
        this.readDate = readDate;
        this.modified = modified;
        this.isRead = isRead;
        this.isDeleted = isDeleted;
        this.isSent = isSent;
        this.totalCount = totalCount;
        this.totalNewCount = totalNewCount;
    }

    public String getClientId() {
        return clientId;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public Boolean getIsDeleted() {
        return isDeleted;
    }

    public Boolean getIsRead() {
        return isRead;
    }

    public Boolean getIsSent() {
        return isSent;
    }

    public String getMessage() {
        return message;
    }

    public String getMessageID() {
        return messageID;
    }

    public String getMessageType() {
        return messageType;
    }

    public Integer getMessageTypeID() {
        return messageTypeID;
    }

    public String getModified() {
        return modified;
    }

    public String getReadDate() {
        return readDate;
    }

    public Object getRelatedId() {
        return relatedId;
    }

    public String getSubject() {
        return subject;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public Integer getTotalNewCount() {
        return totalNewCount;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    public void setIsDeleted(Boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setIsRead(Boolean isRead) {
        this.isRead = isRead;
    }

    public void setIsSent(Boolean isSent) {
        this.isSent = isSent;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessageID(String messageID) {
        this.messageID = messageID;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public void setMessageTypeID(Integer messageTypeID) {
        this.messageTypeID = messageTypeID;
    }

    public void setModified(String modified) {
        this.modified = modified;
    }

    public void setReadDate(String readDate) {
        this.readDate = readDate;
    }

    public void setRelatedId(Object relatedId) {
        this.relatedId = relatedId;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalNewCount(Integer totalNewCount) {
        this.totalNewCount = totalNewCount;
    }

    /**
     * Includes the full message body and client id, so logging it writes that content out as well.
     */
    @Override
    public String toString() {
        return "MessageItem{" +
                "messageTypeID=" + messageTypeID +
                ", messageType='" + messageType + '\'' +
                ", messageID='" + messageID + '\'' +
                ", relatedId=" + relatedId +
                ", subject='" + subject + '\'' +
                ", clientId='" + clientId + '\'' +
                ", message='" + message + '\'' +
                ", creationDate='" + creationDate + '\'' +
                ", readDate='" + readDate + '\'' +
                ", modified='" + modified + '\'' +
                ", isRead=" + isRead +
                ", isDeleted=" + isDeleted +
                ", isSent=" + isSent +
                ", totalCount=" + totalCount +
                ", totalNewCount=" + totalNewCount +
                '}';
    }
}
