/*
 * Pairs a text with an int image resource id and implements Parcelable. writeToParcel writes the
 * string and then the int, and the Parcel constructor reads them in that same order.
 */
package com.obledor.obledor.objects;

import android.os.Parcel;
import android.os.Parcelable;

public class TextImageObject implements Parcelable {


    private String text;
    private int imageResId;

    public TextImageObject(String text, int imageResId) {
        this.text = text;
        this.imageResId = imageResId;
    }

    /**
     * Required by Parcelable to rebuild single instances and arrays.
     */
    public static final Creator<TextImageObject> CREATOR = new Creator<TextImageObject>() {
        @Override
        public TextImageObject createFromParcel(Parcel source) {
            return new TextImageObject(source);
        }

        @Override
        public TextImageObject[] newArray(int size) {
            return new TextImageObject[size];
        }
    };

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getImageResId() {
        return imageResId;
    }

    public void setImageResId(int imageResId) {
        this.imageResId = imageResId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must read text before imageResId to match writeToParcel; changing the order on only one side
     * breaks unparcelling.
     */
    protected TextImageObject(Parcel in) {
        this.text = in.readString();
        this.imageResId = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.text);
        dest.writeInt(this.imageResId);
    }
}
