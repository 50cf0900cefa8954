/*
 * Describes one log entry with a type, a message and a date. The constructor sets all three, and
 * the object is read-only after that; the fields map to the "Type", "Message" and "Date" keys.
 */
package com.obledor.android.core.model.network.objects.logger;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LogRequestIn implements Serializable {
    @SerializedName("Type")
    private String type;
    @SerializedName("Message")
    private String message;
    @SerializedName("Date")
    private String date;

    /**
     * The date is stored exactly as given; no format is enforced.
     */
    public LogRequestIn(String type, String message, String date) {
        this.type = type;
        this.message = message;
        this.date = date;
    }

    public String getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }

    public String getDate() {
        return date;
    }
}
