/*
 * Records one notification subscription: its id, the chosen channels, an AlertOperator and a
 * numeric value, all filled by Gson.
 */
package com.obledor.android.core.model.network.objects.alerts;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AlertNotificationSubscription implements Serializable {
    @SerializedName("NotificationId")
    private Integer notificationId;
    @SerializedName("Channels")
    private List<AlertChannel> channels;
    @SerializedName("Operator")
    private AlertOperator operator;
    /**
     * A Double keeps the fraction of the JSON number, for example 150.75, and is null when the key
     * is absent.
     */
    @SerializedName("Value")
    private Double value;

    public Integer getNotificationId() {
        return notificationId;
    }

    public List<AlertChannel> getChannels() {
        return channels;
    }

    public AlertOperator getOperator() {
        return operator;
    }

    public Double getValue() {
        return value;
    }
}
