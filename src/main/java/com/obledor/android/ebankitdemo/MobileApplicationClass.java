/*
 * Supplies the core's hooks with this app's fixed name, texts and keys. It also keeps a
 * process-wide logged-in flag that screens set and read.
 */
package com.obledor.android.ebankitdemo;

import android.view.View;

import com.obledor.android.core.CoreApplicationClass;

/**
 * The phone app's Application: it gives the core the app's name and key texts, and keeps whether a
 * user is logged in for the screens that open the private area.
 */
public class MobileApplicationClass extends CoreApplicationClass {

    /**
     * Static, so the flag is shared by every caller and resets to false when the process restarts.
     */
    private static boolean isLoggedIn = false;

    public static MobileApplicationClass getInstance() {
        // The cast throws ClassCastException if the running application is another
        // CoreApplicationClass subclass.
        return (MobileApplicationClass) CoreApplicationClass.getInstance();
    }

    /**
     * Read statically but written through the instance; both use the same static field.
     */
    public static boolean getIsLoggedIn() {
        return isLoggedIn;
    }

    public void setIsLoggedIn(boolean isLoggedIn) {
        MobileApplicationClass.isLoggedIn = isLoggedIn;
    }

    /**
     * True when the app's current configuration lays text out from right to left.
     */
    public static boolean isRtl() {
        // Follows the layout direction of the application's current resources, which comes from
        // the locale; a screen's own direction is not consulted.
        return getInstance().getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    @Override
    public String getAppName() {
        // Fixed name the core asks for; changing it changes what the core receives.
        return "demoBankCore";
    }

    @Override
    public String getAppText() {
        return "ObledorDemoAppText";
    }

    @Override
    public String getAppEncryptKeyText() {
        // Text the core uses for its encryption key; changing it leaves data encrypted with the
        // old text unreadable by the same scheme.
        return "ObledorDemoEncryptKeyText";
    }

    /**
     * No certificate is pinned (Configs.PINNING_MODE is None).
     */
    @Override
    public String getRsaPublicKey() {
        return null;
    }

    /**
     * The app signature is not checked (Configs.SHOULD_CHECK_APP_SIGNATURE is false).
     */
    @Override
    public String getSignatureKey() {
        return null;
    }
}
