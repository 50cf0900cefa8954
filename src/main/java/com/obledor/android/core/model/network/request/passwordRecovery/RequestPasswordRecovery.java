/*
 * Request body that starts password recovery. It sends device info, a username, the ip, lat and
 * lon strings, and a list of AuthCredential entries. Unlike most requests here, it calls the
 * no-argument RequestObject constructor, so this class passes no extended properties.
 */
package com.obledor.android.core.model.network.request.passwordRecovery;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.objects.login.AuthCredential;
import com.obledor.android.core.model.network.objects.login.DeviceInfo;
import com.obledor.android.core.model.network.request.generic.RequestObject;

import java.util.List;

public class RequestPasswordRecovery extends RequestObject {
    @SerializedName("deviceInfo")
    private DeviceInfo deviceInfo;
    @SerializedName("username")
    private String username;
    @SerializedName("ip")
    private String ip;
    /**
     * lat and lon are strings, so coordinates go out as text with no number formatting applied
     * here.
     */
    @SerializedName("lat")
    private String lat;
    @SerializedName("lon")
    private String lon;
    @SerializedName("credentials")
    private List<AuthCredential> credentials;

    public RequestPasswordRecovery(DeviceInfo deviceInfo, String username, String ip, String lat, String lon, List<AuthCredential> credentials) {
        super();
        this.deviceInfo = deviceInfo;
        this.username = username;
        this.ip = ip;
        this.lat = lat;
        this.lon = lon;
        this.credentials = credentials;
    }
}
