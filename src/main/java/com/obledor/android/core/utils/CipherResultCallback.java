/*
 * Finishes a decryption once a cipher is ready: it runs the cipher over the Base64-decoded text
 * held since construction and hands the result, or null on failure, to the helper's
 * encryptCallback.
 */
package com.obledor.android.core.utils;

import android.util.Base64;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;

class CipherResultCallback implements NewKeyStoreHelper.KeyStoreHelperCipherInterface {

    private final NewKeyStoreHelper helper;

    private final String data;

    CipherResultCallback(NewKeyStoreHelper helper, String data) {
        this.helper = helper;
        this.data = data;
    }

    @Override
    public void onSuccessResult(Cipher cipher) {
        // A null cipher produces no callback at all.
        if (cipher != null) {
            byte[] bytesCyphered = null;
            try {
                bytesCyphered = cipher.doFinal(Base64.decode(data.getBytes(), Base64.DEFAULT));
                // new String uses the platform default charset to turn the plain bytes back into
                // text.
                String encryptedData = new String(bytesCyphered);

                helper.encryptCallback.onEncryptSuccessResult(encryptedData);
            } catch (BadPaddingException | IllegalBlockSizeException e) {
                helper.encryptCallback.onEncryptSuccessResult(null);
                LogUtils.e("NewKeyStoreHelper", e.getMessage());
            }
        }
    }

    @Override
    public void onCipherFailed() {
        helper.encryptCallback.onEncryptSuccessResult(null);
    }
}
