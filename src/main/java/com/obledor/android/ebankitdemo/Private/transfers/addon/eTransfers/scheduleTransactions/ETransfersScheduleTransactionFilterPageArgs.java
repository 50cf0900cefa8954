/*
 * Carries the filter's inputs into ETransfersScheduleTransactionFilterFragment: the result
 * callback, the date window as server strings, the status list and the selected status. The
 * fragment reads them once through its getArguments. Because the class is Serializable, every held
 * object must also be serializable for serialization to succeed.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.scheduleTransactions;

import com.obledor.android.addons.etransfers.request.EBMKFiterRequest;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ETransfersScheduleTransactionFilterPageArgs implements Serializable {
    private ETransfersScheduleTransactionFilterFragment.ETransfersScheduleTransactionFilterInterface aftListFilterDialogInterface;
    private String startDate;
    private String endDate;
    /**
     * Serialization of this object succeeds only if the runtime list and its EBMKFiterRequest
     * elements are serializable.
     */
    private List<EBMKFiterRequest> statusType;
    private String status;
    /**
     * The constructor never sets this, so it stays null until setPeriodicityListNames is called.
     * The filter fragment does not read it.
     */
    private ArrayList<String> periodicityListNames;

    public ETransfersScheduleTransactionFilterPageArgs(ETransfersScheduleTransactionFilterFragment.ETransfersScheduleTransactionFilterInterface aftListFilterDialogInterface, List<EBMKFiterRequest> statusType, String startDate, String endDate, String status) {
        this.aftListFilterDialogInterface = aftListFilterDialogInterface;
        this.statusType = statusType;
        this.startDate = startDate;
        this.endDate = endDate;
        this.status = status;

    }

    /**
     * The getter's name differs from the field's, but it returns the same callback the fragment
     * stores as filterDialogInterface.
     */
    public ETransfersScheduleTransactionFilterFragment.ETransfersScheduleTransactionFilterInterface getPendingTransactionsDateFilterInterface() {
        return aftListFilterDialogInterface;
    }

    public void setAftListFilterDialogInterface(ETransfersScheduleTransactionFilterFragment.ETransfersScheduleTransactionFilterInterface aftListFilterDialogInterface) {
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Prints under the label ETransfersTransactionsHistoryFilterPageArgs and leaves out
        // statusType, status and periodicityListNames.
        return "ETransfersTransactionsHistoryFilterPageArgs{" +
                "aftListFilterDialogInterface=" + aftListFilterDialogInterface +
                ", startDate='" + startDate + '\'' +
                ", endDate='" + endDate + '\'' +
                '}';
    }

}
