/*
 * Holds one schedule block that Gson reads from keys beginning with Schedule, and it implements
 * Serializable so it can be passed as a whole. Dates stay as the raw strings the server sends,
 * with no parsing or checking here. The frequency is an Integer, while the occurrence count is
 * kept as a String.
 */
package com.obledor.android.addons.accounts.response.accountSweeps;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ScheduleDetail implements Serializable {

    @SerializedName("ScheduleStartDate")
    private String scheduleStartDate;
    @SerializedName("ScheduleType")
    private String scheduleType;
    @SerializedName("ScheduleEndDate")
    private String scheduleEndDate;
    /**
     * Boxed, so it is null when the key is absent, and a non-integer JSON value makes Gson throw
     * while parsing the response.
     */
    @SerializedName("ScheduleFrequency")
    private Integer scheduleFrequency;
    /**
     * The Java field may be renamed freely, but the serialized key must keep exactly the spelling
     * shown, or the value will no longer be read.
     */
    @SerializedName("ScheduleNextOcurrenceDate")
    private String scheduleNextOcurrenceDate;
    /**
     * Kept as a String, so any counting or comparison needs parsing first, and a blank or
     * non-numeric value would make that parse fail.
     */
    @SerializedName("ScheduleNumberOfOcurrences")
    private String scheduleNumberOfOcurrences;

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
