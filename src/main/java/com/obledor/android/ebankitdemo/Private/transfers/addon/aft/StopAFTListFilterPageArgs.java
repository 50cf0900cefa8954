/*
 * Serializable carrier of filter-page inputs. It holds the callback that receives the chosen
 * range, plus the start and end strings used to preset the pickers. The constructor sets only the
 * callback and the dates. periodicityListNames stays null until its setter is called.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.aft;

import java.io.Serializable;
import java.util.ArrayList;

public class StopAFTListFilterPageArgs implements Serializable {

    /**
     * Must itself be serializable for this object to serialize, which
     * StopAFTListFilterDialogInterface guarantees by extending Serializable.
     */
    private StopAFTListFilterFragment.StopAFTListFilterDialogInterface aftListFilterDialogInterface;
    private ArrayList<String> periodicityListNames;
    /**
     * Server-format date string that the filter page converts back into a picker date. Null leaves
     * the picker unset.
     */
    private String startDate;
    private String endDate;

    public StopAFTListFilterPageArgs(StopAFTListFilterFragment.StopAFTListFilterDialogInterface aftListFilterDialogInterface, String startDate, String endDate) {
        this.aftListFilterDialogInterface = aftListFilterDialogInterface;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public StopAFTListFilterFragment.StopAFTListFilterDialogInterface getStopAFTFilterDialogInterface() {
        return aftListFilterDialogInterface;
    }

    public void setAftListFilterDialogInterface(StopAFTListFilterFragment.StopAFTListFilterDialogInterface aftListFilterDialogInterface) {
        this.aftListFilterDialogInterface = aftListFilterDialogInterface;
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
        // periodicityListNames is not included in the text.
        return "StopAFTListFilterPageArgs{" +
                "aftListFilterDialogInterface=" + aftListFilterDialogInterface +
                ", startDate='" + startDate + '\'' +
                ", endDate='" + endDate + '\'' +
                '}';
    }
}
