/*
 * Carries an operation id and two nullable flags, ce and ca, bound to the JSON keys "OperationId",
 * "CE" and "CA", and passes them between Android components as a Parcelable. In the parcel, the id
 * is a presence byte followed by an int when present, and each flag is one byte. writeToParcel and
 * the Parcel constructor must agree on this layout and order.
 */
package com.obledor.android.core.model.network.objects.generic;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TransactionPermissions implements Serializable, Parcelable {
    // Static Creator Object, used to create the object
    public static final Parcelable.Creator<TransactionPermissions> CREATOR = new Parcelable.Creator<TransactionPermissions>() {
        @Override
        public TransactionPermissions createFromParcel(Parcel parcel) {
            return new TransactionPermissions(parcel);
        }

        @Override
        public TransactionPermissions[] newArray(int size) {
            return new TransactionPermissions[size];
        }
    };

    @SerializedName("OperationId")
    Integer operationId;
    @SerializedName("CE")
    Boolean ce;
    @SerializedName("CA")
    Boolean ca;

    // This Constructor reads all data from the parcel
    public TransactionPermissions(Parcel parcel) {
        // A presence byte of 0 means the id was null; any other value means an int follows.
        if (parcel.readByte() == 0) {
            operationId = null;
        } else {
            operationId = parcel.readInt();
        }
        byte ceInt = parcel.readByte();
        // Decodes the flag byte: 0 gives null, 1 gives true and any other byte gives false. For
        // example, a written false (byte 2) fails the ==1 test and reads back as false.
        ce = ceInt == 0 ? null : ceInt == 1;
        byte caInt = parcel.readByte();
        ca = caInt == 0 ? null : caInt == 1;
    }

    public TransactionPermissions(Integer operationId, Boolean ce, Boolean ca) {
        this.operationId = operationId;
        this.ce = ce;
        this.ca = ca;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Boolean getCa() {
        return ca;
    }

    public Boolean getCe() {
        return ce;
    }

    public Integer getOperationId() {
        return operationId;
    }

    public void setCa(Boolean ca) {
        this.ca = ca;
    }

    public void setCe(Boolean ce) {
        this.ce = ce;
    }

    public void setOperationId(Integer operationId) {
        this.operationId = operationId;
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        if (operationId == null) {
            out.writeByte((byte) 0);
        } else {
            out.writeByte((byte) 1);
            out.writeInt(operationId);
        }
        // Encodes each Boolean in one byte, null as 0, true as 1 and false as 2, so null stays
        // distinct from false.
        out.writeByte(ce == null ? (byte) 0 : ce ? (byte) 1 : (byte) 2);
        out.writeByte(ca == null ? (byte) 0 : ca ? (byte) 1 : (byte) 2);
    }
}
