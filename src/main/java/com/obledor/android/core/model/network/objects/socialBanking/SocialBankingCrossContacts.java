package com.obledor.android.core.model.network.objects.socialBanking;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SocialBankingCrossContacts implements Serializable {
    @SerializedName("ContactID")
    private String contactID;
    @SerializedName("ContactNumber")
    private String contactNumber;

    public String getContactID() {
        return contactID;
    }

    public String getContactNumber() {
        return contactNumber;
    }
}
