/*
 * Carries a device identifier and an integer credential type for a request that deletes a
 * biometric access code, on top of BaseInput's component tag and extended properties. One
 * constructor forwards a credentials map to BaseInput and the other does not. Both store the two
 * fields unchanged, and setters allow either one to be changed afterwards.
 */
package com.obledor.android.core.model.input.biometric;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class DeleteBiometricAccessCodeInput extends BaseInput {

    private String deviceId;
    /**
     * The primitive int cannot hold null, unlike the boxed fields of sibling inputs, so every
     * caller has to supply some number.
     */
    private int credentialType;

    public DeleteBiometricAccessCodeInput(Integer componentTag, List<ExtendedPropertie> extendedproperties,
                                          String deviceId, int credentialType) {
        super(componentTag, extendedproperties);
        this.deviceId = deviceId;
        this.credentialType = credentialType;
    }

    public DeleteBiometricAccessCodeInput(Integer componentTag, List<ExtendedPropertie> extendedproperties,
                                          HashMap<String, String> credentials, String deviceId, int credentialType) {
        super(componentTag, extendedproperties, credentials);
        this.deviceId = deviceId;
        this.credentialType = credentialType;
    }

    public int getCredentialType() {
        return credentialType;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setCredentialType(int credentialType) {
        this.credentialType = credentialType;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public String toString() {
        return "DeleteBiometricAccessCodeInput{" +
                "deviceId='" + deviceId + '\'' +
                ", credentialType=" + credentialType +
                '}';
    }
}
