/*
 * Builds the login request body: device details, alias, network address and coordinates, and
 * optionally a list of credentials, with extended properties passed to the RequestObject parent.
 * Two constructors cover the cases with and without credentials, and setters allow credentials to
 * be attached later, before Gson serializes the object.
 */
package com.obledor.android.core.model.network.request.login;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.login.AuthCredential;
import com.obledor.android.core.model.network.objects.login.DeviceInfo;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestLogin extends RequestObject {

    @SerializedName("DeviceInfo")
    private DeviceInfo deviceInfo;

    @SerializedName("Alias")
    private String alias;

    @SerializedName("Ip")
    private String ip;

    @SerializedName("Lat")
    private String lat;

    @SerializedName("Lon")
    private String lon;

    /**
     * Left null by the shorter constructor; it gets a value only from the longer constructor or
     * from setCredentials.
     */
    @SerializedName("Credentials")
    private List<AuthCredential> credentials;

    /**
     * Used when credentials are not known yet; every other field is set exactly as in the longer
     * constructor below.
     */
    public RequestLogin(List<ExtendedPropertie> extendedPropertie, DeviceInfo deviceInfo, String alias, String ip, String lat, String lon) {
        super(extendedPropertie);
        this.deviceInfo = deviceInfo;
        this.alias = alias;
        this.ip = ip;
        this.lat = lat;
        this.lon = lon;
    }

    /**
     * Same assignments as the shorter constructor plus credentials, so a change to one
     * constructor's field handling should be mirrored in the other.
     */
    public RequestLogin(List<ExtendedPropertie> extendedPropertie, DeviceInfo deviceInfo, String alias, String ip, String lat, String lon, List<AuthCredential> credentials) {
        super(extendedPropertie);
        this.deviceInfo = deviceInfo;
        this.alias = alias;
        this.ip = ip;
        this.lat = lat;
        this.lon = lon;
        this.credentials = credentials;
    }

    /**
     * Prints credentials through the list's own toString, which calls toString on each
     * AuthCredential; the inherited extended properties are not included.
     */
    @Override
    public String toString() {
        return "RequestLogin{" +
                "deviceInfo=" + deviceInfo +
                ", alias='" + alias + '\'' +
                ", ip='" + ip + '\'' +
                ", lat='" + lat + '\'' +
                ", lon='" + lon + '\'' +
                ", credentials=" + credentials +
                '}';
    }

    public String getAlias() {
        return alias;
    }

    public List<AuthCredential> getCredentials() {
        return credentials;
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public String getIp() {
        return ip;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setCredentials(List<AuthCredential> credentials) {
        this.credentials = credentials;
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }
}
