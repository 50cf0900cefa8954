/*
 * Describes the timing of a repeating payment: its type, its frequency as a number with a text
 * description, and its start, end and next occurrence dates. Gson reads and writes it under the
 * annotated keys, and Serializable lets it go through Java serialization as well.
 */
package com.obledor.android.addons.payments.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ScheduleDetail implements Serializable{

    /**
     * Neither constructor sets this field; it is filled only through its setter, and
     * EBMKExecuteBillPaymentInput never sets it.
     */
    @SerializedName("ScheduleNextOcurrenceDate")
    private String scheduleNextOcurrenceDate;
    @SerializedName("ScheduleStartDate")
    private String scheduleStartDate;
    @SerializedName("ScheduleType")
    private String scheduleType;
    @SerializedName("ScheduleEndDate")
    private String scheduleEndDate;
    /**
     * Boxed so a missing value can be null; newPayment always supplies an int, which is 0 when the
     * frequency id was absent.
     */
    @SerializedName("ScheduleFrequency")
    private Integer scheduleFrequency;
    @SerializedName("ScheduleFrequencyDescription")
    private String scheduleFrequencyDescription;

    /**
     * Used by newPayment when a start date exists; the dates are kept as the strings read from the
     * contact details, with no parsing or format check.
     */
    public ScheduleDetail(String scheduleStartDate, String scheduleType, String scheduleEndDate, Integer scheduleFrequency, String scheduleFrequencyDescription) {
        this.scheduleStartDate = scheduleStartDate;
        this.scheduleType = scheduleType;
        this.scheduleEndDate = scheduleEndDate;
        this.scheduleFrequency = scheduleFrequency;
        this.scheduleFrequencyDescription = scheduleFrequencyDescription;
    }

    /**
     * Leaves every field null, for setters or Gson to fill in.
     */
    public ScheduleDetail() {

    }

    public String getScheduleStartDate() {
            return scheduleStartDate;
        }

        public void setScheduleStartDate(String scheduleStartDate) {
            this.scheduleStartDate = scheduleStartDate;
        }

        public String getScheduleType() {
            return scheduleType;
        }

        public void setScheduleType(String scheduleType) { this.scheduleType = scheduleType; }

        public String getScheduleEndDate() {
            return scheduleEndDate;
        }

        public void setScheduleEndDate(String scheduleEndDate) { this.scheduleEndDate = scheduleEndDate; }

        public Integer getScheduleFrequency() {
            return scheduleFrequency;
        }

        public void setScheduleFrequency(Integer scheduleFrequency) { this.scheduleFrequency = scheduleFrequency; }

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
