/*
 * Pairs a notification method id with its translated display text and extended properties; lists
 * of these arrive under the NotifyMethods key of the notify-methods result.
 */
package com.obledor.android.addons.etransfers.response.etransfers;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class NotifyMethod implements Serializable {

    /**
     * The id is a String, so it must be compared with equals, not ==, when matching a chosen
     * method.
     */
    @SerializedName("NotificationMethodId")
    private String notificationMethodId;
    /**
     * Holds the already translated text exactly as delivered; no localisation happens in this
     * class.
     */
    @SerializedName("NotificationMethodTranslated")
    private String notificationMethodTranslated;
    /**
     * Null when the key is missing, because the initializer matches Java's default.
     */
    @SerializedName("ExtendedProperties")
    private List<ExtendedPropertie> extendedProperties = null;

    public String getNotificationMethodId() {
        return notificationMethodId;
    }

    public void setNotificationMethodId(String notificationMethodId) {
        this.notificationMethodId = notificationMethodId;
    }

    public String getNotificationMethodTranslated() {
        return notificationMethodTranslated;
    }

    public void setNotificationMethodTranslated(String notificationMethodTranslated) {
        this.notificationMethodTranslated = notificationMethodTranslated;
    }

    public List<ExtendedPropertie> getExtendedProperties() {
        return extendedProperties;
    }

    public void setExtendedProperties(List<ExtendedPropertie> extendedProperties) {
        this.extendedProperties = extendedProperties;
    }

}
