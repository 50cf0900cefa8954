/*
 * Serializable container for the inputs of EstatementsFilterFragment: the callback that receives
 * the filter result, plus the start and end dates as strings that the fragment parses. The
 * callback type extends Serializable, but the arguments serialize only if the actual callback
 * instance can also be serialized. EstatementsFilterFragment reads only the callback and the two
 * dates.
 */
package com.obledor.android.ebankitdemo.Private.eStatements.addons;

import java.io.Serializable;
import java.util.ArrayList;

public class EstatementsFilterPageArgs implements Serializable {
    private EstatementsFilterFragment.EstatementsDialogInterface estatementsDialogInterface;
    /**
     * Not set by the constructor; it stays null until setPeriodicityListNames is called.
     */
    private ArrayList<String> periodicityListNames;
    private String startDate;
    private String endDate;


    /**
     * Either date may be null, which leaves the matching picker empty; non-null values must be in
     * a form that GlobalizationDateUtils.convertStringToDateTime accepts.
     */
    public EstatementsFilterPageArgs(EstatementsFilterFragment.EstatementsDialogInterface estatementsDialogInterface, String startDate, String endDate) {
        this.estatementsDialogInterface = estatementsDialogInterface;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public EstatementsFilterFragment.EstatementsDialogInterface getEstatementsDialogInterface() {
        return estatementsDialogInterface;
    }

    public void setEstatementsDialogInterface(EstatementsFilterFragment.EstatementsDialogInterface estatementsDialogInterface) {
        this.estatementsDialogInterface = estatementsDialogInterface;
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

    /**
     * Lists the callback and both dates for logging; periodicityListNames is left out.
     */
    @Override
    public String toString() {
        return "EstatementsFilterFragment{" +
                "scheduledTransfersFilterDialogInterface=" + estatementsDialogInterface +
                ", startDate='" + startDate + '\'' +
                ", endDate='" + endDate + '\'' +
                '}';
    }
}
