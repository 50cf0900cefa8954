/*
 * Holds the screen state of one credential type: whether it is active, whether it is the default
 * and whether it is locked. All flags are set by the constructor and may change through the
 * setters, while the type itself is fixed. Being Serializable, it carries the enum with it.
 */
package com.obledor.android.core.features.presenters.biometric.objects;

import com.obledor.android.core.features.constants.CredentialType;

import java.io.Serializable;

public class BiometricSettingsItem implements Serializable {
    /**
     * Has no setter, so the type stays as constructed.
     */
    private CredentialType biometricType;
    private boolean active;
    /**
     * Named with an is prefix; it is read through isDefault and written through setDefault.
     */
    private boolean isDefault;
    private boolean locked;

    public BiometricSettingsItem(CredentialType biometricType, boolean active, boolean isDefault, boolean locked) {
        this.biometricType = biometricType;
        this.active = active;
        this.isDefault = isDefault;
        this.locked = locked;
    }

    public CredentialType getBiometricType() {
        return biometricType;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }
}
