/*
 * Describes a contact transaction's configuration: its id, a credential and credential type, and
 * whether it may go to the cart. It is filled from JSON and can also be handed between Android
 * components as a Parcelable, which writes and reads the four fields in one fixed order.
 */
package com.obledor.android.core.model.network.objects.transactionConfiguration;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TransactionConfigurationItem implements Serializable, Parcelable {
    @SerializedName("ContactTransactionID")
    private Integer contactTransactionID;
    @SerializedName("Credential")
    private String credential;
    @SerializedName("CredentialType")
    private String credentialType;
    @SerializedName("AllowToCart")
    private Boolean allowToCart;

    public Integer getContactTransactionID() {
        return contactTransactionID;
    }

    public String getCredential() {
        return credential;
    }

    public String getCredentialType() {
        return credentialType;
    }

    public Boolean getAllowToCart() {
        return allowToCart;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing one side without
     * the other mixes up the values or fails the casts.
     */
    protected TransactionConfigurationItem(Parcel in) {
        this.contactTransactionID = (Integer) in.readValue(TransactionConfigurationItem.class.getClassLoader());
        this.credential = (String) in.readValue(TransactionConfigurationItem.class.getClassLoader());
        this.credentialType = (String) in.readValue(TransactionConfigurationItem.class.getClassLoader());
        this.allowToCart = (Boolean) in.readValue(TransactionConfigurationItem.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records each value's type, so null boxed fields survive the round trip.
        dest.writeValue(contactTransactionID);
        dest.writeValue(credential);
        dest.writeValue(credentialType);
        dest.writeValue(allowToCart);
    }

    @Override
    public int describeContents() {
        // Returns zero because the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Android needs this public static CREATOR to rebuild single instances and arrays from a
     * Parcel.
     */
    public static final Creator<TransactionConfigurationItem> CREATOR = new Creator<TransactionConfigurationItem>() {
        @Override
        public TransactionConfigurationItem createFromParcel(Parcel source) {
            return new TransactionConfigurationItem(source);
        }

        @Override
        public TransactionConfigurationItem[] newArray(int size) {
            return new TransactionConfigurationItem[size];
        }
    };
}
