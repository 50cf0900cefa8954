/*
 * Declares the login screen's callbacks, mostly failure and success pairs for alias credentials,
 * the default biometric credential, login, mandatory permissions, OTP sending and two-factor
 * authentication.
 */
package com.obledor.android.core.features.views.login;

import com.obledor.android.core.features.constants.CredentialType;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;
import com.obledor.android.core.model.network.response.login.ResponseLogin;
import com.obledor.android.core.model.network.response.securityTokens.ResponseSendOtpToken;
import com.obledor.android.core.model.output.login.AliasAvailableCredentialsOutput;

import java.util.List;

/**
 * showLoading and hideLoading reach implementers through BaseView, since LoginView$$State
 * overrides them without this interface declaring them.
 */
public interface LoginView extends BaseView {
    void onGetAliasAvailableCredentialsFailed(String message, ErrorObj error);

    void onGetAliasAvailableCredentialsSuccess(AliasAvailableCredentialsOutput response);

    /**
     * Biometric validation has only a failure callback.
     */
    void onBiometricValidationFailed(String message, ErrorObj error);

    void onGetDefaultBiometricLoginCredentialFailed(String message, ErrorObj error);

    void onGetDefaultBiometricLoginCredentialSuccess(CredentialType response);

    void onLoginFailed(String message, ErrorObj error);

    void onLoginSuccess(ResponseLogin response);

    /**
     * The failure variants take a message and an ErrorObj; the permission ones also take a list of
     * permission strings.
     */
    void onMandatoryPermissionsFailed(String message, ErrorObj error, List<String> permissions);

    void onMandatoryPermissionsSuccess(CredentialType response);

    void onSendOtpTokenFailed(String message, ErrorObj error);

    void onSendOtpTokenSuccess(ResponseSendOtpToken response);

    void onTwoFactorAuthenticationFailed(String message, ErrorObj error);

    void onTwoFactorAuthenticationSuccess(ResponseGeneric response);

    /**
     * Takes the same arguments as onMandatoryPermissionsFailed but is a separate callback.
     */
    void userInvalidateMandatoryPermission(String message, ErrorObj error, List<String> permissions);
}
