/*
 * Holds the schedule details of a transfer and is nested under the ScheduleDetail key of
 * EBMKExecuteTransferRequest. Gson maps each field to its annotated key. The class declares no
 * constructor, so a new instance starts with every field null until a setter fills it. It
 * implements Serializable, so it can also pass through Java object serialization.
 */
package com.obledor.android.addons.transfers.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ScheduleDetail implements Serializable {
    /**
     * Start, end and next-occurrence dates are all plain Strings, so their format is set by
     * whoever fills them and is not checked here.
     */
    @SerializedName("ScheduleStartDate")
    private String scheduleStartDate;
    @SerializedName("ScheduleType")
    private String scheduleType;
    @SerializedName("ScheduleEndDate")
    private String scheduleEndDate;
    /**
     * Numeric frequency as a boxed Integer, with a separate text description below; the two are
     * set independently and nothing here keeps them in step.
     */
    @SerializedName("ScheduleFrequency")
    private Integer scheduleFrequency;
    @SerializedName("ScheduleFrequencyDescription")
    private String scheduleFrequencyDescription;
    /**
     * The JSON key is exactly the annotated string, so renaming the Java field does not change the
     * key, but editing the annotation does.
     */
    @SerializedName("ScheduleNextOcurrenceDate")
    private String scheduleNextOcurrenceDate;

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
