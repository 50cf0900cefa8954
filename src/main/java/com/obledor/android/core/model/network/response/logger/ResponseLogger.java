/*
 * Holds a flat reply with Message, Success and TicketId, all three read from JSON as strings.
 * Unlike the other response classes here it does not extend ResponseObject, so it carries no
 * error, metadata or nested result.
 */
package com.obledor.android.core.model.network.response.logger;

import com.google.gson.annotations.SerializedName;

public class ResponseLogger {

    @SerializedName("Message")
    private String message;
    @SerializedName("Success")
    private String success;
    @SerializedName("TicketId")
    private String ticketId;

    @Override
    public String toString() {
        return "ResponseLogger{" +
                "message='" + message + '\'' +
                ", success='" + success + '\'' +
                ", ticketId='" + ticketId + '\'' +
                '}';
    }

    public ResponseLogger(String message, String success, String ticketId) {
        this.message = message;
        this.success = success;
        this.ticketId = ticketId;
    }

    public String getMessage() {
        return message;
    }

    public String getSuccess() {
        return success;
    }

    public String getTicketId() {
        return ticketId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }
}
