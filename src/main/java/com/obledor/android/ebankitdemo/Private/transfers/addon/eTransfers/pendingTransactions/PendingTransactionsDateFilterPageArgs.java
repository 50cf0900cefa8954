/*
 * Serializable bundle that carries into the filter fragment what it needs: the callback, the
 * current start and end date strings, the status options and the status to pre-check. The caller
 * supplies all five through the constructor, and the fragment reads them with the getters in its
 * getArguments. periodicityListNames is not set by the constructor, so it stays null unless its
 * setter is called, and the fragment does not read it. toString includes only the callback and the
 * two dates.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.pendingTransactions;

import com.obledor.android.addons.etransfers.request.EBMKFiterRequest;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PendingTransactionsDateFilterPageArgs implements Serializable {

    /**
     * Returned by getPendingTransactionsDateFilterInterface and replaced by
     * setAftListFilterDialogInterface, and the fragment calls it on Apply and Clear.
     */
    private PendingTransactionsDateFilterFragment.PendingTransactionsDateFilterInterface aftListFilterDialogInterface;
    private ArrayList<String> periodicityListNames;
    /**
     * When non-null, each date is parsed by the fragment with
     * GlobalizationDateUtils.convertStringToDateTime to preset its picker.
     */
    private String startDate;
    private String endDate;
    /**
     * Status options in order. The position the fragment reports back is an index into this list.
     */
    private List<EBMKFiterRequest> statusType;
    /**
     * Compared with each option's ID to decide which picker item starts checked.
     */
    private String statusString;

    public PendingTransactionsDateFilterPageArgs(PendingTransactionsDateFilterFragment.PendingTransactionsDateFilterInterface aftListFilterDialogInterface, String startDate, String endDate, List<EBMKFiterRequest> statusType, String statusString) {
        this.aftListFilterDialogInterface = aftListFilterDialogInterface;
        this.startDate = startDate;
        this.endDate = endDate;
        this.statusType = statusType;
        this.statusString = statusString;
    }

    public PendingTransactionsDateFilterFragment.PendingTransactionsDateFilterInterface getPendingTransactionsDateFilterInterface() {
        return aftListFilterDialogInterface;
    }

    public void setAftListFilterDialogInterface(PendingTransactionsDateFilterFragment.PendingTransactionsDateFilterInterface aftListFilterDialogInterface) {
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

    public List<EBMKFiterRequest> getStatusType() {
        return statusType;
    }

    public void setStatusType(List<EBMKFiterRequest> statusType) {
        this.statusType = statusType;
    }

    public String getStatusString() {
        return statusString;
    }

    public void setStatusString(String statusString) {
        this.statusString = statusString;
    }

    @Override
    public String toString() {
        return "PendingTransactionsDateFilterPageArgs{" +
                "aftListFilterDialogInterface=" + aftListFilterDialogInterface +
                ", startDate='" + startDate + '\'' +
                ", endDate='" + endDate + '\'' +
                '}';
    }
}
