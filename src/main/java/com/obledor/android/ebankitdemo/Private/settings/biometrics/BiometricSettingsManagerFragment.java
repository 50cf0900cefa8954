/*
 * Holds the callback type through which the biometric settings list reports a tapped setting.
 */
package com.obledor.android.ebankitdemo.Private.settings.biometrics;

import com.obledor.android.core.features.presenters.biometric.objects.BiometricSettingsItem;

/**
 * The biometric settings screen is not in this version: only what
 * BiometricSettingsAuthenticationTypeListViewAdapter uses of it.
 */
public class BiometricSettingsManagerFragment {

    /**
     * Hears the tapped biometric setting.
     */
    public interface BiometricSettingsItemAdapterInterface {
        /**
         * Receives the tapped item itself, not its position.
         */
        void onClick(BiometricSettingsItem biometricSettingsItem);
    }
}
