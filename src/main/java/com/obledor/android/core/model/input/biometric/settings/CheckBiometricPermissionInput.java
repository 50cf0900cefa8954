/*
 * Names the CredentialType whose biometric permission is to be checked. It can be built from the
 * type alone, or with the component tag, extended properties and extra headers passed on to
 * BaseInput.
 */
package com.obledor.android.core.model.input.biometric.settings;

import com.obledor.android.core.features.constants.CredentialType;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class CheckBiometricPermissionInput extends BaseInput {
    private CredentialType biometricType;

    /**
     * Only the type is set here, and the BaseInput part is left to its no-argument constructor.
     */
    public CheckBiometricPermissionInput(CredentialType biometricType) {
        this.biometricType = biometricType;
    }

    public CheckBiometricPermissionInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> customExtraHeaders, CredentialType biometricType) {
        super(componentTag, extendedProperties, customExtraHeaders);
        this.biometricType = biometricType;
    }

    public CredentialType getBiometricType() {
        return biometricType;
    }
}
