/*
 * Holds the schedule of a transfer as Gson-mapped, Serializable values: start, end and
 * next-occurrence dates, frequency, number of occurrences and schedule type. Dates and the
 * occurrence count stay as strings, and only the frequency is numeric. The getters and setters
 * store and return values unchanged.
 */
package com.obledor.android.addons.etransfers.request.etransfers;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ScheduleDetails implements Serializable {

    /**
     * Kept as the raw string from the JSON; this class does not parse or compare dates, so start
     * and end ordering is not enforced.
     */
    @SerializedName("ScheduleEndDate")
    private String scheduleEndDate;

    /**
     * Boxed Integer, so it can be null when the JSON omits it.
     */
    @SerializedName("ScheduleFrequency")
    private Integer scheduleFrequency;

    /**
     * Gson matches the key character for character, so the annotation text must stay exactly as
     * written for the value to bind.
     */
    @SerializedName("ScheduleNextOcurrenceDate")
    private String scheduleNextOcurrenceDate;

    /**
     * Kept as a string even though it holds a count; callers needing a number must parse it and
     * handle a null or non-numeric value.
     */
    @SerializedName("ScheduleNumberOfOcurrences")
    private String scheduleNumberOfOcurrences;

    @SerializedName("ScheduleStartDate")
    private String scheduleStartDate;

    /**
     * Stored as free text; this class defines no set of allowed schedule types.
     */
    @SerializedName("ScheduleType")
    private String scheduleType;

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

    /**
     * Stores the value with no range check, so zero, negative values or null are accepted.
     */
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
