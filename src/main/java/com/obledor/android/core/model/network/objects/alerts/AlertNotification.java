/*
 * Describes one alert notification as parsed by Gson. It holds an id, a name, a mandatory flag, a
 * default channel number and a template map with Integer keys.
 */
package com.obledor.android.core.model.network.objects.alerts;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;

public class AlertNotification implements Serializable {
    @SerializedName("AlertNotificationId")
    private Integer alertNotificationId;
    @SerializedName("Name")
    private String name;
    @SerializedName("Mandatory")
    private Boolean mandatory;
    @SerializedName("DefaultChannel")
    private Integer defaultChannel;
    /**
     * Gson reads JSON object keys as text and converts them to Integer, so a key like "2" becomes
     * 2 and a non-numeric key makes parsing fail.
     */
    @SerializedName("ChannelNotificationTemplate")
    private HashMap<Integer, String> channelNotificationTemplate;

    public Integer getAlertNotificationId() {
        return alertNotificationId;
    }

    public String getName() {
        return name;
    }

    public Boolean getMandatory() {
        return mandatory;
    }

    public Integer getDefaultChannel() {
        return defaultChannel;
    }

    public HashMap<Integer, String> getChannelNotificationTemplate() {
        return channelNotificationTemplate;
    }
}
