/*
 * Provides the TLS pieces for the network client of the project endpoint: a certificate pinner for
 * the endpoint's host and, when the session asks to bypass self-signed certificate authorities, a
 * socket factory with its trust manager. The instance is a singleton created lazily under the
 * class lock. Both methods read SessionInformation at call time, so their results follow the
 * current endpoint and flags.
 */
package com.obledor.android.core.utils;

import android.net.Uri;
import android.util.Base64;

import com.obledor.android.core.CoreApplicationClass;
import com.obledor.android.core.model.database.SessionInformation;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.CertificatePinner;

/**
 * TLS settings for the project endpoint's client. SessionInformation drops the instance through
 * resetInstance whenever the endpoint is set.
 */
public class SSLSocketUtils {

    /**
     * Guarded by the class lock through the two synchronized methods.
     */
    private static SSLSocketUtils instance;

    /**
     * A socket factory with the trust manager it was built on.
     */
    public static class SSLSocketInfo {
        /**
         * Kept together because an OkHttp client takes a socket factory and its trust manager as a
         * pair.
         */
        private final SSLSocketFactory sslSocketFactory;
        private final X509TrustManager trustManager;

        public SSLSocketInfo(SSLSocketFactory sslSocketFactory, X509TrustManager trustManager) {
            this.sslSocketFactory = sslSocketFactory;
            this.trustManager = trustManager;
        }

        public SSLSocketFactory getSslSocketFactory() {
            return sslSocketFactory;
        }

        public X509TrustManager getTrustManager() {
            return trustManager;
        }
    }

    public static synchronized SSLSocketUtils getInstance() {
        if (instance == null) {
            instance = new SSLSocketUtils();
        }
        return instance;
    }

    public static synchronized void resetInstance() {
        instance = null;
    }

    /**
     * Pins the endpoint's host to the app's RSA public key (getRsaPublicKey, the DER encoding in
     * hex) by the SHA-256 of that key.
     */
    public CertificatePinner buildCertificatePinner() {
        // Only this host is pinned; the pinner does not restrict other hosts the client reaches.
        String host = Uri.parse(SessionInformation.getSingleton().getProjectEndpoint()).getHost();
        byte[] publicKey = new BigInteger(CoreApplicationClass.getInstance().getRsaPublicKey(), 16).toByteArray();
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(publicKey);
            // OkHttp accepts a connection to the host only when some certificate in the chain has
            // a public key whose SHA-256 matches this pin.
            return new CertificatePinner.Builder()
                    .add(host, "sha256/" + Base64.encodeToString(hash, Base64.NO_WRAP))
                    .build();
        } catch (GeneralSecurityException e) {
            // Every Java platform must provide SHA-256, so this is reached only on a broken
            // runtime. It is rethrown as an unchecked exception.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Only when the session bypasses self-signed certificate authorities: a socket factory whose
     * trust manager accepts any server chain. Otherwise null, and the platform's trust applies.
     */
    public SSLSocketInfo getSSLSocket() {
        if (!SessionInformation.getSingleton().isToBypassSelfSignedCA()) {
            return null;
        }
        X509TrustManager trustManager = new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) {
            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) {
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[0];
            }
        };
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Null key managers and a null random source make the context fall back to the
            // platform defaults for them.
            sslContext.init(null, new TrustManager[]{trustManager}, null);
            return new SSLSocketInfo(sslContext.getSocketFactory(), trustManager);
        } catch (GeneralSecurityException e) {
            // If the TLS context cannot be built, the failure is logged and null is returned, the
            // same result as when no bypass is asked.
            LogUtils.e("SSLSocketUtils", e.getMessage(), e);
            return null;
        }
    }
}
