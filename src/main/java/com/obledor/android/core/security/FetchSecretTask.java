/*
 * Holds an AsyncTask that downloads 16 bytes over HTTPS through an RsaPinningTrustManager, plus
 * static helpers that AES/CBC-encrypt strings to Base64 and decrypt them back. Every helper
 * derives its key with PBKDF2WithHmacSHA1 (one iteration, 128 bits) from either the app encrypt
 * key text or the Base64 of the app text. The salt is a device id, an interaction id, a
 * phone-model string or a caller salt, and the same derived 16 bytes serve as both key and IV. An
 * encrypt and a decrypt helper round-trip only when they share the secret text and salt.
 */
package com.obledor.android.core.security;

import android.app.AlertDialog;
import android.os.AsyncTask;
import android.util.Base64;

import com.obledor.android.core.CoreApplicationClass;
import com.obledor.android.core.features.presenters.logger.LoggerPresenter;
import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.utils.KeyStoreType;
import com.obledor.android.core.utils.LogUtils;
import com.obledor.android.core.utils.NewKeyStoreHelper;

import core.DialogDismissListener;
import core.RsaPinningTrustManager;

import java.io.InputStreamReader;
import java.io.StreamTokenizer;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

public class FetchSecretTask extends AsyncTask<Void, Void, Object> {

    /**
     * Always true, so each !assertionsOff guard is false and its AssertionError is never thrown;
     * the plain checks that follow do the actual filtering.
     */
    private static final boolean assertionsOff = true;

    /**
     * Must be an https URL, because the connection is cast to HttpsURLConnection; any other kind
     * of URL makes the cast fail and the exception is returned as the task result.
     */
    public final String url;

    public FetchSecretTask(String url) {
        this.url = url;
    }


