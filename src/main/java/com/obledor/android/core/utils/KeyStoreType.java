/*
 * Names the keys kept in the Android key store and gives each its alias.
 */
package com.obledor.android.core.utils;

/**
 * The keys NewKeyStoreHelper keeps in the Android key store, each under its own alias.
 */
public enum KeyStoreType {
    AUTHENTICATION_KEY("authenticationKey"),
    FINGERPRINT_KEY("fingerprintKey"),
    FINGERPRINT_OAUTH_KEY("fingerprintOAuthKey"),
    DEVICE_AUTHENTICATION_KEY("deviceAuthenticationKey"),
    AES_RANDOM("aesRandom");

    private final String alias;

    KeyStoreType(String alias) {
        this.alias = alias;
    }

    /**
     * Returns the alias, not the constant's name(): AES_RANDOM gives "aesRandom".
     */
    public String getName() {
        return alias;
    }
}
