/*
 * Holds the presenter, the authentication input and the decrypted refresh token while AuthManager
 * is obtained. Once it is, it asks for a token refresh under the fingerprint credential type id
 * and hands the outcome to a TokenRefreshResultListener; a failure to obtain AuthManager goes to
 * the presenter's returnError.
 */
package com.obledor.android.core.features.presenters.loginWorkflow;

import com.obledor.android.core.features.constants.CredentialType;
import com.obledor.android.core.model.input.loginWorkflow.LoginAuthenticationInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.utils.oauth.AuthManager;

class RefreshTokenCallback implements AuthManager.GetInstanceCallBack {

    final LoginWorkflowPresenter<?> presenter;
    final LoginAuthenticationInput input;
    final String data;

    public RefreshTokenCallback(LoginWorkflowPresenter<?> presenter, LoginAuthenticationInput input, String data) {
        this.presenter = presenter;
        this.input = input;
        this.data = data;
    }

    @Override
    public void onError(ErrorObj errorObj, String message) {
        presenter.returnError(message, errorObj, null);
    }

    @Override
    public void onGetInstance(AuthManager authManager) {
        authManager.refreshToken(CredentialType.FINGERPRINT.getTypeId(), data, new TokenRefreshResultListener(this, authManager), input.getExtraParameters());
    }
}
