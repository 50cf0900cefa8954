/*
 * Keeps a static handle to the running Application and follows activity lifecycle callbacks to
 * remember the newest live FragmentActivity. onCreate sets the handle, registers itself for those
 * callbacks and starts Reprint, in that order. Concrete apps subclass it to give their name, key
 * texts, certificate key and signature key.
 */
package com.obledor.android.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.github.ajalt.reprint.core.Reprint;

/**
 * Base of the apps' Application classes. It keeps the running instance and the activity on top,
 * and asks the app for its own name and key texts.
 */
public abstract class CoreApplicationClass extends Application implements Application.ActivityLifecycleCallbacks {

    /**
     * Set in onCreate, so it is null until the Application has been created.
     */
    private static CoreApplicationClass instance;

    /**
     * Written only by the lifecycle callbacks below; read through getTopActivity.
     */
    private FragmentActivity topActivity;

    public static CoreApplicationClass getInstance() {
        return instance;
    }

    /**
     * Phones are the devices whose screen is smaller than the large size class; tablets are not.
     */
    public static boolean isDeviceTypePhone() {
        // Example: a normal-size screen yields a value below SCREENLAYOUT_SIZE_LARGE and counts as
        // a phone, while a large or xlarge one does not.
        int screenSize = instance.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return screenSize < Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before callbacks are registered, so getInstance already works when the first
        // activity callback arrives.
        instance = this;
        registerActivityLifecycleCallbacks(this);
        Reprint.initialize(this);
    }

    /**
     * The application context: strings and colours read through it follow the app's locale.
     */
    public Context getContext() {
        return this;
    }

    /**
     * The screen activity (a FragmentActivity, as all the apps' screens are) last created or
     * resumed, or null when none is alive. Plain activities that pass over it, such as the OAuth
     * callback, leave it as it is.
     */
    public FragmentActivity getTopActivity() {
        return topActivity;
    }

    public abstract String getAppName();

    /**
     * Text from which the keys for passwords and tokens are derived (FetchSecretTask).
     */
    public abstract String getAppText();

    /**
     * Text from which the key for encrypted request bodies and logs is derived.
     */
    public abstract String getAppEncryptKeyText();

    /**
     * The server certificate's public key in hex, for RsaPinningTrustManager and SSLSocketUtils.
     */
    public abstract String getRsaPublicKey();

    /**
     * The app's signature key, or null when the app signature is not checked.
     */
    public abstract String getSignatureKey();

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // A newly created screen becomes the top one at once, without waiting for its resume.
        onActivityResumed(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Activities that are not FragmentActivity never replace the current top.
        if (activity instanceof FragmentActivity) {
            topActivity = (FragmentActivity) activity;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Only the top activity clears it; destroying an activity behind it leaves the top in
        // place.
        if (topActivity == activity) {
            topActivity = null;
        }
    }
}
