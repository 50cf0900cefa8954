/*
 * Serializable holder for a schedule's frequency, frequency description, type, and start, end and
 * next occurrence dates; Gson maps each field to the JSON key in its @SerializedName annotation.
 */
package com.obledor.android.addons.etransfers.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Class for representing schedule detail service
 */
public class ScheduleDetail implements Serializable {
    /**
     * Nullable Integer, so JSON without this key leaves the field null rather than 0, and callers
     * unboxing it must check for null first.
     */
    @SerializedName("ScheduleFrequency")
    private Integer scheduleFrequency;

    @SerializedName("ScheduleFrequencyDescription")
    private String scheduleFrequencyDescription;

    /**
     * The annotation value, not the field name, sets the JSON key, so this spelling has to stay as
     * it is for the value to be read and written.
     */
    @SerializedName("ScheduleNextOcurrenceDate")
    private String scheduleNextOcurrenceDate;

    /**
     * Dates are plain strings with no parsing or format check here, so callers get exactly the
     * text the JSON held.
     */
    @SerializedName("ScheduleStartDate")
    private String scheduleStartDate;

    /**
     * Type is text while frequency is a number, so the two cannot be compared or swapped without
     * conversion.
     */
    @SerializedName("ScheduleType")
    private String scheduleType;

    @SerializedName("ScheduleEndDate")
    private String scheduleEndDate;



    public String getScheduleStartDate() {
        return scheduleStartDate;
    }

    public void setScheduleStartDate(String scheduleStartDate) {
        this.scheduleStartDate = scheduleStartDate;
    }

    public String getScheduleType() {
        return scheduleType;
    }

    public void setScheduleType(String scheduleType) {
        this.scheduleType = scheduleType;
    }

    public String getScheduleEndDate() {
        return scheduleEndDate;
    }

    public void setScheduleEndDate(String scheduleEndDate) {
        this.scheduleEndDate = scheduleEndDate;
    }

    public Integer getScheduleFrequency() {
        return scheduleFrequency;
    }

    public void setScheduleFrequency(Integer scheduleFrequency) {
        this.scheduleFrequency = scheduleFrequency;
    }

    public String getScheduleFrequencyDescription() {
        return scheduleFrequencyDescription;
    }

    public void setScheduleFrequencyDescription(String scheduleFrequencyDescription) {
        this.scheduleFrequencyDescription = scheduleFrequencyDescription;
    }

    public String getScheduleNextOcurrenceDate() {
        return scheduleNextOcurrenceDate;
    }

    public void setScheduleNextOcurrenceDate(String scheduleNextOcurrenceDate) {
        this.scheduleNextOcurrenceDate = scheduleNextOcurrenceDate;
    }
}
