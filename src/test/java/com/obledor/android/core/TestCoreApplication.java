/*
 * Gives core tests a CoreApplicationClass with a fixed name and fixed text values, and null RSA
 * public and signature keys, so they run without the phone app.
 */
package com.obledor.android.core;

/**
 * The application for core tests that run without the phone app.
 */
public class TestCoreApplication extends CoreApplicationClass {

    @Override
    public String getAppName() {
        return "obledorCore";
    }

    @Override
    public String getAppText() {
        return "test";
    }

    @Override
    public String getAppEncryptKeyText() {
        return "test";
    }

    @Override
    public String getRsaPublicKey() {
        return null;
    }

    @Override
    public String getSignatureKey() {
        return null;
    }
}
