/*
 * Holds the username and the list of credentials collected for a password recovery step. The
 * BaseInput fields are set through either of two constructors, or are left to the superclass
 * default when the empty constructor is used.
 */
package com.obledor.android.core.model.input.passwordRecovery.recovery;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.login.AuthCredential;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PasswordRecoveryPresenterInput extends BaseInput {

    private String username;
    /**
     * Starts as an empty list only when the no-argument constructor is used; the other
     * constructors and setAuthCredentials replace it with the caller's reference, which may be
     * null.
     */
    private List<AuthCredential> authCredentials = new ArrayList<>();

    @Override
    public String toString() {
        // The username is quoted, while the list is printed unquoted through its own text form.
        return "PasswordRecoveryPresenterInput{" +
                "username='" + username + '\'' +
                ", authCredentials=" + authCredentials +
                '}';
    }

    public PasswordRecoveryPresenterInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, String username, List<AuthCredential> authCredentials) {
        super(componentTag, extendedProperties);
        this.username = username;
        this.authCredentials = authCredentials;
    }

    public PasswordRecoveryPresenterInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> hFunctionality, String username, List<AuthCredential> authCredentials) {
        super(componentTag, extendedProperties, hFunctionality);
        this.username = username;
        this.authCredentials = authCredentials;
    }

    /**
     * Leaves username null and authCredentials as the empty list, so callers fill both through the
     * setters.
     */
    public PasswordRecoveryPresenterInput() {
    }

    /**
     * Returns the stored list itself, so adding to the result changes this object.
     */
    public List<AuthCredential> getAuthCredentials() {
        return authCredentials;
    }

    public String getUsername() {
        return username;
    }

    public void setAuthCredentials(List<AuthCredential> authCredentials) {
        this.authCredentials = authCredentials;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
