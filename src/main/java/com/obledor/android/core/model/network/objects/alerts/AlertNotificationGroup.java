/*
 * Holds one alert notification group mapped from JSON by Gson, where the payload key Id lands in
 * alertNotificationGroupId. Besides its name and active flag, a group carries an Order value and a
 * SourceId. The creation and update timestamps stay as strings until getDateCreated or
 * getDateUpdated parses them through GlobalizationDateUtils. Nothing here sorts or filters by
 * order or sourceId; the class only stores and returns them.
 */
package com.obledor.android.core.model.network.objects.alerts;

import com.obledor.android.core.utils.GlobalizationDateUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class AlertNotificationGroup implements Serializable {
    /**
     * The JSON key is Id, while the field and its accessors use the longer name; a rename must
     * keep the annotation value to keep matching the payload.
     */
    @SerializedName("Id")
    private Integer alertNotificationGroupId;
    @SerializedName("Name")
    private String name;
    @SerializedName("IsActive")
    private Boolean isActive;
    /**
     * Boxed, so it can be null, and any comparison by getOrder() must handle that before unboxing.
     */
    @SerializedName("Order")
    private Integer order;
    @SerializedName("SourceId")
    private Integer sourceId;
    @SerializedName("DateCreated")
    private String dateCreated;
    @SerializedName("DateUpdated")
    private String dateUpdated;

    public AlertNotificationGroup(Integer alertNotificationGroupId, String name, Boolean isActive, Integer order, Integer sourceId, String dateCreated, String dateUpdated) {
        this.alertNotificationGroupId = alertNotificationGroupId;
        this.name = name;
        this.isActive = isActive;
        this.order = order;
        this.sourceId = sourceId;
        this.dateCreated = dateCreated;
        this.dateUpdated = dateUpdated;
    }

    public Boolean getActive() {
        return isActive;
    }

    public Integer getAlertNotificationGroupId() {
        return alertNotificationGroupId;
    }

    /**
     * Parsed on every call. A null or unparseable string yields whatever
     * GlobalizationDateUtils.getDateFromString returns for it.
     */
    public Date getDateCreated() {
        return GlobalizationDateUtils.getDateFromString(dateCreated);
    }

    /**
     * Parses dateUpdated on every call, in the same way getDateCreated parses dateCreated.
     */
    public Date getDateUpdated() {
        return GlobalizationDateUtils.getDateFromString(dateUpdated);
    }

    public String getName() {
        return name;
    }

    public Integer getOrder() {
        return order;
    }

    public Integer getSourceId() {
        return sourceId;
    }

    public void setActive(Boolean active) {
        isActive = active;
    }

    public void setAlertNotificationGroupId(Integer alertNotificationGroupId) {
        this.alertNotificationGroupId = alertNotificationGroupId;
    }

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    /**
     * Stores the raw timestamp string, which is parsed only when getDateUpdated is called.
     */
    public void setDateUpdated(String dateUpdated) {
        this.dateUpdated = dateUpdated;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public void setSourceId(Integer sourceId) {
        this.sourceId = sourceId;
    }

    @Override
    public String toString() {
        // Shows the raw date strings rather than parsed dates.
        return "AlertNotificationGroup{" +
                "alertNotificationGroupId=" + alertNotificationGroupId +
                ", name='" + name + '\'' +
                ", isActive=" + isActive +
                ", order=" + order +
                ", sourceId=" + sourceId +
                ", dateCreated='" + dateCreated + '\'' +
                ", dateUpdated='" + dateUpdated + '\'' +
                '}';
    }
}
