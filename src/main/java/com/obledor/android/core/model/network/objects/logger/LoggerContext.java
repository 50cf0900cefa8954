/*
 * Collects device, app and network details in one object: brand, OS and app versions, a custom
 * login value, network, device id and name, IP and headers. Every value enters through the single
 * constructor and has only a getter, and SerializedName maps each one to a capitalised JSON key.
 */
package com.obledor.android.core.model.network.objects.logger;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;

public class LoggerContext implements Serializable {
    @SerializedName("Brand")
    private String brand;
    @SerializedName("OsVersion")
    private String osVersion;
    @SerializedName("CustomLogin")
    private String customLogin;
    @SerializedName("AppVersion")
    private String appVersion;
    @SerializedName("AppVersionCode")
    private String appVersionCode;
    @SerializedName("Network")
    private String network;
    @SerializedName("DeviceId")
    private String deviceId;
    @SerializedName("DeviceName")
    private String deviceName;
    @SerializedName("Ip")
    private String ip;
    /**
     * Being a map, the headers are written by Gson as a JSON object of header names to values;
     * under Gson's default settings a null map is left out.
     */
    @SerializedName("Headers")
    private HashMap<String, String> headers;

    /**
     * The headers map is stored by reference, not copied, so a caller that later adds a header to
     * its own map changes what getHeaders returns.
     */
    public LoggerContext(String brand, String osVersion, String customLogin, String appVersion, String appVersionCode, String network, String deviceId, String deviceName, String ip, HashMap<String, String> headers) {
        this.brand = brand;
        this.osVersion = osVersion;
        this.customLogin = customLogin;
        this.appVersion = appVersion;
        this.appVersionCode = appVersionCode;
        this.network = network;
        this.deviceId = deviceId;
        this.deviceName = deviceName;
        this.ip = ip;
        this.headers = headers;
    }

    public String getBrand() {
        return brand;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getCustomLogin() {
        return customLogin;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getAppVersionCode() {
        return appVersionCode;
    }

    public String getNetwork() {
        return network;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getIp() {
        return ip;
    }

    public HashMap<String, String> getHeaders() {
        return headers;
    }
}
