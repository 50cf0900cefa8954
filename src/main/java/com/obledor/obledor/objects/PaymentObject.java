/*
 * Holds a payment entry with a favId, operation id, description, int image resource id, value and
 * currency, and implements Parcelable. The Parcel constructor and writeToParcel use the same
 * six-field order, with the int in fourth place, so the two must change together.
 */
package com.obledor.obledor.objects;

import android.os.Parcel;
import android.os.Parcelable;

public class PaymentObject implements Parcelable {

    private String favId;
    private String operationId;
    private String description;
    /**
     * Int resource id, parcelled with writeInt and readInt rather than as a string.
     */
    private int imageResId;
    private String value;
    private String currency;

    /**
     * Required by Parcelable; it rebuilds instances through the protected Parcel constructor.
     */
    public static final Creator<PaymentObject> CREATOR = new Creator<PaymentObject>() {
        @Override
        public PaymentObject createFromParcel(Parcel source) {
            return new PaymentObject(source);
        }

        @Override
        public PaymentObject[] newArray(int size) {
            return new PaymentObject[size];
        }
    };

    /**
     * Stores every argument as given, without checks.
     */
    public PaymentObject(String favId, String operationId, String description, int imageResId, String value, String currency) {
        this.favId = favId;
        this.operationId = operationId;
        this.description = description;
        this.imageResId = imageResId;
        this.value = value;
        this.currency = currency;
    }

    public String getOperationId() {
        return operationId;
    }

    public void setOperationId(String operationId) {
        this.operationId = operationId;
    }

    public String getFavId() {
        return favId;
    }

    public void setFavId(String favId) {
        this.favId = favId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getImageResId() {
        return imageResId;
    }

    public void setImageResId(int imageResId) {
        this.imageResId = imageResId;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * Reads the six values in the order writeToParcel writes them: three strings, the int, then
     * two strings.
     */
    protected PaymentObject(Parcel in) {
        this.favId = in.readString();
        this.operationId = in.readString();
        this.description = in.readString();
        this.imageResId = in.readInt();
        this.value = in.readString();
        this.currency = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.favId);
        dest.writeString(this.operationId);
        dest.writeString(this.description);
        dest.writeInt(this.imageResId);
        dest.writeString(this.value);
        dest.writeString(this.currency);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so this returns 0.
        return 0;
    }


    public static String parseDemoPaySomeone(){
        return null;
    }

    public static String parseDemoBillPayment(){
        return null;
    }
}
