/*
 * Holds, as a Serializable object, the filter state handed to the CRA scheduled-payment filter
 * page: a start and end date as strings, a status string, the list of status filter options and
 * the callback the filter page reports through. The constructor sets all of these except
 * periodicityListNames, which stays null until its setter runs.
 */
package com.obledor.android.ebankitdemo.Private.payments.addons.cra.scheduledpayments;

import com.obledor.android.addons.crapayments.EBMKFilterRequest;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CRAScheduledPaymentsFilterPageArgs implements Serializable {

    private String startDate;
    private String endDate;
    private String status;
    private ArrayList<String> periodicityListNames;
    /**
     * Read back through getPendingTransactionsDateFilterInterface and replaced through
     * setAftListFilterDialogInterface.
     */
    private CRAScheduledPaymentFilterFragment.CRAScheduledPaymentFilterInterface aftListFilterDialogInterface;
    /**
     * Status options as EBMKFilterRequest items, kept apart from the single status string.
     */
    private List<EBMKFilterRequest> statusType;

    public CRAScheduledPaymentsFilterPageArgs(CRAScheduledPaymentFilterFragment.CRAScheduledPaymentFilterInterface aftListFilterDialogInterface, List<EBMKFilterRequest> statusType, String startDate, String endDate, String status) {
        this.aftListFilterDialogInterface = aftListFilterDialogInterface;
        this.statusType = statusType;
        this.startDate = startDate;
        this.endDate = endDate;
        this.status = status;
    }

    public CRAScheduledPaymentFilterFragment.CRAScheduledPaymentFilterInterface getPendingTransactionsDateFilterInterface() {
        return aftListFilterDialogInterface;
    }

    public void setAftListFilterDialogInterface(CRAScheduledPaymentFilterFragment.CRAScheduledPaymentFilterInterface aftListFilterDialogInterface) {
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

    public List<EBMKFilterRequest> getStatusType() {
        return statusType;
    }

    public void setStatusType(List<EBMKFilterRequest> statusType) {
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
        return "ETransfersTransactionsHistoryFilterPageArgs{" +
                "aftListFilterDialogInterface=" + aftListFilterDialogInterface +
                ", startDate='" + startDate + '\'' +
                ", endDate='" + endDate + '\'' +

                '}';
    }
}
