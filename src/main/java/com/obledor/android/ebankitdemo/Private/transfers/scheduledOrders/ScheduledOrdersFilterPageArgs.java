/*
 * Carries the filter's earlier choices into the filter page in one Serializable object, set once
 * through the constructor and read back only through getters, since no field has a setter.
 */
package com.obledor.android.ebankitdemo.Private.transfers.scheduledOrders;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable argument bundle for ScheduledOrdersFilterFragment: the listener of the search, the
 * periodicity names, the indices selected last time (schedule type, periodicity, state) and the
 * display-format start and end dates.
 */
public class ScheduledOrdersFilterPageArgs implements Serializable {

    /**
     * As a field of a Serializable class, the listener object must itself be serializable, or
     * writing this object throws NotSerializableException.
     */
    private ScheduledOrdersFilterFragment.ScheduledOrderFilterDialogInterface scheduledOrderFilterDialogInterface;
    /**
     * Declared as ArrayList, a type Java serialization can write. The constructor keeps the list
     * it is given rather than a copy.
     */
    private ArrayList<String> periodicityListNames;
    /**
     * Indices are stored exactly as given, with no range check against any list.
     */
    private int scheduleTypeIndex;
    private int periodicityIndex;
    private int stateIndex;
    /**
     * Dates stay the strings passed in, with no parsing here; a null is stored as null.
     */
    private String startDate;
    private String endDate;

    public ScheduledOrdersFilterPageArgs(ScheduledOrdersFilterFragment.ScheduledOrderFilterDialogInterface scheduledOrderFilterDialogInterface, ArrayList<String> periodicityListNames,
                                         int scheduleTypeIndex, int periodicityIndex, int stateIndex, String startDate, String endDate) {
        this.scheduledOrderFilterDialogInterface = scheduledOrderFilterDialogInterface;
        this.periodicityListNames = periodicityListNames;
        this.scheduleTypeIndex = scheduleTypeIndex;
        this.periodicityIndex = periodicityIndex;
        this.stateIndex = stateIndex;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public ScheduledOrdersFilterFragment.ScheduledOrderFilterDialogInterface getScheduledOrderFilterDialogInterface() {
        return scheduledOrderFilterDialogInterface;
    }

    public ArrayList<String> getPeriodicityListNames() {
        return periodicityListNames;
    }

    public int getScheduleTypeIndex() {
        return scheduleTypeIndex;
    }

    public int getPeriodicityIndex() {
        return periodicityIndex;
    }

    public int getStateIndex() {
        return stateIndex;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }
}
