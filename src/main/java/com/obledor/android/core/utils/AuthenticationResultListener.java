/*
 * Adapts an authentication outcome to an encrypt callback: success calls
 * onAuthenticateRequiredWithSuccess so the wrapped listener can retry its operation, and failure
 * passes it a null result.
 */
package com.obledor.android.core.utils;

class AuthenticationResultListener implements NewKeyStoreHelper.KeyStoreAuthenticationInterface {

    private final NewKeyStoreHelper.KeyStoreHelperEncryptInterface callback;

    AuthenticationResultListener(NewKeyStoreHelper.KeyStoreHelperEncryptInterface callback) {
        this.callback = callback;
    }

    @Override
    public void onAuthenticationResult(Boolean success) {
        if(success) {
            callback.onAuthenticateRequiredWithSuccess();
        } else {
            callback.onEncryptSuccessResult(null);
        }
    }
}
