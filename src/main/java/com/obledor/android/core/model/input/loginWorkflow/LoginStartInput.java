/*
 * Holds the input for starting a login: a flag for whether the login is for another user, plus an
 * optional list of ExtendedProperty entries. Five constructors choose whether component tag,
 * ExtendedPropertie list and headers reach BaseInput and whether the alias list is given. When it
 * is not given, the alias list stays null until its setter is called.
 */
package com.obledor.android.core.model.input.loginWorkflow;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.ExtendedProperty;

import java.util.HashMap;
import java.util.List;

public class LoginStartInput extends BaseInput {

    /**
     * The getter isLoginWithOtherUser and the setter setLoginWithOtherUser both work on this
     * field; an unassigned value is false.
     */
    private boolean isLoginWithOtherUser;
    private List<ExtendedProperty> aliasAvailableCredentialsExtendedProperties;

    public LoginStartInput(Integer componentTag,
            List<ExtendedPropertie> extendedProperties,
            HashMap<String, String> headers,
            boolean isLoginWithOtherUser) {
        super(componentTag, extendedProperties, headers);
        this.isLoginWithOtherUser = isLoginWithOtherUser;
    }

    public LoginStartInput(Integer componentTag,
            List<ExtendedPropertie> extendedProperties,
            HashMap<String, String> headers,
            boolean isLoginWithOtherUser,
            List<ExtendedProperty> aliasAvailableCredentialsExtendedProperties) {
        super(componentTag, extendedProperties, headers);
        this.isLoginWithOtherUser = isLoginWithOtherUser;
        this.aliasAvailableCredentialsExtendedProperties = aliasAvailableCredentialsExtendedProperties;
    }

    /**
     * Passes null for the component tag and extended properties, so only headers reach BaseInput. The
     * alias list stays null.
     */
    public LoginStartInput(HashMap<String, String> headers, boolean isLoginWithOtherUser) {
        super(null, null, headers);
        this.isLoginWithOtherUser = isLoginWithOtherUser;
    }

    /**
     * Uses the no-argument BaseInput constructor and leaves the alias list null.
     */
    public LoginStartInput(boolean isLoginWithOtherUser) {
        super();
        this.isLoginWithOtherUser = isLoginWithOtherUser;
    }

    /**
     * Same as the constructor above, but also keeps the alias list by reference.
     */
    public LoginStartInput(boolean isLoginWithOtherUser,
            List<ExtendedProperty> aliasAvailableCredentialsExtendedProperties) {
        super();
        this.isLoginWithOtherUser = isLoginWithOtherUser;
        this.aliasAvailableCredentialsExtendedProperties = aliasAvailableCredentialsExtendedProperties;
    }

    public List<ExtendedProperty> getAliasAvailableCredentialsExtendedProperties() {
        return aliasAvailableCredentialsExtendedProperties;
    }

    public boolean isLoginWithOtherUser() {
        return isLoginWithOtherUser;
    }

    public void setAliasAvailableCredentialsExtendedProperties(
            List<ExtendedProperty> aliasAvailableCredentialsExtendedProperties) {
        this.aliasAvailableCredentialsExtendedProperties = aliasAvailableCredentialsExtendedProperties;
    }

    public void setLoginWithOtherUser(boolean loginWithOtherUser) {
        isLoginWithOtherUser = loginWithOtherUser;
    }

    /**
     * Prints only the flag and the alias list, not the values held by BaseInput; a missing list
     * prints as null.
     */
    @Override
    public String toString() {
        return "LoginStartInput{" +
                "isLoginWithOtherUser=" + isLoginWithOtherUser +
                ", aliasAvailableCredentialsExtendedProperties=" + aliasAvailableCredentialsExtendedProperties +
                '}';
    }
}
