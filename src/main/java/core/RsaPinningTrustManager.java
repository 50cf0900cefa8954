package core;

import com.obledor.android.core.CoreApplicationClass;

import java.math.BigInteger;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPublicKey;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Accepts a server only if every platform trust manager accepts the chain and the leaf
 * certificate's encoded RSA public key matches the configured hex string.
 */
public final class RsaPinningTrustManager implements X509TrustManager {
    public X509Certificate certificates[];

    /*
       * Client chains are only stored, not validated
       */
    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) {
        certificates = chain;
    }

    /*
       * Validates the chain with the platform trust managers and pins the leaf certificate's RSA public key
       */
    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // The chain is stored before any check, so getAcceptedIssuers returns it even when
        // validation below throws.
        this.certificates = chain;
        assert chain != null;

        if (chain == null) {
            throw new IllegalArgumentException("checkServerTrusted: X509Certificate array is null");
        }

        assert (chain.length > 0);

        if (!(chain.length > 0)) {
            throw new IllegalArgumentException("checkServerTrusted: X509Certificate is empty");
        }

        assert (null != authType && authType.contains("RSA"));

        // Only auth types containing "RSA" pass, because the leaf key is later cast to
        // RSAPublicKey.
        if (authType == null || !authType.contains("RSA")) {
            throw new CertificateException("checkServerTrusted: AuthType is not RSA");
        }

        // Perform customary SSL/TLS checks
        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance("X509");
            // A null KeyStore makes the factory use the platform's default trusted certificates.
            tmf.init((KeyStore) null);

            for (TrustManager trustManager : tmf.getTrustManagers()) {
                ((X509TrustManager) trustManager).checkServerTrusted(chain, authType);
            }
        } catch (Exception e) {
            // Any failure here, including the cast, fails the handshake as a CertificateException.
            throw new CertificateException(e);
        }

        // Hack ahead: BigInteger and toString(). We know a DER encoded Public Key begins
        // with 0x30 (ASN.1 SEQUENCE and CONSTRUCTED), so there is no leading 0x00 to drop.
        RSAPublicKey pubkey = (RSAPublicKey) chain[0].getPublicKey();
        // Bytes 30 82 01 22 ... give "30820122...": lowercase hex with no separators.
        String encoded = new BigInteger(1 /*positive*/, pubkey.getEncoded()).toString(16);

        // Pin it!
        final String rsaPublicKey = CoreApplicationClass.getInstance().getRsaPublicKey();
        // The comparison ignores case, so the configured key may be upper or lower case hex.
        final boolean expected = rsaPublicKey.equalsIgnoreCase(encoded);
        assert (expected);

        if (!expected) {
            throw new CertificateException("checkServerTrusted: Expected public key: "
                    + rsaPublicKey +          ", got public key:" + encoded);
        }
    }

    /*
       * Returns the last chain passed to a check, or an empty array if there was none
       * @return an array of X509Certificate[]
       */
    @Override
    public X509Certificate[] getAcceptedIssuers() {
        // The empty array is created once and reused until a chain is stored.
        if (certificates == null) {
            certificates = new X509Certificate[0];
        }
        return certificates;
    }

}
