package com.obledor.android.core.model.network.objects.alerts;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.objects.notifications.Operator;

import java.io.Serializable;
import java.util.List;

public class AlertNotificationSubscription implements Serializable {
    @SerializedName("NotificationId")
    private Integer notificationId;
    @SerializedName("Channels")
    private List<AlertChannel> channels;
    @SerializedName("Operator")
    private Operator operator;

    public Integer getNotificationId() {
        return notificationId;
    }

    public List<AlertChannel> getChannels() {
        return channels;
    }

    public Operator getOperator() {
        return operator;
    }
}
