/*
 * Completes a signing request once obtainSignature supplies an initialized SHA256withRSA signer:
 * it signs the UTF-8 bytes of the stored data and sends the Base64 signature through the helper's
 * encryptCallback. A null signer, onSignatureFailed or an encoding error sends null instead, while
 * a signing failure starts another authentication round.
 */
package com.obledor.android.core.utils;

import android.util.Base64;

import com.obledor.android.core.CoreApplicationClass;
import com.obledor.android.core.features.presenters.logger.LoggerPresenter;

import core.LogsModel;

import java.io.UnsupportedEncodingException;
import java.security.Signature;
import java.security.SignatureException;

class SignatureCallback implements NewKeyStoreHelper.KeyStoreHelperSignatureInterface {

    private final NewKeyStoreHelper helper;

    private final String data;

    SignatureCallback(NewKeyStoreHelper helper, String data) {
        this.helper = helper;
        this.data = data;
    }

    @Override
    public void onEncryptSuccessResult(Signature signature) {
        if (signature != null) {
            try {

                signature.update(data.getBytes("UTF-8"));
                byte[] sign = signature.sign();

                String encryptedBase64 = Base64.encodeToString(sign, Base64.DEFAULT);

                helper.encryptCallback.onEncryptSuccessResult(encryptedBase64);

            } catch (SignatureException e) {

                // This path delivers no result now; after authentication the caller's listener
                // gets onAuthenticateRequiredWithSuccess and has to request the signature again,
                // and a failed authentication gives it null.
                NewKeyStoreHelper.authenticationCallback = new AuthenticationResultListener(helper.encryptCallback);
                CoreApplicationClass.getInstance().getContext().startActivity(KeyStoreAuthenticationActivity.newIntentToCallActivity());

                LogsModel.writeDailyLog("KEYSTORE|ENCRYPT|" + android.util.Log.getStackTraceString(e).trim(), LoggerPresenter.LoggerType.ERROR);
            } catch (UnsupportedEncodingException e) {
                helper.encryptCallback.onEncryptSuccessResult(null);
                LogsModel.writeDailyLog("KEYSTORE|ENCRYPT|" + android.util.Log.getStackTraceString(e).trim(), LoggerPresenter.LoggerType.ERROR);


            }
        } else {
            helper.encryptCallback.onEncryptSuccessResult(null);
        }
    }

    @Override
    public void onSignatureFailed() {
        helper.encryptCallback.onEncryptSuccessResult(null);
    }
}
