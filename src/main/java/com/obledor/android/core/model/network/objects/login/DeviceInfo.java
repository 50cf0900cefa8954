/*
 * Describes the device making a request and can be turned into JSON in two ways. Gson can use the
 * @SerializedName keys, or jsonSerializable can build an org.json object by hand with the same key
 * names held in the constants. createDeviceInfoFromSession fills an instance from stored
 * configuration and device helpers. Otherwise the constructors and setters only assign fields.
 */
package com.obledor.android.core.model.network.objects.login;

import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.utils.DeviceIdentificationUtils;
import com.obledor.android.core.utils.JSONUtils;
import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class DeviceInfo {

    private static final String DEVICE_FAMILY_KEY = "DeviceFamily";
    private static final String DEVICE_ID_KEY = "DeviceId";
    private static final String DEVICE_MODEL_KEY = "DeviceModel";
    private static final String PUSH_TOKEN = "PushToken";
    private static final String DEVICE_APPLICATION = "DeviceApplication";

    /**
     * The device id.
     */
    @SerializedName("DeviceId")
    private String deviceId;

    @SerializedName("DeviceModel")
    private String deviceModel;

    /**
     * The device family.
     */
    @SerializedName("DeviceFamily")
    private Integer deviceFamily;

    /**
     * The push token.
     */
    @SerializedName("PushToken")
    private String pushToken;
    /**
     * The device application in use
     */
    @SerializedName("DeviceApplication")
    private String deviceApplication;

    /**
     * This form leaves deviceApplication null.
     */
    public DeviceInfo(String deviceId, String deviceModel, Integer deviceFamily, String pushToken) {
        this.deviceId = deviceId;
        this.deviceModel = deviceModel;
        this.deviceFamily = deviceFamily;
        this.pushToken = pushToken;
    }

    public DeviceInfo(String deviceId, String deviceModel, Integer deviceFamily, String pushToken, String deviceApplication) {
        this.deviceId = deviceId;
        this.deviceModel = deviceModel;
        this.deviceFamily = deviceFamily;
        this.pushToken = pushToken;
        this.deviceApplication = deviceApplication;
    }

    public String getDeviceApplication() {
        return deviceApplication;
    }

    public Integer getDeviceFamily() {
        return deviceFamily;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getPushToken() {
        return pushToken;
    }

    /**
     * Writes all five fields into a new JSONObject through JSONUtils.jsonPut and returns its text,
     * so what a null field looks like in the output depends on jsonPut.
     */
    public String jsonSerializable() {
        JSONObject jsonBody = new JSONObject();
        JSONUtils.jsonPut(jsonBody, DEVICE_ID_KEY, deviceId);
        JSONUtils.jsonPut(jsonBody, DEVICE_FAMILY_KEY, deviceFamily);
        JSONUtils.jsonPut(jsonBody, DEVICE_MODEL_KEY, deviceModel);
        JSONUtils.jsonPut(jsonBody, PUSH_TOKEN, pushToken);
        JSONUtils.jsonPut(jsonBody, DEVICE_APPLICATION, deviceApplication);
        return jsonBody.toString();
    }

    public void setDeviceApplication(String deviceApplication) {
        this.deviceApplication = deviceApplication;
    }

    public void setDeviceFamily(Integer deviceFamily) {
        this.deviceFamily = deviceFamily;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }

    @Override
    public String toString() {
        return "DeviceInfo{" +
                "deviceId='" + deviceId + '\'' +
                ", deviceModel='" + deviceModel + '\'' +
                ", deviceFamily=" + deviceFamily +
                ", pushToken='" + pushToken + '\'' +
                ", deviceApplication='" + deviceApplication + '\'' +
                '}';
    }

    /**
     * Device family is fixed at 1. The id and push token come from ConfigData, and the model and
     * application text come from DeviceIdentificationUtils, so the result reflects whatever those
     * hold at the moment of the call.
     */
    public static DeviceInfo createDeviceInfoFromSession() {
        return new DeviceInfo(ConfigData.getDeviceId(), DeviceIdentificationUtils.getDeviceName(), 1,
                ConfigData.getSyncPushToken(), DeviceIdentificationUtils.getDeviceType());
    }
}
