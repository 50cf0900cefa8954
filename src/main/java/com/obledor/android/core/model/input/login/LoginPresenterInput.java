/*
 * Gathers what a login presenter needs: a username, an optional token, a list of AuthCredential
 * entries and a separately set ExtendedProperty list. Four constructors pass the tag and
 * ExtendedPropertie list to BaseInput, two of them also a headers map; the int-tag pair stores a
 * token and the Integer-tag pair does not. No constructor sets aliasExtendedProperties, so
 * getAliasExtendedProperties returns null until its setter has been called.
 */
package com.obledor.android.core.model.input.login;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.ExtendedProperty;
import com.obledor.android.core.model.network.objects.login.AuthCredential;

import java.util.HashMap;
import java.util.List;

public class LoginPresenterInput extends BaseInput {

    /**
     * token has no setter, so only the int-tag constructors can give it a value.
     */
    private String username,
            token;

    private List<AuthCredential> authCredentials;

    private List<ExtendedProperty> aliasExtendedProperties;


    /**
     * componentTag is int here but Integer in the constructors without a token. A null Integer
     * passed to this one throws NullPointerException on unboxing.
     */
    public LoginPresenterInput(int componentTag, List<ExtendedPropertie> extendedProperties, String username, String token, List<AuthCredential> authCredentials) {
        super(componentTag, extendedProperties);
        this.username = username;
        this.token = token;
        this.authCredentials = authCredentials;
    }

    /**
     * Same as the constructor above, except that headers are forwarded to the three-argument
     * BaseInput constructor.
     */
    public LoginPresenterInput(int componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> headers, String username, String token, List<AuthCredential> authCredentials) {
        super(componentTag, extendedProperties, headers);
        this.username = username;
        this.token = token;
        this.authCredentials = authCredentials;
    }

    /**
     * token is not assigned here, so getToken returns null for inputs built through this
     * constructor or the next one.
     */
    public LoginPresenterInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, String username, List<AuthCredential> authCredentials) {
        super(componentTag, extendedProperties);
        this.username = username;
        this.authCredentials = authCredentials;
    }

    /**
     * headers are handed to BaseInput only; this class keeps no field of its own for them.
     */
    public LoginPresenterInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> headers, String username, List<AuthCredential> authCredentials) {
        super(componentTag, extendedProperties, headers);
        this.username = username;
        this.authCredentials = authCredentials;
    }

    public List<ExtendedProperty> getAliasExtendedProperties() {
        return aliasExtendedProperties;
    }

    public List<AuthCredential> getAuthCredentials() {
        return authCredentials;
    }

    public String getToken() {
        return token;
    }

    public String getUsername() {
        return username;
    }

    public void setAliasExtendedProperties(List<ExtendedProperty> aliasExtendedProperties) {
        this.aliasExtendedProperties = aliasExtendedProperties;
    }

    public void setAuthCredentials(List<AuthCredential> authCredentials) {
        this.authCredentials = authCredentials;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Null fields print as the text null, for example token='null' when an Integer-tag constructor
     * was used; BaseInput fields are not included.
     */
    @Override
    public String toString() {
        return "LoginPresenterInput{" +
                "username='" + username + '\'' +
                ", token='" + token + '\'' +
                ", authCredentials=" + authCredentials +
                ", aliasExtendedProperties=" + aliasExtendedProperties +
                '}';
    }
}
