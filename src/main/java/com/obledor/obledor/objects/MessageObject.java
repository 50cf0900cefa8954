/*
 * A value object for one inbox message that passes between activities as a Parcelable. The fields
 * are written and read in a fixed order, and CREATOR rebuilds an instance from a Parcel through
 * the protected constructor.
 */
package com.obledor.obledor.objects;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable message of the user's inbox, passed from MySpaceActivity to MessageDetailActivity.
 */
public class MessageObject implements Parcelable {

    private String sender;
    private String subject;
    private String date;
    private String message;
    private boolean read;

    public MessageObject(String sender, String subject, String date, String message, boolean read) {
        this.sender = sender;
        this.subject = subject;
        this.date = date;
        this.message = message;
        this.read = read;
    }

    public String getSender() {
        return sender;
    }

    public String getSubject() {
        return subject;
    }

    public String getDate() {
        return date;
    }

    public String getMessage() {
        return message;
    }

    public boolean isRead() {
        return read;
    }

    @Override
    public int describeContents() {
        // Zero, because the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Must mirror MessageObject(Parcel): four strings, then the read flag as a byte.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.sender);
        dest.writeString(this.subject);
        dest.writeString(this.date);
        dest.writeString(this.message);
        // Any non-zero byte reads back as true, and any field added later must be written and read
        // at the same position in both methods.
        dest.writeByte(this.read ? (byte) 1 : (byte) 0);
    }

    protected MessageObject(Parcel in) {
        this.sender = in.readString();
        this.subject = in.readString();
        this.date = in.readString();
        this.message = in.readString();
        this.read = in.readByte() != 0;
    }

    /**
     * Android needs this public static field to unmarshal the class; newArray supports parcelled
     * arrays of messages.
     */
    public static final Creator<MessageObject> CREATOR = new Creator<MessageObject>() {
        @Override
        public MessageObject createFromParcel(Parcel source) {
            return new MessageObject(source);
        }

        @Override
        public MessageObject[] newArray(int size) {
            return new MessageObject[size];
        }
    };
}
