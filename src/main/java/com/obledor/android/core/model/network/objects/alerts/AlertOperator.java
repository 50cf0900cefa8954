/*
 * Represents one alert operator from JSON, with Id, Name and IsActive mapped onto the three
 * fields; the class only stores and returns these values.
 */
package com.obledor.android.core.model.network.objects.alerts;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AlertOperator implements Serializable {
    /**
     * Serialized under the key Id even though the field is named alertOperatorId.
     */
    @SerializedName("Id")
    private Integer alertOperatorId;
    @SerializedName("Name")
    private String name;
    /**
     * Boxed, so it stays null when the key is absent and getActive() can return null.
     */
    @SerializedName("IsActive")
    private Boolean isActive;

    public AlertOperator(Integer alertOperatorId, String name, Boolean isActive) {
        this.alertOperatorId = alertOperatorId;
        this.name = name;
        this.isActive = isActive;
    }

    public Boolean getActive() {
        return isActive;
    }

    public Integer getAlertOperatorId() {
        return alertOperatorId;
    }

    public String getName() {
        return name;
    }

    public void setActive(Boolean active) {
        isActive = active;
    }

    public void setAlertOperatorId(Integer alertOperatorId) {
        this.alertOperatorId = alertOperatorId;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "AlertOperator{" +
                "alertOperatorId=" + alertOperatorId +
                ", name='" + name + '\'' +
                ", isActive=" + isActive +
                '}';
    }
}
