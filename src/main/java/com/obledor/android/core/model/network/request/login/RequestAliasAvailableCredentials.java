/*
 * Describes a lookup of the credentials available for a user alias, together with where the
 * request comes from: network address, coordinates, agent string and device details. It extends no
 * parent and implements no interface, so it keeps its own extended-property list under the
 * "ExtendedProperties" key. It is filled entirely through the constructor or setters before Gson
 * writes it out.
 */
package com.obledor.android.core.model.network.request.login;

import com.obledor.android.core.model.network.objects.generic.ExtendedProperty;
import com.obledor.android.core.model.network.objects.login.DeviceInfo;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.UUID;

public class RequestAliasAvailableCredentials {

    @SerializedName("AliasValue")
    private String aliasValue;

    /**
     * The alias travels both as a raw value and as a UUID id; nothing here ties the two together
     * or requires either to be set.
     */
    @SerializedName("AliasId")
    private UUID aliasId;

    @SerializedName("Ip")
    private String ip;

    /**
     * Latitude and longitude are Strings, so they reach the JSON exactly as the caller formatted
     * them, with no numeric parsing or range check.
     */
    @SerializedName("Lat")
    private String lat;

    @SerializedName("Lon")
    private String lon;

    @SerializedName("Agent")
    private String agent;

    @SerializedName("DeviceInfo")
    private DeviceInfo deviceInfo;

    /**
     * Uses ExtendedProperty, a different type from the ExtendedPropertie list that RequestObject
     * subclasses pass to their parent.
     */
    @SerializedName("ExtendedProperties")
    private List<ExtendedProperty> aliasExtendedProperties;

    /**
     * Stores all eight arguments in place; any of them may be null.
     */
    public RequestAliasAvailableCredentials(String aliasValue, UUID aliasId, String ip, String lat, String lon, String agent, DeviceInfo deviceInfo, List<ExtendedProperty> aliasExtendedProperties) {
        this.aliasValue = aliasValue;
        this.aliasId = aliasId;
        this.ip = ip;
        this.lat = lat;
        this.lon = lon;
        this.agent = agent;
        this.deviceInfo = deviceInfo;
        this.aliasExtendedProperties = aliasExtendedProperties;
    }

    @Override
    public String toString() {
        return "RequestAliasAvailableCredentials{" +
                "aliasValue='" + aliasValue + '\'' +
                ", aliasId=" + aliasId +
                ", ip='" + ip + '\'' +
                ", lat='" + lat + '\'' +
                ", lon='" + lon + '\'' +
                ", agent='" + agent + '\'' +
                ", deviceInfo=" + deviceInfo +
                ", aliasExtendedProperties=" + aliasExtendedProperties +
                '}';
    }

    public String getAgent() {
        return agent;
    }

    public List<ExtendedProperty> getAliasExtendedProperties() {
        return aliasExtendedProperties;
    }

    public UUID getAliasId() {
        return aliasId;
    }

    public String getAliasValue() {
        return aliasValue;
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

    public void setAgent(String agent) {
        this.agent = agent;
    }

    public void setAliasExtendedProperties(List<ExtendedProperty> aliasExtendedProperties) {
        this.aliasExtendedProperties = aliasExtendedProperties;
    }

    public void setAliasId(UUID aliasId) {
        this.aliasId = aliasId;
    }

    public void setAliasValue(String aliasValue) {
        this.aliasValue = aliasValue;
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
