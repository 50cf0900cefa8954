/*
 * Extends the shared response result with a list of credential entries bound to the JSON key
 * ListCredentials.
 */
package com.obledor.android.core.model.network.objects.login;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GroupCredential extends ResponseResultObject
{

    @SerializedName("ListCredentials")
    private List<CredentialDescription> listCredentials = new ArrayList<>();

    public GroupCredential(List<ExtendedPropertie> extendedPropertiesList,
                           List<CredentialDescription> listCredentials) {
        super(extendedPropertiesList);
        this.listCredentials = listCredentials;
    }

    public List<CredentialDescription> getListCredentials() {
        return listCredentials;
    }

    public void setListCredentials(List<CredentialDescription> listCredentials) {
        this.listCredentials = listCredentials;
    }

    @Override
    public String toString() {
        return "GroupCredential{" +
                "listCredentials=" + listCredentials +
                '}';
    }
}
