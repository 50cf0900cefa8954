/*
 * Sends the credentials for a second authentication step as a list under the "ListAuthCredentials"
 * key, with extended properties handed to the RequestObject parent.
 */
package com.obledor.android.core.model.network.request.login;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.login.AuthCredential;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RequestTwoFactorAuthentication extends RequestObject {

    /**
     * The empty list is replaced by the constructor's argument on every construction, so it never
     * survives; a null argument leaves the field null.
     */
    @SerializedName("ListAuthCredentials")
    private List<AuthCredential> listAuthCredentials=new ArrayList<>();

    public RequestTwoFactorAuthentication(List<ExtendedPropertie> extendedPropertie, List<AuthCredential> listAuthCredentials) {
        super(extendedPropertie);
        this.listAuthCredentials = listAuthCredentials;
    }

    @Override
    public String toString() {
        return "RequestTwoFactorAuthentication{" +
                "listAuthCredentials=" + listAuthCredentials +
                '}';
    }

    /**
     * Returns the stored list itself, so changes made through it alter this request.
     */
    public List<AuthCredential> getListAuthCredentials() {
        return listAuthCredentials;
    }

    public void setListAuthCredentials(List<AuthCredential> listAuthCredentials) {
        this.listAuthCredentials = listAuthCredentials;
    }
}
