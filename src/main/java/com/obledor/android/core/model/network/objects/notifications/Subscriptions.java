/*
 * Maps one alert subscription from JSON through Gson, linking account, client, alert type,
 * operator and channel by string ids together with a value and a user branch. Every value is a
 * string, with no parsing or checks, and one extra Boolean, subscriptionAvailable, uses its Java
 * field name as the JSON key because it has no annotation. It is Serializable with a fixed
 * serialVersionUID.
 */
package com.obledor.android.core.model.network.objects.notifications;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Subscriptions implements Serializable {
    /**
     * Fixed so that stored serialized forms keep loading after recompiles; any field change needs
     * a matching decision about this number.
     */
    private static final long serialVersionUID = -5326892311581719722L;

    /**
     * All ids here are Strings, so comparisons must use equals, not ==, and the class never checks
     * their format.
     */
    @SerializedName("AccountID")
    private String accountId;

    @SerializedName("ID")
    private String id;

    @SerializedName("ClientID")
    private String clientId;

    @SerializedName("AlertTypeID")
    private String alertTypeId;

    /**
     * Kept as text even if it holds a number; anything that compares it with a threshold has to
     * parse it first and handle a null or malformed value.
     */
    @SerializedName("Value")
    private String value;

    @SerializedName("OperatorID")
    private String operatorId;

    @SerializedName("ChannelID")
    private String channelId;

    @SerializedName("UserBranch")
    private String userBranch;

    /**
     * With no annotation, Gson matches this to a JSON key named subscriptionAvailable; under
     * Gson's default settings a null value is left out when serializing.
     */
    private Boolean subscriptionAvailable;

    /**
     * The only constructor takes all nine values in this order; Gson builds instances without
     * running it, so none of these assignments apply to deserialized objects.
     */
    public Subscriptions(String accountId, String id, String clientId, String alertTypeId, String value, String operatorId, String channelId, String userBranch, Boolean subscriptionAvailable) {
        this.accountId = accountId;
        this.id = id;
        this.clientId = clientId;
        this.alertTypeId = alertTypeId;
        this.value = value;
        this.operatorId = operatorId;
        this.channelId = channelId;
        this.userBranch = userBranch;
        this.subscriptionAvailable = subscriptionAvailable;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getAlertTypeId() {
        return alertTypeId;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getClientId() {
        return clientId;
    }

    public String getId() {
        return id;
    }

    public String getOperatorId() {
        return operatorId;
    }

    /**
     * May return null; unboxing it directly in a condition throws, so callers should test for null
     * first.
     */
    public Boolean getSubscriptionAvailable() {
        return subscriptionAvailable;
    }

    public String getUserBranch() {
        return userBranch;
    }

    public String getValue() {
        return value;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAlertTypeId(String alertTypeId) {
        this.alertTypeId = alertTypeId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public void setSubscriptionAvailable(Boolean subscriptionAvailable) {
        this.subscriptionAvailable = subscriptionAvailable;
    }

    public void setUserBranch(String userBranch) {
        this.userBranch = userBranch;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Includes every id and the value, with nulls printed as the text null, so output can contain
     * account and client ids.
     */
    @Override
    public String toString() {
        return "Subscriptions{" +
                "accountId='" + accountId + '\'' +
                ", id='" + id + '\'' +
                ", clientId='" + clientId + '\'' +
                ", alertTypeId='" + alertTypeId + '\'' +
                ", value='" + value + '\'' +
                ", operatorId='" + operatorId + '\'' +
                ", channelId='" + channelId + '\'' +
                ", userBranch='" + userBranch + '\'' +
                ", subscriptionAvailable=" + subscriptionAvailable +
                '}';
    }
}