    @Override
    public final Object doInBackground(Void... params) {
        try {
            TrustManager[] trustManagers = new TrustManager[]{new RsaPinningTrustManager()};
            SSLContext sslContext = SSLContext.getInstance("TLS");
            if (!assertionsOff && sslContext == null)
                throw new AssertionError();
            // Null key managers and a null random source leave the defaults in place; only trust
            // checking is replaced, by RsaPinningTrustManager.
            sslContext.init(null, trustManagers, null);
            HttpsURLConnection httpsURLConnection = (HttpsURLConnection) new URL(url).openConnection();
            if (!assertionsOff && httpsURLConnection == null)
                throw new AssertionError();
            httpsURLConnection.setSSLSocketFactory(sslContext.getSocketFactory());
            InputStreamReader inputStreamReader = new InputStreamReader(httpsURLConnection.getInputStream());
            // StreamTokenizer parses numbers as doubles and words and other tokens are skipped;
            // each number is narrowed to a byte, so 200 becomes -56 and 1.7 becomes 1.
            StreamTokenizer streamTokenizer = new StreamTokenizer(inputStreamReader);
            byte[] secret = new byte[16];
            for (int i = 0; i < secret.length; ) {
                int t = streamTokenizer.nextToken();
                // A response with fewer than 16 numbers returns early with the remaining bytes
                // left at 0: "1 2 3" gives 1, 2, 3 followed by 13 zeros.
                if (t == StreamTokenizer.TT_EOF)
                    return secret;
                if (t != StreamTokenizer.TT_NUMBER)
                    continue;
                secret[i] = (byte) streamTokenizer.nval;
                i++;
            }
            // Reached after 16 numbers; anything after them in the response is not read.
            return secret;
        } catch (final Exception e) {
            LogUtils.e("doInBackground", e.toString());
            return e;
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        if (!assertionsOff && result == null)
            throw new AssertionError();
        if (result == null) {
            return;
        }
        if (!assertionsOff && !(result instanceof Exception || result instanceof byte[])) {
            throw new AssertionError();
        }
        if (!(result instanceof Exception || result instanceof byte[])) {
            return;
        }
        // Only a failure whose text contains checkServerTrusted, which marks a certificate
        // rejection, gets a dialog; all other errors were already logged in doInBackground.
        if (result instanceof Exception) {
            final Exception exception = (Exception) result;
            final String string = exception.toString();
            String checkServerTrusted = "checkServerTrusted";
            if (string.contains(checkServerTrusted)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(CoreApplicationClass.getInstance().getContext());
                // The dialog shows the raw exception text with a single OK button.
                builder.setMessage(exception.toString())
                        .setPositiveButton("OK", new DialogDismissListener());
                AlertDialog dialog = builder.create();
                dialog.show();
            }
            return;
        }
        /* success */
        byte[] secret = (byte[]) result;
        // Every byte of the fetched secret is overwritten with 0 here, so the array returned by
        // doInBackground holds only zeros afterwards.
        StringBuilder stringBuilder = new StringBuilder(3 * secret.length + 1);
        for (int i = 0; i < secret.length; i++) {
            String byteString = String.format("%02X ", secret[i]);
            secret[i] = 0;
        }
    }

    /**
     * Base64-decodes without line wraps, then applies AES/CBC with PKCS5 padding; keyBytes must be
     * 16, 24 or 32 bytes and ivBytes 16 bytes, or init throws. A decode, padding or key failure is
     * logged and returns null, and the plain bytes become a String in the platform default
     * charset.
     */
    public static String decrypt(byte[] keyBytes, byte[] ivBytes, String encrypted) {
        String decryptedString = "";
        byte[] encryptedBytes;
        byte[] decryptedBytes = null;

        try {

            encryptedBytes = android.util.Base64.decode(encrypted, Base64.NO_WRAP);
            IvParameterSpec ivSpec = new IvParameterSpec(ivBytes);
            SecretKeySpec newKey = new SecretKeySpec(keyBytes, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            cipher.init(Cipher.DECRYPT_MODE, newKey, ivSpec);
            decryptedBytes = cipher.doFinal(encryptedBytes);

        } catch (Exception e) {
            LogUtils.e(LoggerPresenter.LoggerType.ERROR.getLoggerTypeDesc(), e.getMessage(), e);
            return null;
        }
        try {
            decryptedString = new String(decryptedBytes);
        } catch (Exception e) {
            LogUtils.e(LoggerPresenter.LoggerType.ERROR.getLoggerTypeDesc(), e.getMessage(), e);
        }
        return decryptedString;
    }

    /**
     * Mirrors decrypt: the text's bytes in the platform default charset are encrypted and then
     * Base64-encoded without wraps. A cipher failure returns null, and an encoding failure leaves
     * the empty string.
     */
    public static String encrypt(byte[] keyBytes, byte[] ivBytes, String rawData) {
        byte[] rawBytes;
        byte[] rawEncrypedBytes;
        String rawEncrypedString = "";
        try {
            IvParameterSpec ivSpec = new IvParameterSpec(ivBytes);
            SecretKeySpec newKey = new SecretKeySpec(keyBytes, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            cipher.init(Cipher.ENCRYPT_MODE, newKey, ivSpec);
            rawEncrypedBytes = cipher.doFinal(rawData.getBytes());
        } catch (Exception e) {
            LogUtils.e(LoggerPresenter.LoggerType.ERROR.getLoggerTypeDesc(), e.getMessage(), e);
            return null;
        }
        try {
            rawEncrypedString = android.util.Base64.encodeToString(rawEncrypedBytes, Base64.NO_WRAP);
        } catch (Exception e) {
            LogUtils.e(LoggerPresenter.LoggerType.ERROR.getLoggerTypeDesc(), e.getMessage(), e);
        }
        return rawEncrypedString;
    }

    /**
     * The salt is the device id's UTF-8 bytes and the password is the app encrypt key text, so
     * only decryptBody with the same device id reverses the result. A 128-bit key encodes to 16
     * bytes, so both copies take the whole derived key.
     */
    public static String encryptBody(String rawData) {
        String deviceIdIvString = ConfigData.getDeviceId();
        byte[] iv = new byte[0];
        try {
            iv = deviceIdIvString.getBytes("UTF-8");
        } catch (UnsupportedEncodingException uee) {
            LogUtils.e(LoggerPresenter.LoggerType.ERROR.getLoggerTypeDesc(), uee.getMessage(), uee);
        }
        char[] keyChars = CoreApplicationClass.getInstance().getAppEncryptKeyText().toCharArray();
        SecretKeyFactory f = null;
        try {
            f = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
        } catch (Exception e) {
            LogUtils.e(LoggerPresenter.LoggerType.ERROR.getLoggerTypeDesc(), e.getMessage(), e);
        }
        PBEKeySpec spec = new PBEKeySpec(keyChars, iv, 1, 128);
        Key key = null;
        try {
            key = f.generateSecret(spec);
        } catch (Exception e) {
            LogUtils.e(LoggerPresenter.LoggerType.ERROR.getLoggerTypeDesc(), e.getMessage(), e);
        }
        byte[] keyBytes = new byte[16];
        byte[] ivBytes = new byte[16];
        System.arraycopy(key.getEncoded(), 0, keyBytes, 0, 16);
        System.arraycopy(key.getEncoded(), 0, ivBytes, 0, 16);
        return encrypt(keyBytes, ivBytes, rawData);
    }

    /**
     * The password is the Base64 of the app text's UTF-8 bytes and the salt is the caller's
     * string; decryptCustomSalt with the same salt reverses the result.
     */
    public static String encryptCustomSalt(String rawData, String salt) {
        byte[] saltBytes = new byte[0];
        try {
            saltBytes = salt.getBytes("UTF-8");
        } catch (UnsupportedEncodingException uee) {
            LogUtils.e(LoggerPresenter.LoggerType.ERROR.getLoggerTypeDesc(), uee.getMessage(), uee);
        }
        byte[] pp = new byte[0];
        try {
            pp = CoreApplicationClass.getInstance().getAppText().getBytes("UTF-8");
        } catch (UnsupportedEncodingException uee) {
            LogUtils.e(LoggerPresenter.LoggerType.ERROR.getLoggerTypeDesc(), uee.getMessage(), uee);
        }
        // NO_WRAP keeps the password on one line with no trailing newline, so the encrypt and
        // decrypt helpers derive identical chars.
        char[] keyChars = android.util.Base64.encodeToString(pp, Base64.NO_WRAP).toCharArray();
        SecretKeyFactory f = null;
        try {
            f = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
        } catch (Exception e) {
            LogUtils.e(LoggerPresenter.LoggerType.ERROR.getLoggerTypeDesc(), e.getMessage(), e);
        }
        PBEKeySpec spec = new PBEKeySpec(keyChars, saltBytes, 1, 128);
        Key key = null;
        try {
            key = f.generateSecret(spec);
        } catch (Exception e) {
            LogUtils.e(LoggerPresenter.LoggerType.ERROR.getLoggerTypeDesc(), e.getMessage(), e);
        }
        byte[] keyBytes = new byte[16];
        byte[] ivBytes = new byte[16];
        System.arraycopy(key.getEncoded(), 0, keyBytes, 0, 16);
        System.arraycopy(key.getEncoded(), 0, ivBytes, 0, 16);

        return encrypt(keyBytes, ivBytes, rawData);
    }

    /**
     * Same derivation as encryptCustomSalt, with the salt set to getPhoneModel() + tipoUsuario,
     * for example "ANDROIDPHONE" followed by tipoUsuario; the result therefore changes with the
     * device type, and decryptCustomSalt with that salt reverses it.
     */
    public static String encryptPassword(String rawData, String tipoUsuario) {
        String pass = getPhoneModel() + tipoUsuario;
        byte[] saltBytes = new byte[0];
        try {
            saltBytes = pass.getBytes("UTF-8");
        } catch (UnsupportedEncodingException uee) {
            LogUtils.e(LoggerPresenter.LoggerType.ERROR.getLoggerTypeDesc(), uee.getMessage(), uee);
        }
        byte[] pp = new byte[0];
        try {
            pp = CoreApplicationClass.getInstance().getAppText().getBytes("UTF-8");
        } catch (UnsupportedEncodingException uee) {
            LogUtils.e(LoggerPresenter.LoggerType.ERROR.getLoggerTypeDesc(), uee.getMessage(), uee);
        }
        char[] keyChars = android.util.Base64.encodeToString(pp, Base64.NO_WRAP).toCharArray();
        SecretKeyFactory f = null;
        try {
            f = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
        } catch (Exception e) {
            LogUtils.e(LoggerPresenter.LoggerType.ERROR.getLoggerTypeDesc(), e.getMessage(), e);
        }
        PBEKeySpec spec = new PBEKeySpec(keyChars, saltBytes, 1, 128);
        Key key = null;
        try {
            key = f.generateSecret(spec);
        } catch (Exception e) {
            LogUtils.e(LoggerPresenter.LoggerType.ERROR.getLoggerTypeDesc(), e.getMessage(), e);
        }
        byte[] keyBytes = new byte[16];
        byte[] ivBytes = new byte[16];
        System.arraycopy(key.getEncoded(), 0, keyBytes, 0, 16);
        System.arraycopy(key.getEncoded(), 0, ivBytes, 0, 16);

        return encrypt(keyBytes, ivBytes, rawData);
    }

    /**
     * The Huawei phone check wins over the general phone check, and any other device counts as a
     * tablet; the result forms part of encryptPassword's salt.
     */
    public static String getPhoneModel() {
        String phoneModel = "ANDROIDTABLET";
        if (ConfigData.isHuaweiPhoneDeviceType()) {
            phoneModel = "HUAWEIPHONE";
        } else if (CoreApplicationClass.isDeviceTypePhone()) {
            phoneModel = "ANDROIDPHONE";
        }
        return phoneModel;
    }

    /**
     * Exact inverse of encryptBody, using the same device-id salt and app encrypt key text; a
     * wrong key or altered data normally fails the padding check and returns null.
     */
    public static String decryptBody(String rawData) {
        String deviceIdIvString = ConfigData.getDeviceId();
        byte[] iv = new byte[0];
        try {
            iv = deviceIdIvString.getBytes("UTF-8");
        } catch (UnsupportedEncodingException uee) {
            LogUtils.e(LoggerPresenter.LoggerType.ERROR.getLoggerTypeDesc(), uee.getMessage(), uee);
        }
        char[] keyChars = CoreApplicationClass.getInstance().getAppEncryptKeyText().toCharArray();
        SecretKeyFactory f = null;
        try {
            f = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
        } catch (Exception e) {
            LogUtils.e(LoggerPresenter.LoggerType.ERROR.getLoggerTypeDesc(), e.getMessage(), e);
        }
        PBEKeySpec spec = new PBEKeySpec(keyChars, iv, 1, 128);
        Key key = null;
        try {
            key = f.generateSecret(spec);
        } catch (Exception e) {
            LogUtils.e(LoggerPresenter.LoggerType.ERROR.getLoggerTypeDesc(), e.getMessage(), e);
        }
        byte[] keyBytes = new byte[16];
        byte[] ivBytes = new byte[16];
        System.arraycopy(key.getEncoded(), 0, keyBytes, 0, 16);
        System.arraycopy(key.getEncoded(), 0, ivBytes, 0, 16);
        return decrypt(keyBytes, ivBytes, rawData);
    }

    /**
     * Reverses encryptCustomSalt with the same salt. With the interaction id or getPhoneModel() +
     * tipoUsuario as the salt, it also reverses encryptPasswordInteractionID or encryptPassword.
     */
    public static String decryptCustomSalt(String rawData, String salt) {
        byte[] saltBytes = new byte[0];
        try {
            saltBytes = salt.getBytes("UTF-8");
        } catch (UnsupportedEncodingException uee) {
            LogUtils.e(LoggerPresenter.LoggerType.ERROR.getLoggerTypeDesc(), uee.getMessage(), uee);
        }
        byte[] pp = new byte[0];
        try {
            pp = CoreApplicationClass.getInstance().getAppText().getBytes("UTF-8");
        } catch (UnsupportedEncodingException uee) {
            LogUtils.e(LoggerPresenter.LoggerType.ERROR.getLoggerTypeDesc(), uee.getMessage(), uee);
        }
        char[] keyChars = android.util.Base64.encodeToString(pp, Base64.NO_WRAP).toCharArray();
        SecretKeyFactory f = null;
        try {
            f = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
        } catch (Exception e) {
            LogUtils.e(LoggerPresenter.LoggerType.ERROR.getLoggerTypeDesc(), e.getMessage(), e);
        }
        PBEKeySpec spec = new PBEKeySpec(keyChars, saltBytes, 1, 128);
        Key key = null;
        try {
            key = f.generateSecret(spec);
        } catch (Exception e) {
            LogUtils.e(LoggerPresenter.LoggerType.ERROR.getLoggerTypeDesc(), e.getMessage(), e);
        }
        byte[] keyBytes = new byte[16];
        byte[] ivBytes = new byte[16];
        System.arraycopy(key.getEncoded(), 0, keyBytes, 0, 16);
        System.arraycopy(key.getEncoded(), 0, ivBytes, 0, 16);

        return decrypt(keyBytes, ivBytes, rawData);
    }

    /**
     * Gives the same result as encryptCustomSalt(password, interactionId): the interaction id's
     * UTF-8 bytes are the salt and the Base64 app text is the password.
     */
    public static String encryptPasswordInteractionID(String password) {
        String deviceIdIvString = ConfigData.getInteractionId();
        byte[] iv = new byte[0];
        try {
            iv = deviceIdIvString.getBytes("UTF-8");
        } catch (UnsupportedEncodingException uee) {
            LogUtils.e(LoggerPresenter.LoggerType.ERROR.getLoggerTypeDesc(), uee.getMessage(), uee);
        }
        byte[] pp = new byte[0];
        try {
            pp = CoreApplicationClass.getInstance().getAppText().getBytes("UTF-8");
        } catch (UnsupportedEncodingException uee) {
            LogUtils.e(LoggerPresenter.LoggerType.ERROR.getLoggerTypeDesc(), uee.getMessage(), uee);
        }
        char[] keyChars = android.util.Base64.encodeToString(pp, Base64.NO_WRAP).toCharArray();
        SecretKeyFactory f = null;
        try {
            f = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
        } catch (Exception e) {
            LogUtils.e(LoggerPresenter.LoggerType.ERROR.getLoggerTypeDesc(), e.getMessage(), e);
        }
        PBEKeySpec spec = new PBEKeySpec(keyChars, iv, 1, 128);
        Key key = null;
        try {
            key = f.generateSecret(spec);
        } catch (Exception e) {
            LogUtils.e(LoggerPresenter.LoggerType.ERROR.getLoggerTypeDesc(), e.getMessage(), e);
        }
        byte[] keyBytes = new byte[16];
        byte[] ivBytes = new byte[16];
        System.arraycopy(key.getEncoded(), 0, keyBytes, 0, 16);
        System.arraycopy(key.getEncoded(), 0, ivBytes, 0, 16);
        return encrypt(keyBytes, ivBytes, password);
    }

    /**
     * Has three outcomes: a null public key gives "", an empty one gives null, and any other value
     * gives the encryptPasswordInteractionID result for that Base64 key text.
     */
    public static String encryptPasswordInteractionIDPublicKey(KeyStoreType keyStoreType) {
        String publicKeyValue = NewKeyStoreHelper.getInstance().getPublicKeyBase64(keyStoreType);
        if (publicKeyValue != null) {
            if (!publicKeyValue.isEmpty()) {
                return encryptPasswordInteractionID(publicKeyValue);
            }
        } else {
            return "";
        }
        return null;
    }

}
