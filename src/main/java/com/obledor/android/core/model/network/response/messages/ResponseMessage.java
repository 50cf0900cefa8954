/*
 * Models a server response whose Result key holds a single message record, for Gson to fill from
 * JSON. ResponseMessage passes the error, message list, internet-error flag, meta info and
 * execution id to ResponseObject and keeps only the Result payload itself. ResponseMessagesResult
 * carries the record's fields, each bound to a JSON key by @SerializedName. Getters and setters at
 * both levels only read and assign, with no checks, so any value, counts and flags included, is
 * null when its key is missing or null in the JSON. ResponseMessagesResult is a non-static inner
 * class, so creating one with new needs an enclosing ResponseMessage instance.
 */
package com.obledor.android.core.model.network.response.messages;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseMessage extends ResponseObject {
    /**
     * Java serialization version stamp; changing it makes previously serialized instances fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 3860669686989313982L;

    /**
     * Bound to the exact JSON key "Result"; the match is case-sensitive, so a key spelled "result"
     * would leave this null.
     */
    @SerializedName("Result")
    private ResponseMessagesResult result;

    /**
     * Forwards the five envelope values to ResponseObject unchanged and stores result as given,
     * without copying or checking it.
     */
    public ResponseMessage(ErrorObj errorObj, List<ApiMessages> messages, Boolean isInternetError, MetaInfoObj metaInfo,
                           String executionId, ResponseMessagesResult result) {
        super(errorObj, messages, isInternetError, metaInfo, executionId);
        this.result = result;
    }

    public ResponseMessagesResult getResult() {
        return result;
    }

    public void setResult(ResponseMessagesResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // Prints only result; super.toString() is not called, so nothing kept by ResponseObject
        // appears in the output.
        return "ResponseMessage{" +
                "result=" + result +
                '}';
    }

    /**
     * As an inner class it keeps a hidden reference to its enclosing ResponseMessage, so Java
     * serialization of this object also has to write that enclosing instance.
     */
    public class ResponseMessagesResult implements Serializable {

        /**
         * Version stamp for this nested type, kept separately from the outer class's stamp.
         */
        private static final long serialVersionUID = 1223280674027195522L;

        /**
         * The numeric type id and its text label arrive under separate keys; nothing here keeps
         * them consistent with each other.
         */
        @SerializedName("MessageTypeID")
        private Integer messageTypeID;
        @SerializedName("MessageType")
        private String messageType;
        @SerializedName("MessageID")
        private Integer messageID;
        /**
         * Declared as Object, so Gson stores whatever JSON shape arrives: a string stays a String,
         * a number becomes a Double, an object becomes a map. Callers must check the runtime type
         * before casting.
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
         * CreationDate and Modified stay as the raw JSON strings; no date parsing happens in this
         * class.
         */
        @SerializedName("CreationDate")
        private String creationDate;
        /**
         * Also typed Object, unlike CreationDate, so a JSON null, a string or any other value is
         * kept exactly as Gson builds it.
         */
        @SerializedName("ReadDate")
        private Object readDate;
        @SerializedName("Modified")
        private String modified;
        /**
         * The wrapper Booleans here stay null when their keys are absent; unboxing one in a
         * condition then throws NullPointerException, which Boolean.TRUE.equals(...) avoids.
         */
        @SerializedName("IsRead")
        private Boolean isRead;
        @SerializedName("IsDeleted")
        private Boolean isDeleted;
        @SerializedName("IsSent")
        private Boolean isSent;
        /**
         * Counts sent alongside the single record; as Integer they can be null, and unboxing them
         * to int then throws.
         */
        @SerializedName("TotalCount")
        private Integer totalCount;
        @SerializedName("TotalNewCount")
        private Integer totalNewCount;


        /**
         * Assigns all fifteen arguments in order. Several share a type (six Strings, three
         * Integers, three Booleans, two Objects), so swapping two arguments of the same type still
         * compiles and silently misplaces the values.
         */
        public ResponseMessagesResult(Integer messageTypeID, String messageType, Integer messageID, Object relatedId, String subject, String clientId, String message, String creationDate, Object readDate, String modified, Boolean isRead, Boolean isDeleted, Boolean isSent, Integer totalCount, Integer totalNewCount) {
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

        public Integer getMessageID() {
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

        /**
         * Returns the untyped value described at the field; an instanceof check is needed before
         * any cast.
         */
        public Object getReadDate() {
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

        /**
         * Setters only change this in-memory copy; nothing is sent back to the server.
         */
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

        public void setMessageID(Integer messageID) {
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

        public void setReadDate(Object readDate) {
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

        @Override
        public String toString() {
            // String fields are wrapped in single quotes and the rest are printed bare, so a null
            // subject prints as 'null' in quotes. The full message body is included.
            return "ResponseMessagesResult{" +
                    "messageTypeID=" + messageTypeID +
                    ", messageType='" + messageType + '\'' +
                    ", messageID=" + messageID +
                    ", relatedId=" + relatedId +
                    ", subject='" + subject + '\'' +
                    ", clientId='" + clientId + '\'' +
                    ", message='" + message + '\'' +
                    ", creationDate='" + creationDate + '\'' +
                    ", readDate=" + readDate +
                    ", modified='" + modified + '\'' +
                    ", isRead=" + isRead +
                    ", isDeleted=" + isDeleted +
                    ", isSent=" + isSent +
                    ", totalCount=" + totalCount +
                    ", totalNewCount=" + totalNewCount +
                    '}';
        }
    }
}
