/*
 * Receives the outcome of the fingerprint token refresh. On success it first has the AuthManager's
 * auth state encrypted and stored. It then logs in through the presenter's doLogin with the two
 * returned tokens, the presenter's current tag, extended properties and headers, and the input's
 * credentials, or an empty list when there is no input; TokenRefreshLoginListener continues from
 * there. On failure the error and the AppAuth exception go to returnError.
 */
package com.obledor.android.core.features.presenters.loginWorkflow;

import com.obledor.android.core.model.input.login.LoginPresenterInput;
import com.obledor.android.core.model.input.loginWorkflow.LoginAuthenticationInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.login.AuthCredential;
import com.obledor.android.core.utils.oauth.AuthManager;
import com.obledor.android.core.utils.oauth.resultManager.OAuthRequestResultListener;

import java.util.ArrayList;
import java.util.List;

import net.openid.appauth.AuthorizationException;

class TokenRefreshResultListener implements OAuthRequestResultListener {

    final RefreshTokenCallback callback;
    final AuthManager authManager;

    public TokenRefreshResultListener(RefreshTokenCallback callback, AuthManager authManager) {
        this.callback = callback;
        this.authManager = authManager;
    }

    @Override
    public void onError(ErrorObj errorObj, String error, AuthorizationException ex) {
        callback.presenter.returnError(error, errorObj, ex);
    }

    @Override
    public void onSuccess(String accessToken, String idToken) {
        authManager.getAuthState().encryptAndStoreAuthStateObject();
        List<AuthCredential> authCredentials;
        LoginAuthenticationInput loginAuthenticationInput = callback.input;
        if (loginAuthenticationInput != null) {
            authCredentials = loginAuthenticationInput.getAuthCredentials();
        } else {
            authCredentials = new ArrayList<>();
        }
        // The two tokens take the same constructor slots as the username and token in the
        // presenter's interactive OAuth login.
        callback.presenter.doLogin(new LoginPresenterInput(callback.presenter.componentTag, callback.presenter.extendedProperties, callback.presenter.customHeaders, accessToken, idToken, authCredentials), new TokenRefreshLoginListener(this));
    }
}
