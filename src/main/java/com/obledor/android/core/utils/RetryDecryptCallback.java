/*
 * Resumes an RSA decryption after the user has authenticated: it rebuilds an RSA/ECB/PKCS1Padding
 * decrypt cipher from the keyType private key in the shared static keyStore and hands it to the
 * stored cipher callback. If the key still demands authentication, it registers a copy of itself
 * and starts KeyStoreAuthenticationActivity again, repeating until authentication fails or the
 * cipher can be built; any other error or a failed authentication reaches onCipherFailed.
 */
package com.obledor.android.core.utils;

import android.security.keystore.UserNotAuthenticatedException;
import android.util.Log;

import com.obledor.android.core.CoreApplicationClass;
import com.obledor.android.core.features.presenters.logger.LoggerPresenter;

import core.LogsModel;

import java.security.PrivateKey;

import javax.crypto.Cipher;

class RetryDecryptCallback implements NewKeyStoreHelper.KeyStoreHelperEncryptInterface {

    /**
     * Kept only to pass on to the next retry.
     */
    private final NewKeyStoreHelper helper;

    private final NewKeyStoreHelper.KeyStoreHelperCipherInterface cipherCallback;
    private final KeyStoreType keyType;

    RetryDecryptCallback(NewKeyStoreHelper helper, NewKeyStoreHelper.KeyStoreHelperCipherInterface cipherCallback, KeyStoreType keyType) {
        this.helper = helper;
        this.cipherCallback = cipherCallback;
        this.keyType = keyType;
    }

    @Override
    public void onAuthenticateRequiredWithSuccess() {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, (PrivateKey) NewKeyStoreHelper.keyStore.getKey(keyType.getName(), null));
            cipherCallback.onSuccessResult(cipher);
        } catch (Exception e) {
            if (e instanceof UserNotAuthenticatedException) {
                // Still not authenticated: ask again and retry afterwards
                RetryDecryptCallback retry = new RetryDecryptCallback(helper, cipherCallback, keyType);
                NewKeyStoreHelper.authenticationCallback = new AuthenticationResultListener(retry);
                CoreApplicationClass.getInstance().getContext().startActivity(KeyStoreAuthenticationActivity.newIntentToCallActivity());
            } else {
                cipherCallback.onCipherFailed();
            }
            LogsModel.writeDailyLog("KEYSTORE|GET SIGNATURE FINGERPRINT KEY|" + Log.getStackTraceString(e).trim(), LoggerPresenter.LoggerType.ERROR);
        }
    }

    @Override
    public void onEncryptSuccessResult(String encryptedData) {
        // AuthenticationResultListener calls this with null when authentication failed.
        cipherCallback.onCipherFailed();
    }
}
