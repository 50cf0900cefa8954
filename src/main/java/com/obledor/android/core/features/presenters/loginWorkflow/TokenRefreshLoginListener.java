/*
 * Continuation for the login made after a fingerprint token refresh. Success resolves the next
 * step after authentication with the original authentication input, and failure is reported
 * through the presenter's returnError, both reached through the chain from listener to callback to
 * presenter.
 */
package com.obledor.android.core.features.presenters.loginWorkflow;

import com.obledor.android.core.features.constants.LoginWorkflowScreenType;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import net.openid.appauth.AuthorizationException;

class TokenRefreshLoginListener implements LoginWorkflowPresenter.RequestFinishedInterface {

    final TokenRefreshResultListener listener;

    public TokenRefreshLoginListener(TokenRefreshResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess() {
        listener.callback.presenter.checkAndReturnNextStepAfterAuthentication(listener.callback.input, LoginWorkflowScreenType.AUTHENTICATION);
    }

    @Override
    public void onError(String error, ErrorObj errObj, AuthorizationException ex) {
        listener.callback.presenter.returnError(error, errObj, ex);
    }
}
