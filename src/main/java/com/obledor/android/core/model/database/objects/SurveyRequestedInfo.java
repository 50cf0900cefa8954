/*
 * Holds one enum value and two optional integers, and lets the object be passed through an Android
 * Parcel or written with Java serialization. writeToParcel and the Parcel constructor must handle
 * the fields in the same order and format, and CREATOR is the entry point the platform uses to
 * rebuild the object. equals and hashCode both use all three fields, so they stay consistent.
 */
package com.obledor.android.core.model.database.objects;

import android.os.Parcel;
import android.os.Parcelable;

import com.obledor.android.core.model.network.objects.userEngagementHub.BasedOnEnum;

import java.io.Serializable;
import java.util.Objects;

/**
 * Java serialization stores the enum by name, whereas the parcel stores its ordinal.
 */
public class SurveyRequestedInfo implements Serializable, Parcelable {

    private BasedOnEnum basedOnEnum;
    private Integer transactionId;
    private Integer resultType;

    @Override
    public String toString() {
        return "SurveyRequestedInfo{" +
                "basedOnEnum=" + basedOnEnum +
                ", transactionId=" + transactionId +
                ", resultType=" + resultType +
                '}';
    }

    public SurveyRequestedInfo(BasedOnEnum basedOnEnum, Integer transactionId, Integer resultType) {
        this.basedOnEnum = basedOnEnum;
        this.transactionId = transactionId;
        this.resultType = resultType;
    }

    /**
     * Reads back in the order writeToParcel wrote, with the ordinal first and then a flag byte and
     * a value for each integer. A zero flag leaves the field null; for example, the bytes ordinal,
     * 1, 42, 0 give transactionId 42 and resultType null.
     */
    public SurveyRequestedInfo(Parcel in) {
        // values()[ordinal] ties parcels to the enum's declaration order, so both sides need the
        // same enum order.
        basedOnEnum = BasedOnEnum.values()[in.readInt()];
        if (in.readByte() != 0) {
            transactionId = in.readInt();
        }
        if (in.readByte() != 0) {
            resultType = in.readInt();
        }
    }

    /**
     * Android requires this public static field to create instances and arrays when unparceling.
     */
    public static final Creator<SurveyRequestedInfo> CREATOR = new Creator<SurveyRequestedInfo>() {
        @Override
        public SurveyRequestedInfo createFromParcel(Parcel in) {
            return new SurveyRequestedInfo(in);
        }

        @Override
        public SurveyRequestedInfo[] newArray(int size) {
            return new SurveyRequestedInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        SurveyRequestedInfo that = (SurveyRequestedInfo) obj;
        // Enum constants are singletons, so == is enough for basedOnEnum, while the boxed Integers
        // use Objects.equals to treat two nulls as equal.
        return basedOnEnum == that.basedOnEnum && Objects.equals(this.transactionId, that.transactionId)
                && Objects.equals(this.resultType, that.resultType);
    }

    public BasedOnEnum getBasedOnEnum() {
        return basedOnEnum;
    }

    public Integer getResultType() {
        return resultType;
    }

    public Integer getTransactionId() {
        return transactionId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(basedOnEnum, transactionId, resultType);
    }

    public void setBasedOnEnum(BasedOnEnum basedOnEnum) {
        this.basedOnEnum = basedOnEnum;
    }

    public void setResultType(Integer resultType) {
        this.resultType = resultType;
    }

    public void setTransactionId(Integer transactionId) {
        this.transactionId = transactionId;
    }

    /**
     * basedOnEnum must be non-null here, because its ordinal() is read unconditionally and a null
     * would throw NullPointerException.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(basedOnEnum.ordinal());
        // presence flag for each nullable value, as read back by the Parcel constructor
        if (transactionId != null) {
            dest.writeByte((byte) 1);
            dest.writeInt(transactionId);
        } else {
            dest.writeByte((byte) 0);
        }
        if (resultType != null) {
            dest.writeByte((byte) 1);
            dest.writeInt(resultType);
        } else {
            dest.writeByte((byte) 0);
        }
    }
}
