/*
 * Carries the payload for registering a biometric access code: a device identifier, a security key
 * and an access-code type number, with extended properties passed up to RequestObject. Gson maps
 * the fields to the keys DeviceId, SecurityKey and AccessCodetypeId. Every field has a getter and
 * a setter, so a built request can still be changed after construction.
 */
package com.obledor.android.core.model.network.request.biometrics;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestRegisterNewBiometricAccessCode extends RequestObject {
    @SerializedName("DeviceId")
    private String deviceId;
    @SerializedName("SecurityKey")
    private String securityKey;
    /**
     * This JSON key spells the type segment with a lowercase t, unlike the AccessCodeTypeId key of
     * the delete request; Gson uses the annotation string exactly, so changing its case changes
     * the key that is written.
     */
    @SerializedName("AccessCodetypeId")
    private int accessCodetypeId;

    @Override
    public String toString() {
        return "RequestRegisterNewBiometricAccessCode{" +
                "deviceId='" + deviceId + '\'' +
                ", securityKey='" + securityKey + '\'' +
                ", accessCodetypeId=" + accessCodetypeId +
                '}';
    }

    public RequestRegisterNewBiometricAccessCode(List<ExtendedPropertie> extendedProperties, String deviceId, String securityKey, int accessCodeTypeId) {
        super(extendedProperties);
        this.deviceId = deviceId;
        this.securityKey = securityKey;
        this.accessCodetypeId = accessCodeTypeId;
    }

    public int getAccessCodetypeId() {
        return accessCodetypeId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getSecurityKey() {
        return securityKey;
    }

    public void setAccessCodetypeId(int accessCodetypeId) {
        this.accessCodetypeId = accessCodetypeId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setSecurityKey(String securityKey) {
        this.securityKey = securityKey;
    }
}
