/*
 * Holds a list of GroupCredential entries next to the standard BaseOutput error, status, extended
 * properties and headers. Values come only from the part-by-part constructor or from the setter.
 */
package com.obledor.android.core.model.output.login;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.login.GroupCredential;
import com.obledor.android.core.model.output.BaseOutput;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AliasAvailableCredentialsOutput extends BaseOutput {

    /**
     * The only constructor overwrites this empty ArrayList, so a null argument leaves the field
     * null rather than empty.
     */
    private List<GroupCredential> groupCredentials = new ArrayList<>();

    public AliasAvailableCredentialsOutput(ErrorObj error, String status, List<ExtendedPropertie> extendedProperties, HashMap<String, List<String>> headers, List<GroupCredential> groupCredentials) {
        super(error, status, extendedProperties, headers);
        this.groupCredentials = groupCredentials;
    }

    public List<GroupCredential> getGroupCredentials() {
        return groupCredentials;
    }

    public void setGroupCredentials(List<GroupCredential> groupCredentials) {
        this.groupCredentials = groupCredentials;
    }

    @Override
    public String toString() {
        return "AliasAvailableCredentialsOutput{" +
                "groupCredentials=" + groupCredentials +
                '}';
    }
}
