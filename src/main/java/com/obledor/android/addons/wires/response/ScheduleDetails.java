/*
 * Carries the schedule settings of a recurring item as Gson reads them from JSON: start, end and
 * next-occurrence dates, a type, a frequency and an occurrence count, each bound by its
 * @SerializedName key. Dates stay raw strings, and nothing here parses them or checks them against
 * one another.
 */
package com.obledor.android.addons.wires.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ScheduleDetails implements Serializable {
    /**
     * Placing getters between field declarations does not affect Gson, which binds by annotation
     * key and not by the order of fields.
     */
    @SerializedName("ScheduleStartDate")
    private String scheduleStartDate;

    public String getScheduleStartDate() {
        return scheduleStartDate;
    }

    public void setScheduleStartDate(String scheduleStartDate) {
        this.scheduleStartDate = scheduleStartDate;
    }

    @SerializedName("ScheduleType")
    private String scheduleType;
    @SerializedName("ScheduleEndDate")
    private String scheduleEndDate;
    /**
     * Boxed Integer, so a missing frequency is null, not 0.
     */
    @SerializedName("ScheduleFrequency")
    private Integer scheduleFrequency;
    /**
     * The annotation string must match the server key character for character, spelling included,
     * for Gson to fill this field.
     */
    @SerializedName("ScheduleNextOcurrenceDate")
    private String scheduleNextOcurrenceDate;
    /**
     * The count is held as a String, not a number, so callers must parse it and handle null or
     * non-numeric text.
     */
    @SerializedName("ScheduleNumberOfOcurrences")
    private String scheduleNumberOfOcurrences;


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

    public String getScheduleNextOcurrenceDate() {
        return scheduleNextOcurrenceDate;
    }

    public void setScheduleNextOcurrenceDate(String scheduleNextOcurrenceDate) {
        this.scheduleNextOcurrenceDate = scheduleNextOcurrenceDate;
    }

    public String getScheduleNumberOfOcurrences() {
        return scheduleNumberOfOcurrences;
    }

    public void setScheduleNumberOfOcurrences(String scheduleNumberOfOcurrences) {
        this.scheduleNumberOfOcurrences = scheduleNumberOfOcurrences;
    }
}
