/*
 * Request body pairing an account id with a client id, sent under the capitalised JSON keys
 * AccountID and ClientID. The only constructor takes both plus the extended properties list handed
 * to RequestObject, and setters can replace either id later.
 */
package com.obledor.android.core.model.network.request.notifications;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestAccountNotificationsSubscriptions extends RequestObject {

    /**
     * Both ids are Strings, so numeric-looking ids keep leading zeros and are sent as JSON strings
     * rather than numbers.
     */
    @SerializedName("AccountID")
    private String accountID;

    @SerializedName("ClientID")
    private String clientID;

    @Override
    public String toString() {
        return "RequestAccountNotificationsSubscriptions{" +
                "accountID='" + accountID + '\'' +
                ", clientID='" + clientID + '\'' +
                '}';
    }

    public RequestAccountNotificationsSubscriptions(List<ExtendedPropertie> extendedPropertiesList, String accountID, String clientID) {
        super(extendedPropertiesList);
        this.accountID = accountID;
        this.clientID = clientID;
    }

    public String getAccountID() {
        return accountID;
    }

    public String getClientID() {
        return clientID;
    }

    public void setAccountID(String accountID) {
        this.accountID = accountID;
    }

    public void setClientID(String clientID) {
        this.clientID = clientID;
    }

}
