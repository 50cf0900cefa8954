/*
 * Holds the signed-in customer's profile as Gson reads it from JSON. It can travel between Android
 * components either through Java serialization or as a Parcelable. The Parcel constructor and
 * writeToParcel walk the same ten fields in the same order. Each field is written and read with
 * writeValue/readValue, which tag every value with its type, so null fields come back as null. The
 * nested CustomerSource enum gives names to the numeric sourceId values.
 */
package com.obledor.android.core.model.network.objects.login;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserProfile implements Serializable, Parcelable {
    @SerializedName("CustomerDataId")
    private String customerDataId;
    @SerializedName("CustomerId")
    private String customerId;
    @SerializedName("Name")
    private String name;
    @SerializedName("ContractNumber")
    private Integer contractNumber;
    @SerializedName("LastAccessDate")
    private String lastAccessDate;
    @SerializedName("Image")
    private String image;
    @SerializedName("ProfileTypeId")
    private Integer profileTypeId;
    @SerializedName("SourceId")
    private Integer sourceId;
    @SerializedName("SegmentId")
    private Integer segmentId;
    @SerializedName("UserRelationTypeId")
    private Integer userRelationTypeId;

    public String getCustomerDataId() {
        return customerDataId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getName() {
        return name;
    }

    public Integer getContractNumber() {
        return contractNumber;
    }

    public String getLastAccessDate() {
        return lastAccessDate;
    }

    public String getImage() {
        return image;
    }

    /**
     * Only the image can be changed after parsing; every other field keeps the value Gson or the
     * Parcel gave it.
     */
    public void setImage(String image) {
        this.image = image;
    }

    public Integer getProfileTypeId() {
        return profileTypeId;
    }

    public Integer getSourceId() {
        return sourceId;
    }

    public Integer getSegmentId() {
        return segmentId;
    }

    public Integer getUserRelationTypeId() {
        return userRelationTypeId;
    }

    /**
     * Must read the fields in exactly the order writeToParcel writes them. Swapping two reads
     * would hand a String to an Integer cast and throw ClassCastException, or silently swap two
     * values of the same type.
     */
    protected UserProfile(Parcel in) {
        this.customerDataId = (String) in.readValue(UserProfile.class.getClassLoader());
        this.customerId = (String) in.readValue(UserProfile.class.getClassLoader());
        this.name = (String) in.readValue(UserProfile.class.getClassLoader());
        this.contractNumber = (Integer) in.readValue(UserProfile.class.getClassLoader());
        this.lastAccessDate = (String) in.readValue(UserProfile.class.getClassLoader());
        this.image = (String) in.readValue(UserProfile.class.getClassLoader());
        this.profileTypeId = (Integer) in.readValue(UserProfile.class.getClassLoader());
        this.sourceId = (Integer) in.readValue(UserProfile.class.getClassLoader());
        this.segmentId = (Integer) in.readValue(UserProfile.class.getClassLoader());
        this.userRelationTypeId = (Integer) in.readValue(UserProfile.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(customerDataId);
        dest.writeValue(customerId);
        dest.writeValue(name);
        dest.writeValue(contractNumber);
        dest.writeValue(lastAccessDate);
        dest.writeValue(image);
        dest.writeValue(profileTypeId);
        dest.writeValue(sourceId);
        dest.writeValue(segmentId);
        dest.writeValue(userRelationTypeId);
    }

    /**
     * Returns 0 because none of the written values is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Android Parcelable mechanism looks up this public static field by the name CREATOR to
     * rebuild instances and arrays. Renaming it or making it non-static breaks unparcelling.
     */
    public static final Creator<UserProfile> CREATOR = new Creator<UserProfile>() {
        @Override
        public UserProfile createFromParcel(Parcel source) {
            return new UserProfile(source);
        }

        @Override
        public UserProfile[] newArray(int size) {
            return new UserProfile[size];
        }
    };

    /**
     * Source ids 1 and 2, to compare with getSourceId(). That getter returns a boxed Integer, so
     * unboxing it when it is null throws NullPointerException.
     */
    public enum CustomerSource {
        CORE_BANKING(1), VIRTUAL_ENTITY(2);

        private final int sourceId;

        CustomerSource(int sourceId) {
            this.sourceId = sourceId;
        }

        public int getSourceId() {
            return sourceId;
        }
    }
}
