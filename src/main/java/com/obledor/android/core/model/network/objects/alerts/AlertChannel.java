/*
 * Pairs an alert channel's numeric id with its name, both read by Gson; the Integer id is null
 * when its key is missing.
 */
package com.obledor.android.core.model.network.objects.alerts;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AlertChannel implements Serializable {
    @SerializedName("AlertChannelId")
    private Integer alertChannelId;
    @SerializedName("Name")
    private String name;

    public Integer getAlertChannelId() {
        return alertChannelId;
    }

    public String getName() {
        return name;
    }
}
