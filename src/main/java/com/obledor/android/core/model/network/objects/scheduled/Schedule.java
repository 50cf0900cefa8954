/*
 * Describes when a transaction repeats: a periodicity, a permanent flag, start and end dates, a
 * repeat count and a schedule type id. It is either built directly from its parts or converted
 * from a ScheduleInput, and it travels as JSON under the annotated keys. No field changes after
 * construction.
 */
package com.obledor.android.core.model.network.objects.scheduled;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.input.transactions.schedule.ScheduleInput;
import com.obledor.android.core.model.network.objects.periodicity.Periodicity;

import java.io.Serializable;

public class Schedule implements Serializable {
    @SerializedName("Periodicity")
    private Periodicity periodicity;
    @SerializedName("Permanent")
    private Boolean permanent;
    @SerializedName("StartDate")
    private String startDate;
    @SerializedName("EndDate")
    private String endDate;
    @SerializedName("NumberOfTimes")
    private Integer numberOfTimes;
    @SerializedName("ScheduleType")
    private Integer scheduleType;

    /**
     * Leaves numberOfTimes and scheduleType null; use the ScheduleInput constructor when those
     * values must be sent.
     */
    public Schedule(Periodicity periodicity, Boolean permanent, String startDate, String endDate) {
        this.periodicity = periodicity;
        this.permanent = permanent;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public Schedule(ScheduleInput scheduleInput) {
        // A new Periodicity is always built here, even when the input's description and id are
        // both null, so periodicity is never null on this path.
        this.periodicity = new Periodicity(scheduleInput.getPeriodicityDescription(), scheduleInput.getPeriodicityId());
        this.permanent = scheduleInput.isPermanent();
        this.startDate = scheduleInput.getStartDate();
        this.endDate = scheduleInput.getEndDate();
        this.numberOfTimes = scheduleInput.getNumberOfTimes();
        // The schedule type is reduced to its id. A missing type stays null instead of throwing a
        // NullPointerException.
        this.scheduleType = scheduleInput.getScheduleType() != null ? scheduleInput.getScheduleType().getId() : null;
    }

    public Periodicity getPeriodicity() {
        return periodicity;
    }

    public Boolean getPermanent() {
        return permanent;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public Integer getNumberOfTimes() {
        return numberOfTimes;
    }

    public Integer getScheduleType() {
        return scheduleType;
    }
}
