/*
 * Describes one alert frequency option received as JSON, mapping the Id, FrequencyCode, Name and
 * IsActive keys and the two timestamp keys onto fields. The timestamps are held as the strings
 * received. They become Date objects only when getDateCreated or getDateUpdated runs, through
 * GlobalizationDateUtils.getDateFromString. The setters take those same raw strings, so the date
 * getters and setters use different types.
 */
package com.obledor.android.core.model.network.objects.alerts;

import com.obledor.android.core.utils.GlobalizationDateUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class AlertFrequency implements Serializable {
    @SerializedName("FrequencyCode")
    private String frequencyCode;
    @SerializedName("Id")
    private Integer id;
    @SerializedName("Name")
    private String name;
    /**
     * Boxed, so it stays null when the key is absent and getActive() can return null.
     */
    @SerializedName("IsActive")
    private Boolean isActive;
    @SerializedName("DateCreated")
    private String dateCreated;
    @SerializedName("DateUpdated")
    private String dateUpdated;

    public AlertFrequency(String frequencyCode, Integer id, String name, Boolean isActive, String dateCreated, String dateUpdated) {
        this.frequencyCode = frequencyCode;
        this.id = id;
        this.name = name;
        this.isActive = isActive;
        this.dateCreated = dateCreated;
        this.dateUpdated = dateUpdated;
    }

    public Boolean getActive() {
        return isActive;
    }

    /**
     * Parsed again on every call, not cached. The result for a null or malformed string is
     * whatever GlobalizationDateUtils.getDateFromString returns.
     */
    public Date getDateCreated() {
        return GlobalizationDateUtils.getDateFromString(dateCreated);
    }

    /**
     * Parses dateUpdated on each call, in the same way getDateCreated parses dateCreated.
     */
    public Date getDateUpdated() {
        return GlobalizationDateUtils.getDateFromString(dateUpdated);
    }

    public String getFrequencyCode() {
        return frequencyCode;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setActive(Boolean active) {
        isActive = active;
    }

    /**
     * Takes the raw string, which getDateCreated later hands to getDateFromString, so it must be
     * in a form that method can read.
     */
    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public void setDateUpdated(String dateUpdated) {
        this.dateUpdated = dateUpdated;
    }

    public void setFrequencyCode(String frequencyCode) {
        this.frequencyCode = frequencyCode;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // Prints the raw date strings, not the parsed Date values.
        return "AlertFrequency{" +
                "frequencyCode='" + frequencyCode + '\'' +
                ", id=" + id +
                ", name='" + name + '\'' +
                ", isActive=" + isActive +
                ", dateCreated='" + dateCreated + '\'' +
                ", dateUpdated='" + dateUpdated + '\'' +
                '}';
    }
}
