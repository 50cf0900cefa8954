/*
 * Serializable argument bundle for ScheduledTransfersFilterFragment. It carries the result
 * interface and the start and end date strings the pickers are preselected with. The constructor
 * sets those three values. periodicityListNames stays null unless its setter is called, and the
 * filter fragment never reads it.
 */
package com.obledor.android.ebankitdemo.Private.transfers.scheduledOrders.addons;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * All fields take part in serialization, so implementations of the result interface must
 * themselves serialize for these arguments to be saved.
 */
public class ScheduledTransfersFilterPageArgs implements Serializable{

    private ScheduledTransfersFilterFragment.ScheduledTransfersFilterDialogInterface scheduledTransfersFilterDialogInterface ;
    private ArrayList<String> periodicityListNames;
    private String startDate;
    private String endDate;


    public ScheduledTransfersFilterPageArgs(ScheduledTransfersFilterFragment.ScheduledTransfersFilterDialogInterface scheduledTransfersFilterDialogInterface, String startDate, String endDate) {
        this.scheduledTransfersFilterDialogInterface = scheduledTransfersFilterDialogInterface;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public ScheduledTransfersFilterFragment.ScheduledTransfersFilterDialogInterface getScheduledTransfersFilterDialogInterface() {
        return scheduledTransfersFilterDialogInterface;
    }

    public void setScheduledTransfersFilterDialogInterface(ScheduledTransfersFilterFragment.ScheduledTransfersFilterDialogInterface scheduledTransfersFilterDialogInterface) {
        this.scheduledTransfersFilterDialogInterface = scheduledTransfersFilterDialogInterface;
    }

    public ArrayList<String> getPeriodicityListNames() {
        return periodicityListNames;
    }

    public void setPeriodicityListNames(ArrayList<String> periodicityListNames) {
        this.periodicityListNames = periodicityListNames;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    @Override
    public String toString() {
        return "ScheduledTransfersFilterPageArgs{" +
                "scheduledTransfersFilterDialogInterface=" + scheduledTransfersFilterDialogInterface +
                ", startDate='" + startDate + '\'' +
                ", endDate='" + endDate + '\'' +
                '}';
    }
}
