/*
 * Reads the installed package's signing certificates through the PackageManager and compares the
 * SHA-256 digest of each, Base64-encoded, with the key the application supplies; one matching
 * certificate is enough.
 */
package com.obledor.android.core.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import com.obledor.android.core.CoreApplicationClass;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Whether the installed app is signed with the certificate that the application gives as its
 * signature key: the Base64 of the certificate's SHA-256 digest.
 */
public class AppSignatureUtils {

    /**
     * Every exit other than a match returns false: a failed package lookup, a missing digest
     * algorithm, a null certificate list, a null key, or no certificate matching.
     */
    @SuppressWarnings("deprecation")
    public static boolean checkAppSignature() {
        try {
            Context context = CoreApplicationClass.getInstance().getContext();
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            String signatureKey = CoreApplicationClass.getInstance().getSignatureKey();
            if (info.signatures == null || signatureKey == null) {
                return false;
            }
            for (Signature signature : info.signatures) {
                byte[] digest = MessageDigest.getInstance("SHA-256").digest(signature.toByteArray());
                // Only the configured key is trimmed, so spaces or a newline around it do no harm;
                // NO_WRAP keeps line terminators out of the encoded digest, which could otherwise
                // never equal a trimmed key.
                if (signatureKey.trim().equals(Base64.encodeToString(digest, Base64.NO_WRAP))) {
                    return true;
                }
            }
            return false;
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            LogUtils.e("AppSignatureUtils", e.getMessage());
            return false;
        }
    }
}
