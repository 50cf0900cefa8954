/*
 * Holds the values one login authentication step is built from: a username, a list of
 * AuthCredential entries, the chosen LoginWorkflowCredentialType, two flags, and optionally a list
 * of ExtendedProperty entries and a string map of extra parameters. Component tag, the
 * ExtendedPropertie list and headers go to BaseInput through super, while the fields here are set
 * by one of eight constructors and then read or replaced through plain getters and setters. The
 * constructors differ only in which optional pieces they take, and any field a constructor does
 * not assign keeps null or false. Nothing is copied or checked, so the lists and map stay shared
 * with the caller.
 */
package com.obledor.android.core.model.input.loginWorkflow;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.ExtendedProperty;
import com.obledor.android.core.model.network.objects.login.AuthCredential;
import com.obledor.android.core.model.output.loginWorkflow.LoginWorkflowCredentialType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoginAuthenticationInput extends BaseInput {

    /**
     * Null when the object is built from the extraParameters-only constructor, and printed as null
     * by toString.
     */
    private String username;
    /**
     * Stored by reference in every constructor and in the setter, so later changes the caller
     * makes to the list show through the getter.
     */
    private List<AuthCredential> authCredentials;
    private LoginWorkflowCredentialType selectedWorkflowCredentialType;
    /**
     * Both flags keep their default false when the extraParameters-only constructor is used.
     */
    private boolean avoidNonMandatoryCredentials;
    private boolean resendSmsToken;
    /**
     * Assigned only by the constructors that take it as their last argument and by its setter;
     * otherwise it stays null.
     */
    private List<ExtendedProperty> aliasAvailableCredentialsExtendedProperties;
    /**
     * Assigned only by the constructors that take a Map of strings and by the setter; every other
     * constructor leaves it null.
     */
    private Map<String, String> extraParameters;


    /**
     * Passes all three base values to BaseInput; the alias list and extraParameters stay null.
     */
    public LoginAuthenticationInput(Integer componentTag,
            List<ExtendedPropertie> extendedProperties,
            HashMap<String, String> headers,
            String username,
            List<AuthCredential> authCredentials,
            LoginWorkflowCredentialType selectedWorkflowCredentialType,
            boolean avoidNonMandatoryCredentials,
            boolean resendSmsToken) {
        super(componentTag, extendedProperties, headers);
        this.username = username;
        this.authCredentials = authCredentials;
        this.selectedWorkflowCredentialType = selectedWorkflowCredentialType;
        this.avoidNonMandatoryCredentials = avoidNonMandatoryCredentials;
        this.resendSmsToken = resendSmsToken;
    }

    /**
     * Same as the constructor above, with the alias list added as the final argument.
     */
    public LoginAuthenticationInput(Integer componentTag,
            List<ExtendedPropertie> extendedProperties,
            HashMap<String, String> headers,
            String username,
            List<AuthCredential> authCredentials,
            LoginWorkflowCredentialType selectedWorkflowCredentialType,
            boolean avoidNonMandatoryCredentials,
            boolean resendSmsToken,
            List<ExtendedProperty> aliasAvailableCredentialsExtendedProperties) {
        super(componentTag, extendedProperties, headers);
        this.username = username;
        this.authCredentials = authCredentials;
        this.selectedWorkflowCredentialType = selectedWorkflowCredentialType;
        this.avoidNonMandatoryCredentials = avoidNonMandatoryCredentials;
        this.resendSmsToken = resendSmsToken;
        this.aliasAvailableCredentialsExtendedProperties = aliasAvailableCredentialsExtendedProperties;
    }

    /**
     * Calls the no-argument BaseInput constructor, so component tag, base extended properties and
     * headers are whatever that constructor leaves.
     */
    public LoginAuthenticationInput(String username, List<AuthCredential> authCredentials,
            LoginWorkflowCredentialType selectedWorkflowCredentialType,
            boolean avoidNonMandatoryCredentials,
            boolean resendSmsToken) {
        super();
        this.username = username;
        this.authCredentials = authCredentials;
        this.selectedWorkflowCredentialType = selectedWorkflowCredentialType;
        this.avoidNonMandatoryCredentials = avoidNonMandatoryCredentials;
        this.resendSmsToken = resendSmsToken;
    }

    public LoginAuthenticationInput(String username, List<AuthCredential> authCredentials,
            LoginWorkflowCredentialType selectedWorkflowCredentialType, boolean avoidNonMandatoryCredentials,
            boolean resendSmsToken,
            List<ExtendedProperty> aliasAvailableCredentialsExtendedProperties) {
        super();
        this.username = username;
        this.authCredentials = authCredentials;
        this.selectedWorkflowCredentialType = selectedWorkflowCredentialType;
        this.avoidNonMandatoryCredentials = avoidNonMandatoryCredentials;
        this.resendSmsToken = resendSmsToken;
        this.aliasAvailableCredentialsExtendedProperties = aliasAvailableCredentialsExtendedProperties;
    }

    /**
     * Takes extraParameters instead of the alias list; the alias list stays null.
     */
    public LoginAuthenticationInput(String username, List<AuthCredential> authCredentials,
            LoginWorkflowCredentialType selectedWorkflowCredentialType, boolean avoidNonMandatoryCredentials,
            boolean resendSmsToken, Map<String, String> extraParameters) {
        super();
        this.username = username;
        this.authCredentials = authCredentials;
        this.selectedWorkflowCredentialType = selectedWorkflowCredentialType;
        this.avoidNonMandatoryCredentials = avoidNonMandatoryCredentials;
        this.resendSmsToken = resendSmsToken;
        this.extraParameters = extraParameters;
    }

    /**
     * Here extraParameters comes before the alias list; the two have different types, so swapping
     * them does not compile.
     */
    public LoginAuthenticationInput(String username, List<AuthCredential> authCredentials,
            LoginWorkflowCredentialType selectedWorkflowCredentialType,
            boolean avoidNonMandatoryCredentials,
            boolean resendSmsToken,
            Map<String, String> extraParameters,
            List<ExtendedProperty> aliasAvailableCredentialsExtendedProperties) {
        super();
        this.username = username;
        this.authCredentials = authCredentials;
        this.selectedWorkflowCredentialType = selectedWorkflowCredentialType;
        this.avoidNonMandatoryCredentials = avoidNonMandatoryCredentials;
        this.resendSmsToken = resendSmsToken;
        this.extraParameters = extraParameters;
        this.aliasAvailableCredentialsExtendedProperties = aliasAvailableCredentialsExtendedProperties;
    }

    /**
     * Passes null for the component tag and extended properties, so only headers reach BaseInput. The
     * alias list and extraParameters stay null.
     */
    public LoginAuthenticationInput(HashMap<String, String> headers, String username, List<AuthCredential> authCredentials,
            LoginWorkflowCredentialType selectedWorkflowCredentialType,
            boolean avoidNonMandatoryCredentials, boolean resendSmsToken) {
        super(null, null, headers);
        this.username = username;
        this.authCredentials = authCredentials;
        this.selectedWorkflowCredentialType = selectedWorkflowCredentialType;
        this.avoidNonMandatoryCredentials = avoidNonMandatoryCredentials;
        this.resendSmsToken = resendSmsToken;
    }

    /**
     * Sets only extraParameters: username, credentials and credential type stay null and both
     * flags stay false.
     */
    public LoginAuthenticationInput(Map<String, String> extraParameters) {
        super();
        this.extraParameters = extraParameters;
    }

    public List<ExtendedProperty> getAliasAvailableCredentialsExtendedProperties() {
        return aliasAvailableCredentialsExtendedProperties;
    }

    public List<AuthCredential> getAuthCredentials() {
        return authCredentials;
    }

    public Map<String, String> getExtraParameters() {
        return extraParameters;
    }

    public LoginWorkflowCredentialType getSelectedWorkflowCredentialType() {
        return selectedWorkflowCredentialType;
    }

    public String getUsername() {
        return username;
    }

    public boolean isAvoidNonMandatoryCredentials() {
        return avoidNonMandatoryCredentials;
    }

    public boolean isResendSmsToken() {
        return resendSmsToken;
    }

    /**
     * Replaces the reference; passing null clears the list that constructors may have set.
     */
    public void setAliasAvailableCredentialsExtendedProperties(
            List<ExtendedProperty> aliasAvailableCredentialsExtendedProperties) {
        this.aliasAvailableCredentialsExtendedProperties = aliasAvailableCredentialsExtendedProperties;
    }

    public void setAuthCredentials(List<AuthCredential> authCredentials) {
        this.authCredentials = authCredentials;
    }

    public void setAvoidNonMandatoryCredentials(boolean avoidNonMandatoryCredentials) {
        this.avoidNonMandatoryCredentials = avoidNonMandatoryCredentials;
    }

    public void setExtraParameters(Map<String, String> extraParameters) {
        this.extraParameters = extraParameters;
    }

    public void setResendSmsToken(boolean resendSmsToken) {
        this.resendSmsToken = resendSmsToken;
    }

    public void setSelectedWorkflowCredentialType(LoginWorkflowCredentialType selectedWorkflowCredentialType) {
        this.selectedWorkflowCredentialType = selectedWorkflowCredentialType;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Lists only this class's fields, not those held by BaseInput; the username is wrapped in
     * single quotes, null fields print as null, and the lists and map use their own toString.
     */
    @Override
    public String toString() {
        return "LoginAuthenticationInput{" +
                "username='" + username + '\'' +
                ", authCredentials=" + authCredentials +
                ", selectedWorkflowCredentialType=" + selectedWorkflowCredentialType +
                ", avoidNonMandatoryCredentials=" + avoidNonMandatoryCredentials +
                ", resendSmsToken=" + resendSmsToken +
                ", extraParameters=" + extraParameters +
                ", aliasAvailableCredentialsExtendedProperties=" + aliasAvailableCredentialsExtendedProperties +
                '}';
    }
}
