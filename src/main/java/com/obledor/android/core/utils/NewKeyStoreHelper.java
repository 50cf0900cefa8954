/*
 * Wraps the Android keystore for three jobs: RSA key pairs for signing and for PKCS#1 decryption,
 * AES-GCM keys that protect long data and a stored random secret, and an AES check key that
 * reveals biometric enrollment changes. getInstance loads the static keyStore that the other
 * methods read, so it must run before any of them, the static ones included. Operations that hit a
 * key needing fresh user authentication put a listener in the static authenticationCallback, start
 * KeyStoreAuthenticationActivity and continue or retry when that listener hears back. Asynchronous
 * results reach callers through encryptCallback, which the callback classes read when they finish;
 * a null result marks failure.
 */
package com.obledor.android.core.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.fingerprint.FingerprintManager;
import android.preference.PreferenceManager;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;
import android.security.keystore.UserNotAuthenticatedException;
import android.util.Base64;

import com.obledor.android.core.CoreApplicationClass;
import com.obledor.android.core.features.presenters.logger.LoggerPresenter;
import com.obledor.android.core.model.database.SessionInformation;

import core.LogsModel;

import java.io.IOException;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.security.spec.RSAKeyGenParameterSpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

public class NewKeyStoreHelper implements Serializable {

    /**
     * Set once by getInstance; the constructor throws once it is non-null.
     */
    public static NewKeyStoreHelper instance;

    /**
     * Replaced on every getInstance call; static helpers such as allKeysExist and
     * createKeyPairIfMissing read it directly, so getInstance must have run first.
     */
    public static KeyStore keyStore;

    /**
     * Only one pending authentication listener exists at a time: every path that starts
     * KeyStoreAuthenticationActivity overwrites this field just before doing so.
     */
    public static KeyStoreAuthenticationInterface authenticationCallback;

    /**
     * Destination for results produced by CipherResultCallback and SignatureCallback; the entry
     * methods set it before starting work, so it must still hold the caller's listener when the
     * asynchronous part finishes. getSignature also hands it to the authentication flow.
     */
    public KeyStoreHelperEncryptInterface encryptCallback;

    /**
     * Creates the AES_RANDOM keystore key, uses it to encrypt 32 fresh random bytes (256 / 8), and
     * stores the Base64 IV, a space and the Base64 ciphertext under RandomSecretKey. The caller
     * receives the plain 32 bytes in Base64; decryptStoredRandomSecret recovers the same value
     * later from the preference and the key.
     */
    public static String generateAndStoreRandomSecret()
            throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, NoSuchProviderException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException {
        KeyGenerator keyGen = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        keyGen.init(new KeyGenParameterSpec.Builder(KeyStoreType.AES_RANDOM.getName(), KeyProperties.PURPOSE_DECRYPT | KeyProperties.PURPOSE_ENCRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .build());

        SecretKey aesKey = keyGen.generateKey();
        byte[] randomBytes = new byte[256 / 8];
        SecureRandom secureRandom = new SecureRandom();
        secureRandom.nextBytes(randomBytes);

        Context context = CoreApplicationClass.getInstance().getContext();

        Cipher cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES +
                "/" + KeyProperties.BLOCK_MODE_GCM +
                "/" + KeyProperties.ENCRYPTION_PADDING_NONE);
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        // The keystore chooses the IV during init; it is read back here so it can be stored beside
        // the ciphertext.
        cipher.init(Cipher.ENCRYPT_MODE, aesKey);

        byte[] iv = cipher.getIV();
        byte[] encryption = cipher.doFinal(randomBytes);
        // Base64.DEFAULT may break lines but never emits spaces, so the single space is an
        // unambiguous separator for the split in decryptStoredRandomSecret.
        editor.putString("RandomSecretKey", String.format("%s %s", Base64.encodeToString(iv, Base64.DEFAULT), Base64.encodeToString(encryption, Base64.DEFAULT)));
        // apply writes asynchronously; the method returns without waiting for the preference to
        // reach disk.
        editor.apply();
        return Base64.encodeToString(randomBytes, Base64.DEFAULT);
    }

