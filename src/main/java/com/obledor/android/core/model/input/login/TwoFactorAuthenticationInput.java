/*
 * Wraps a list of AuthCredential entries for a two-factor authentication step, next to the
 * BaseInput tag and property list. Its constructors pick the three- or two-argument BaseInput
 * constructor depending on whether a headers map is given, then keep the list reference, which the
 * setter can swap.
 */
package com.obledor.android.core.model.input.login;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.login.AuthCredential;

import java.util.HashMap;
import java.util.List;

public class TwoFactorAuthenticationInput extends BaseInput {

    private List<AuthCredential> authCredentials;

    public TwoFactorAuthenticationInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> headers, List<AuthCredential> authCredentials) {
        super(componentTag, extendedProperties, headers);
        this.authCredentials = authCredentials;
    }

    /**
     * Same field as above, without a headers map.
     */
    public TwoFactorAuthenticationInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, List<AuthCredential> authCredentials) {
        super(componentTag, extendedProperties);
        this.authCredentials = authCredentials;
    }

    public List<AuthCredential> getAuthCredentials() {
        return authCredentials;
    }

    public void setAuthCredentials(List<AuthCredential> authCredentials) {
        this.authCredentials = authCredentials;
    }

    /**
     * Only the credential list is printed.
     */
    @Override
    public String toString() {
        return "TwoFactorAuthenticationInput{" +
                "authCredentials=" + authCredentials +
                '}';
    }
}
