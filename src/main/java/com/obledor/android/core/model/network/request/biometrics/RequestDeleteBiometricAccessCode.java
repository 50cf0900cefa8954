/*
 * Holds the payload for deleting a biometric access code: a device identifier and an access-code
 * type number, plus the extended properties handed to the RequestObject constructor. Gson writes
 * the two fields under the JSON keys DeviceId and AccessCodeTypeId, and toString prints both
 * fields.
 */
package com.obledor.android.core.model.network.request.biometrics;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestDeleteBiometricAccessCode extends RequestObject {
    @SerializedName("DeviceId")
    private String deviceId;
    @SerializedName("AccessCodeTypeId")
    private int accessCodeTypeId;

    @Override
    public String toString() {
        return "RequestDeleteBiometricAccessCode{" +
                "deviceId='" + deviceId + '\'' +
                ", accessCodeTypeId=" + accessCodeTypeId +
                '}';
    }

    /**
     * Extended properties go to the superclass first, as Java requires, and only then are the two
     * fields set; no argument is checked, so a null deviceId stays null.
     */
    public RequestDeleteBiometricAccessCode(List<ExtendedPropertie> extendedProperties, String deviceId, int accessCodeTypeId) {
        super(extendedProperties);
        this.deviceId = deviceId;
        this.accessCodeTypeId = accessCodeTypeId;
    }

    public int getAccessCodeTypeId() {
        return accessCodeTypeId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setAccessCodeTypeId(int accessCodeTypeId) {
        this.accessCodeTypeId = accessCodeTypeId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