    /**
     * Creates the singleton lazily under the class lock, while the keystore load below runs on
     * every call, outside the lock, and replaces the static keyStore. A load failure is logged and
     * rethrown unchecked, so no instance is returned without a freshly loaded keystore.
     */
    public static NewKeyStoreHelper getInstance() {
        synchronized (NewKeyStoreHelper.class) {
            if (instance == null) {
                instance = new NewKeyStoreHelper();
            }
        }
        try {
            keyStore = KeyStore.getInstance("AndroidKeyStore");
            // The AndroidKeyStore provider is loaded with null parameters; it takes no file or
            // password.
            keyStore.load(null);
        } catch (KeyStoreException | IOException | NoSuchAlgorithmException | CertificateException e) {
            LogUtils.e(LoggerPresenter.LoggerType.ERROR.getLoggerTypeDesc(), e.getMessage(), e);
            throw new RuntimeException("Failed to get Keystore instance", e);
        }
        return instance;
    }

    /**
     * Ensures an RSA encrypt/decrypt pair exists under keyName's alias, plus the check key for
     * fingerprint types when fingerprint changes are tracked. Example: tracking on,
     * FINGERPRINT_KEY present but CheckKeyValid absent; the outer check fails, the inner check
     * finds the pair and leaves it alone, and only createCheckKey runs.
     */
    public static void createKeyPairIfMissing(KeyStoreType keyName) {
        boolean shouldCheckFingerPrintChanges = SessionInformation.getSingleton().isShouldCheckFingerPrintChanges();
        boolean allKeysExist = false;
        if (shouldCheckFingerPrintChanges) {
            allKeysExist = allKeysExist(keyName.getName(), "CheckKeyValid");
        } else {
            allKeysExist = allKeysExist(keyName.getName());
        }
        if (!allKeysExist) {
            KeyPairGenerator keyPairGenerator;
            try {
                keyPairGenerator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore");
            } catch (NoSuchAlgorithmException | NoSuchProviderException e) {
                throw new RuntimeException("Failed to get KeyGenerator instance", e);
            }
            try {
                // Only the two fingerprint key types are bound to user authentication; the
                // validity duration from SessionInformation only matters for such keys.
                boolean isUserAuthenticationRequired = (keyName == KeyStoreType.FINGERPRINT_KEY || keyName == KeyStoreType.FINGERPRINT_OAUTH_KEY) ? true : false;
                // Rechecks just this alias, because the outer check also fails when only
                // CheckKeyValid is missing; the pair is generated only when it is itself absent.
                if (!allKeysExist(keyName.getName())) {
                    // Purposes and PKCS#1 padding must match the RSA/ECB/PKCS1Padding decrypt
                    // ciphers that decryptCipherForFingerprintKeyStore, decryptLongData and
                    // RetryDecryptCallback initialize with this private key.
                    keyPairGenerator.initialize(
                            new KeyGenParameterSpec.Builder(keyName.getName(),
                                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                                    .setUserAuthenticationRequired(isUserAuthenticationRequired)
                                    .setUserAuthenticationValidityDurationSeconds(SessionInformation.getSingleton().getKeyGenUserAuthenticationValidityDurationSeconds())
                                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                                    .setRandomizedEncryptionRequired(false)
                                    .build());
                    keyPairGenerator.generateKeyPair();
                }
                if (SessionInformation.getSingleton().isShouldCheckFingerPrintChanges() && (keyName == KeyStoreType.FINGERPRINT_KEY || keyName == KeyStoreType.FINGERPRINT_OAUTH_KEY)) {
                    createCheckKey();
                }
            } catch (InvalidAlgorithmParameterException e) {
                // Invalid parameters become an unchecked exception, so a failed generation
                // propagates to the caller.
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Creates the AES-CBC check key only when the device has a fingerprint manager with at least
     * one enrolled fingerprint and the key is not there yet; otherwise it does nothing. The key
     * requires user authentication and is what validateKeys probes.
     */
    public static void createCheckKey() {
        FingerprintManager fingerprintManager = ((FingerprintManager) CoreApplicationClass.getInstance().getContext().getSystemService(Context.FINGERPRINT_SERVICE));
        if (fingerprintManager != null && fingerprintManager.hasEnrolledFingerprints()) {
            if (!allKeysExist("CheckKeyValid")) {
                KeyGenerator keyGenerator;
                try {
                    keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                } catch (NoSuchAlgorithmException | NoSuchProviderException e) {
                    throw new RuntimeException("Failed to get KeyGenerator instance", e);
                }
                try {
                    // CBC with PKCS7 padding must match the AES/CBC/PKCS7Padding cipher
                    // validateKeys initializes with this key.
                    KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder("CheckKeyValid", KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                            .setBlockModes("CBC")
                            .setUserAuthenticationRequired(true)
                            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7);

                    // With true, enrolling a new biometric permanently invalidates the key, which
                    // surfaces as KeyPermanentlyInvalidatedException in validateKeys.
                    builder.setInvalidatedByBiometricEnrollment(SessionInformation.getSingleton().isShouldCheckFingerPrintChanges());

                    keyGenerator.init(builder.build());
                    keyGenerator.generateKey();
                } catch (InvalidAlgorithmParameterException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }

    /**
     * Check if keys exist
     */
    public static boolean allKeysExist(String... keyNames) {
        // Returns false at the first missing alias and also when the keystore lookup throws, after
        // logging; an empty argument list returns true.
        try {
            for (String keyName : keyNames) {
                if (!keyStore.containsAlias(keyName)) {
                    return false;
                }
            }
        } catch (KeyStoreException e) {
            LogsModel.writeDailyLog("KEYSTORE|EXIST ALL KEYS|" + android.util.Log.getStackTraceString(e).trim(), LoggerPresenter.LoggerType.ERROR);
            return false;
        }

        return true;
    }

    /**
     * Same flow as createKeyPairIfMissing, but the pair is a 2048-bit RSA signing key with public
     * exponent F4 (65537), PKCS#1 signature padding and SHA-256 or SHA-512 digests, the form
     * getSignature and obtainSignature use with SHA256withRSA. An existing pair is kept, and for
     * fingerprint types the check key is added when tracking is on.
     */
    public void createKeys(KeyStoreType keyName) {
        boolean shouldCheckFingerPrintChanges = SessionInformation.getSingleton().isShouldCheckFingerPrintChanges();
        boolean allKeysExist = false;
        if (shouldCheckFingerPrintChanges) {
            allKeysExist = allKeysExist(keyName.getName(), "CheckKeyValid");
        } else {
            allKeysExist = allKeysExist(keyName.getName());
        }
        if (!allKeysExist) {
            KeyPairGenerator keyPairGenerator;
            try {
                keyPairGenerator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore");
            } catch (NoSuchAlgorithmException | NoSuchProviderException e) {
                throw new RuntimeException("Failed to get KeyGenerator instance", e);
            }
            try {
                boolean isUserAuthenticationRequired = (keyName == KeyStoreType.FINGERPRINT_KEY || keyName == KeyStoreType.FINGERPRINT_OAUTH_KEY) ? true : false;
                if (!allKeysExist(keyName.getName())) {
                    keyPairGenerator.initialize(
                            new KeyGenParameterSpec.Builder(keyName.getName(), KeyProperties.PURPOSE_SIGN | KeyProperties.PURPOSE_VERIFY)
                                    .setUserAuthenticationRequired(isUserAuthenticationRequired)
                                    .setUserAuthenticationValidityDurationSeconds(SessionInformation.getSingleton().getKeyGenUserAuthenticationValidityDurationSeconds())
                                    .setSignaturePaddings(KeyProperties.SIGNATURE_PADDING_RSA_PKCS1)
                                    .setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA512)
                                    .setAlgorithmParameterSpec(new RSAKeyGenParameterSpec(2048, RSAKeyGenParameterSpec.F4))
                                    .build());
                    keyPairGenerator.generateKeyPair();
                }
                if (SessionInformation.getSingleton().isShouldCheckFingerPrintChanges() && (keyName == KeyStoreType.FINGERPRINT_KEY || keyName == KeyStoreType.FINGERPRINT_OAUTH_KEY)) {
                    createCheckKey();
                }
            } catch (InvalidAlgorithmParameterException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Runs only while fingerprint changes are tracked. It removes the check key and then whichever
     * of the authentication and fingerprint keys exist; all deletions share one try, so a
     * KeyStoreException at any step is logged and the remaining deletions are skipped.
     */
    public void deleteCheckKey() {
        try {
            if (SessionInformation.getSingleton().isShouldCheckFingerPrintChanges()) {
                keyStore.deleteEntry("CheckKeyValid");

                if (keyStore.containsAlias(KeyStoreType.AUTHENTICATION_KEY.getName())) {
                    keyStore.deleteEntry(KeyStoreType.AUTHENTICATION_KEY.getName());
                }

                if (keyStore.containsAlias(KeyStoreType.FINGERPRINT_KEY.getName())) {
                    keyStore.deleteEntry(KeyStoreType.FINGERPRINT_KEY.getName());
                }

                if (keyStore.containsAlias(KeyStoreType.FINGERPRINT_OAUTH_KEY.getName())) {
                    keyStore.deleteEntry(KeyStoreType.FINGERPRINT_OAUTH_KEY.getName());
                }
            }
        } catch (KeyStoreException e) {
            LogsModel.writeDailyLog("KEYSTORE|DELETE CHECK KEY|" + android.util.Log.getStackTraceString(e).trim(), LoggerPresenter.LoggerType.ERROR);
        }
    }

    /**
     * Deleting a fingerprint key also removes CheckKeyValid; if the first deletion throws, the
     * second is skipped and the error is only logged.
     */
    public void deleteKey(KeyStoreType keyName) {
        try {
            keyStore.deleteEntry(keyName.getName());
            if (keyName == KeyStoreType.FINGERPRINT_KEY || keyName == KeyStoreType.FINGERPRINT_OAUTH_KEY) {
                keyStore.deleteEntry("CheckKeyValid");
            }
        } catch (KeyStoreException e) {
            LogsModel.writeDailyLog("KEYSTORE|DELETE KEY|" + android.util.Log.getStackTraceString(e).trim(), LoggerPresenter.LoggerType.ERROR);
        }
    }

    /**
     * Sign data with the private key stored in keystore and encode base64
     */
    public String encrypt(KeyStoreType keyName, String data) {
        // getSignature returns null for a missing or non-private entry and for any failure,
        // including one that needs authentication; then this returns null and, after
        // authentication, encryptCallback receives onAuthenticateRequiredWithSuccess so the caller
        // can call again.
        try {

            Signature signature = getSignature(keyName);
            if (signature != null) {
                signature.update(data.getBytes(StandardCharsets.UTF_8));
                // The result is a PKCS#1 v1.5 signature over the SHA-256 digest of the UTF-8
                // bytes; for a 2048-bit key it is 256 bytes before Base64.
                byte[] signatureString = signature.sign();

                return Base64.encodeToString(signatureString, Base64.DEFAULT);
            }
        } catch (SignatureException e) {
            LogsModel.writeDailyLog("ENCRYPTION|ENCRYPT WITH PRIVATE KEY AND ENCODE DATA|" + android.util.Log.getStackTraceString(e).trim(), LoggerPresenter.LoggerType.ERROR);
            return null;
        }

        return null;
    }

    /**
     * Decrypt with private key stored in keystore and decode base64
     */
    public void decryptCipherForFingerprintKeyStore(String data, KeyStoreHelperEncryptInterface callback, KeyStoreType keyName) {
        // The data is Base64 ciphertext for keyName's RSA pair. A decrypt cipher is built and
        // handed to CipherResultCallback, which delivers the plain text or null through
        // encryptCallback; if the key needs authentication first, RetryDecryptCallback is
        // registered to rebuild the cipher afterwards, and any other failure reports null at once.
        try {
            // Set before anything can fail, because CipherResultCallback reports through this
            // field rather than the parameter.
            encryptCallback = callback;

            KeyStoreHelperCipherInterface cipherInterface = new CipherResultCallback(this,
                    data
            );

            try {
                Cipher cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_RSA + "/" +
                        KeyProperties.BLOCK_MODE_ECB + "/" +
                        KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1);

                // A missing alias gives a null key, so the init below fails and ends in
                // onCipherFailed.
                PrivateKey key = (PrivateKey) keyStore.getKey(keyName.getName(), null);
                // For an auth-bound key whose validity window has lapsed, init throws
                // UserNotAuthenticatedException, which the handler below turns into an
                // authentication request.
                cipher.init(Cipher.DECRYPT_MODE, key);

                cipherInterface.onSuccessResult(cipher);
            } catch (Exception e) {

                if (e instanceof UserNotAuthenticatedException) {

                    RetryDecryptCallback retry = new RetryDecryptCallback(this, cipherInterface, keyName);

                    // Authentication success reaches
                    // RetryDecryptCallback.onAuthenticateRequiredWithSuccess; failure reaches its
                    // onEncryptSuccessResult and from there onCipherFailed.
                    NewKeyStoreHelper.authenticationCallback = new AuthenticationResultListener(retry);
                    CoreApplicationClass.getInstance().getContext().startActivity(KeyStoreAuthenticationActivity.newIntentToCallActivity());
                } else {
                    cipherInterface.onCipherFailed();
                }

                LogsModel.writeDailyLog("KEYSTORE|GET SIGNATURE FINGERPRINT KEY|" + android.util.Log.getStackTraceString(e).trim(), LoggerPresenter.LoggerType.ERROR);
            }
        } catch (Exception e) {
            // Reached only when something escapes the inner handler, for example starting the
            // activity; it reports null through the parameter directly.
            callback.onEncryptSuccessResult(null);
            LogsModel.writeDailyLog("ENCRYPTION|ENCRYPT WITH PRIVATE KEY AND ENCODE DATA, ONLY FOR FINGERPRINT|" + android.util.Log.getStackTraceString(e).trim(), LoggerPresenter.LoggerType.ERROR);
        }
    }

    /**
     * Sign data with the private key stored in keystore and encode base64
     */
    public void encryptForFingerprintKeyStore(String data, KeyStoreHelperEncryptInterface callback, KeyStoreType keyName) {
        // obtainSignature produces an initialized SHA256withRSA signer, or arranges authentication
        // first, and SignatureCallback signs the UTF-8 data and reports the Base64 result through
        // encryptCallback.
        try {
            // Must be set first, since SignatureCallback reads the helper's field, not the
            // parameter.
            encryptCallback = callback;

            KeyStoreHelperSignatureInterface signature = new SignatureCallback(this,
                    data
            );

            obtainSignature(signature, keyName);
        } catch (Exception e) {
            callback.onEncryptSuccessResult(null);
            LogsModel.writeDailyLog("ENCRYPTION|ENCRYPT WITH PRIVATE KEY AND ENCODE DATA, ONLY FOR FINGERPRINT|" + android.util.Log.getStackTraceString(e).trim(), LoggerPresenter.LoggerType.ERROR);
        }
    }

    /**
     * Encrypt with a new AES key stored in keystore; the result is "iv data", both base64
     */
    public void encryptLongData(String data, KeyStoreHelperEncryptInterface callback, KeyStoreType keyName) {
        // Each call generates a new AES-GCM key under the alias keyName plus oauthSuffix, and
        // decryptLongData loads the key under that alias. Unlike the other entry methods, this one
        // reports straight to the parameter and leaves encryptCallback untouched.
        try {

            KeyGenerator keyGen = KeyGenerator.getInstance("AES", "AndroidKeyStore");
            keyGen.init(new KeyGenParameterSpec.Builder(keyName.getName() + "oauthSuffix",
                    KeyProperties.PURPOSE_DECRYPT | KeyProperties.PURPOSE_ENCRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .build());

            SecretKey aesKey = keyGen.generateKey();

            Cipher cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES +
                    "/" + KeyProperties.BLOCK_MODE_GCM +
                    "/" + KeyProperties.ENCRYPTION_PADDING_NONE);
            cipher.init(Cipher.ENCRYPT_MODE, aesKey);
            byte[] iv = cipher.getIV();
            // getBytes uses the platform default charset; CipherResultCallback turns the plain
            // bytes back with new String, which uses the same default.
            byte[] encryption = cipher.doFinal(data.getBytes());
            String decStr = String.format("%s %s", Base64.encodeToString(iv, Base64.DEFAULT), Base64.encodeToString(encryption, Base64.DEFAULT));

            // decryptLongData initializes a decrypt cipher with the RSA private key under keyName
            // before it reaches the AES step, so the pair is created here if absent; for
            // fingerprint types that pair demands user authentication.
            createKeyPairIfMissing(keyName);

            callback.onEncryptSuccessResult(decStr);
        } catch (Exception e) {
            e.printStackTrace();
            callback.onEncryptSuccessResult(null);
        }
    }

    /**
     * Reverses encryptLongData. The input must have the form Base64 IV, a space, Base64
     * ciphertext, since elements 0 and 1 of the split are read directly.
     */
    public void decryptLongData(String dataEnc, KeyStoreHelperEncryptInterface callback, KeyStoreType keyName) {
        // CipherResultCallback reports through this field, so it is set before any path can
        // finish.
        this.encryptCallback = callback;

        String[] encStrings = dataEnc.split(" ");
        String ivString = encStrings[0];
        String cypherDataString = encStrings[1];

        KeyStoreHelperCipherInterface cipherInterface = new CipherResultCallback(this, cypherDataString);

        // The RSA init only decides the path: the AES step runs once the private key under keyName
        // can be initialized, and an auth-bound key without fresh authentication throws
        // UserNotAuthenticatedException here.
        try {
            PrivateKey key = (PrivateKey) keyStore.getKey(keyName.getName(), null);
            Cipher privateRsaCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            privateRsaCipher.init(Cipher.DECRYPT_MODE, key);
        } catch (UserNotAuthenticatedException e) {
            // After successful authentication the retry reruns the whole method with the same
            // arguments; a failed authentication goes through onCipherFailed, so the caller
            // receives null.
            KeyStoreHelperEncryptInterface retry = new KeyStoreHelperEncryptInterface() {
                @Override
                public void onAuthenticateRequiredWithSuccess() {
                    decryptLongData(dataEnc, callback, keyName);
                }

                @Override
                public void onEncryptSuccessResult(String encryptedData) {
                    cipherInterface.onCipherFailed();
                }
            };
            NewKeyStoreHelper.authenticationCallback = new AuthenticationResultListener(retry);
            CoreApplicationClass.getInstance().getContext().startActivity(KeyStoreAuthenticationActivity.newIntentToCallActivity());

            // Returns without a result; the outcome arrives later through the retry listener.
            return;
        } catch (UnrecoverableEntryException | NoSuchAlgorithmException | InvalidKeyException | KeyStoreException | NoSuchPaddingException e) {
            e.printStackTrace();
            cipherInterface.onCipherFailed();
            return;
        }

        try {
            // Loads the AES key that encryptLongData generated under the same alias suffix.
            KeyStore.SecretKeyEntry keyEntry = (KeyStore.SecretKeyEntry) keyStore.getEntry(keyName.getName() + "oauthSuffix", null);
            SecretKey aesKey = keyEntry.getSecretKey();
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // The 128-bit tag length must match the tag produced at encryption; the cipher is only
            // initialized here, and CipherResultCallback runs doFinal over the Base64-decoded
            // ciphertext.
            cipher.init(Cipher.DECRYPT_MODE, aesKey, new GCMParameterSpec(128, Base64.decode(ivString, Base64.DEFAULT)));
            cipherInterface.onSuccessResult(cipher);
        } catch (UnrecoverableEntryException | NoSuchAlgorithmException | InvalidAlgorithmParameterException | InvalidKeyException | KeyStoreException | NoSuchPaddingException e) {
            e.printStackTrace();
            cipherInterface.onCipherFailed();
        }
    }

    /**
     * Delivers an initialized SHA256withRSA signer for keyName's private key to the callback, or
     * calls onSignatureFailed when the entry is missing or not a private key, or on any failure.
     * When the key needs fresh authentication it registers a listener that reruns this method
     * after success and reports onSignatureFailed after a failed authentication, then starts
     * KeyStoreAuthenticationActivity.
     */
    public final void obtainSignature(KeyStoreHelperSignatureInterface callback, KeyStoreType keyName) {
        try {
            KeyStore.Entry entry = keyStore.getEntry(keyName.getName(), null);
            if (!(entry instanceof KeyStore.PrivateKeyEntry)) {
                callback.onSignatureFailed();
                return;
            }

            PrivateKey privateKey = ((KeyStore.PrivateKeyEntry) entry).getPrivateKey();

            Signature signature = Signature.getInstance("SHA256withRSA");

            // initSign is where an auth-bound key whose validity window has lapsed throws
            // UserNotAuthenticatedException.
            signature.initSign(privateKey);

            callback.onEncryptSuccessResult(signature);
        } catch (Exception e) {
            if (e instanceof UserNotAuthenticatedException) {

                KeyStoreHelperEncryptInterface retry = new KeyStoreHelperEncryptInterface() {
                    @Override
                    public void onAuthenticateRequiredWithSuccess() {
                        obtainSignature(callback, keyName);
                    }

                    @Override
                    public void onEncryptSuccessResult(String encryptedData) {
                        callback.onSignatureFailed();
                    }
                };
                NewKeyStoreHelper.authenticationCallback = new AuthenticationResultListener(retry);
                CoreApplicationClass.getInstance().getContext().startActivity(KeyStoreAuthenticationActivity.newIntentToCallActivity());
            } else {
                callback.onSignatureFailed();
            }

            LogsModel.writeDailyLog("KEYSTORE|GET SIGNATURE FINGERPRINT KEY|" + android.util.Log.getStackTraceString(e).trim(), LoggerPresenter.LoggerType.ERROR);
        }
    }

    /**
     * Returns the same Base64 secret on every call once it exists: the first call, with no
     * AES_RANDOM key, generates and stores 32 random bytes, and later calls find the key and
     * decrypt the stored copy. Any listed exception leaves the result null, as does a present key
     * with no stored preference.
     */
    public String generateRandomSecret() {
        String result = null;
        try {
            KeyStoreType keyStoreType = KeyStoreType.AES_RANDOM;
            if (keyExists(keyStoreType)) {
                result = decryptStoredRandomSecret(keyStore.getKey(keyStoreType.getName(), null));
            } else {
                result = generateAndStoreRandomSecret();
            }

        } catch (KeyStoreException | NoSuchAlgorithmException | NoSuchProviderException |
                InvalidAlgorithmParameterException | NoSuchPaddingException |
                IllegalBlockSizeException |
                BadPaddingException | InvalidKeyException | UnrecoverableEntryException ignored) {

        }

        return result;
    }

    /**
     * Reads the RandomSecretKey preference written by generateAndStoreRandomSecret, splits it on
     * the space into IV and ciphertext, and decrypts with the given key using a 128-bit GCM tag.
     * Returns the plain secret in Base64, or null when the preference is absent.
     */
    public static String decryptStoredRandomSecret(Key secretKey)
            throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException,
            BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException {

        Context context = CoreApplicationClass.getInstance().getContext();

        SharedPreferences encryptedSecretKeyAndIv = PreferenceManager.getDefaultSharedPreferences(context);
        String ivSecretBase64 = encryptedSecretKeyAndIv.getString("RandomSecretKey", null);

        if (ivSecretBase64 != null) {
            String[] ivSecretKey = ivSecretBase64.split(" ");
            String ivString = ivSecretKey[0];
            String secretKeyBase64 = ivSecretKey[1];
            final Cipher cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES +
                    "/" + KeyProperties.BLOCK_MODE_GCM +
                    "/" + KeyProperties.ENCRYPTION_PADDING_NONE);

            cipher.init(Cipher.DECRYPT_MODE, secretKey, new GCMParameterSpec(128, Base64.decode(ivString, Base64.DEFAULT)));
            byte[] secretKeyBytes = cipher.doFinal(Base64.decode(secretKeyBase64, Base64.DEFAULT));
            return Base64.encodeToString(secretKeyBytes, Base64.DEFAULT);
        }

        return null;
    }

    /**
     * Synchronous form of obtainSignature: returns the initialized signer, or null for a missing
     * or non-private entry and on any exception. On UserNotAuthenticatedException it also
     * registers encryptCallback, as it stands at that moment, and starts
     * KeyStoreAuthenticationActivity; nothing is retried here, so after success the caller
     * receives onAuthenticateRequiredWithSuccess and must sign again.
     */
    public final Signature getSignature(KeyStoreType keyName) {
        try {
            KeyStore.Entry entry = keyStore.getEntry(keyName.getName(), null);
            if (!(entry instanceof KeyStore.PrivateKeyEntry)) {
                return null;
            }

            PrivateKey privateKey = ((KeyStore.PrivateKeyEntry) entry).getPrivateKey();

            Signature signature = Signature.getInstance("SHA256withRSA");

            signature.initSign(privateKey);

            return signature;
        } catch (Exception e) {

            if (e instanceof UserNotAuthenticatedException) {
                NewKeyStoreHelper.authenticationCallback = new AuthenticationResultListener(encryptCallback);
                CoreApplicationClass.getInstance().getContext().startActivity(KeyStoreAuthenticationActivity.newIntentToCallActivity());
            }

            LogsModel.writeDailyLog("KEYSTORE|GET SIGNATURE|" + android.util.Log.getStackTraceString(e).trim(), LoggerPresenter.LoggerType.ERROR);
            return null;
        }
    }

    /**
     * Get Public Key in base64 format without header and footer
     */
    public String getPublicKeyBase64(KeyStoreType keyName) {
        // NO_WRAP keeps the key on one line; getEncoded gives the X.509 SubjectPublicKeyInfo bytes
        // of the public key. Null is returned when the keystore throws KeyStoreException.
        String publicKeyString = null;
        try {
            java.security.cert.Certificate certificate = keyStore.getCertificate(keyName.getName());
            PublicKey publicKey = certificate.getPublicKey();
            publicKeyString = Base64.encodeToString(publicKey.getEncoded(), Base64.NO_WRAP);
        } catch (KeyStoreException e) {
            LogsModel.writeDailyLog("ENCRYPTION|GET PUBLIC KEY BASE64|" + android.util.Log.getStackTraceString(e).trim(), LoggerPresenter.LoggerType.ERROR);
            LogUtils.e("NewKeyStoreHelper", e.getMessage());
        }
        return publicKeyString;
    }

    /**
     * A keystore error is logged and treated as absent.
     */
    public boolean keyExists(KeyStoreType keyName) {
        try {
            return keyStore.containsAlias(keyName.getName());
        } catch (KeyStoreException e) {
            LogsModel.writeDailyLog("KEYSTORE|CHECK KEY EXISTENCE|" + android.util.Log.getStackTraceString(e).trim(), LoggerPresenter.LoggerType.ERROR);
        }

        return false;
    }

    /**
     * Returns true without checking anything when fingerprint changes are not tracked. Otherwise
     * it initializes an AES/CBC/PKCS7Padding cipher with CheckKeyValid: success returns true;
     * KeyPermanentlyInvalidatedException, which a new biometric enrollment causes for this key,
     * makes deleteCheckKey remove the check key and the authentication and fingerprint keys before
     * false is returned; every other failure returns false and deletes nothing.
     */
    public Boolean validateKeys() {
        if (SessionInformation.getSingleton().isShouldCheckFingerPrintChanges()) {
            Cipher cipher;

            try {
                cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
                LogsModel.writeDailyLog("KEYSTORE|VALIDATE KEYS|" + android.util.Log.getStackTraceString(e).trim(), LoggerPresenter.LoggerType.ERROR);
                return false;
            }

            if (keyStore == null) {
                return false;
            }
            try {
                SecretKey key = (SecretKey) keyStore.getKey("CheckKeyValid", null);
                cipher.init(Cipher.ENCRYPT_MODE, key);
                return true;
            } catch (Exception e) {
                if (e instanceof KeyPermanentlyInvalidatedException) {
                    deleteCheckKey();
                }

                LogsModel.writeDailyLog("KEYSTORE|VALIDATE KEYS|" + android.util.Log.getStackTraceString(e).trim(), LoggerPresenter.LoggerType.ERROR);
                return false;
            }
        }

        return true;
    }

    /**
     * onEncryptSuccessResult carries the Base64 or plain-text result on success and null on
     * failure; onAuthenticateRequiredWithSuccess signals that authentication succeeded and a
     * pending operation may be retried.
     */
    public interface KeyStoreHelperEncryptInterface {

        void onEncryptSuccessResult(String encodedData);

        void onAuthenticateRequiredWithSuccess();
    }

    /**
     * The decrypting side of KeyStoreHelperEncryptInterface: decryptLongData hands its plain text
     * to onDecryptSuccessResult.
     */
    public interface KeyStoreHelperDecryptInterface extends KeyStoreHelperEncryptInterface {

        void onDecryptSuccessResult(String data);

        @Override
        default void onEncryptSuccessResult(String encodedData) {
            onDecryptSuccessResult(encodedData);
        }
    }

    /**
     * onSuccessResult receives a cipher already initialized in decrypt mode, ready for doFinal.
     */
    public interface KeyStoreHelperCipherInterface {

        void onSuccessResult(Cipher keyPair);

        void onCipherFailed();
    }

    /**
     * onEncryptSuccessResult receives a signer already initialized with initSign; the implementer
     * adds the data and signs.
     */
    public interface KeyStoreHelperSignatureInterface {

        void onEncryptSuccessResult(Signature signature);

        void onSignatureFailed();
    }

    public interface SecurityConstants {
    }

    /**
     * AuthenticationResultListener implements this to turn the outcome into a retry or a null
     * result.
     */
    public interface KeyStoreAuthenticationInterface {

        void onAuthenticationResult(Boolean success);
    }

    /**
     * getInstance stores the first instance in the static field, after which any direct
     * construction throws.
     */
    public NewKeyStoreHelper() {
        // Only one instance may be created.
        if (instance != null) {
            throw new RuntimeException("Use getSingleton() method to get the single instance of this class.");
        }
    }
}
