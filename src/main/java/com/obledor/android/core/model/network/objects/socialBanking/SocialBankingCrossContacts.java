/*
 * Pairs a contact id with a contact number and a name, under the JSON keys ContactID,
 * ContactNumber and Name. All three are set in the constructor and never change afterwards,
 * because the class has no setters.
 */
package com.obledor.android.core.model.network.objects.socialBanking;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SocialBankingCrossContacts implements Serializable {
    @SerializedName("ContactID")
    private String contactID;
    @SerializedName("ContactNumber")
    private String contactNumber;
    @SerializedName("Name")
    private String name;

    public SocialBankingCrossContacts(String contactID, String contactNumber, String name) {
        this.contactID = contactID;
        this.contactNumber = contactNumber;
        this.name = name;
    }

    public String getContactID() {
        return contactID;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public String getName() {
        return name;
    }
}
