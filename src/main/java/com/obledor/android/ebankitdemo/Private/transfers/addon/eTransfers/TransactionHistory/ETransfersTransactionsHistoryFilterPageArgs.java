/*
 * Bundles the values a transaction-history filter screen needs when it opens: a callback
 * interface, the current date range, status and its options, a receive flag, the transfer method
 * with its choices, a beneficiary account and a corporate group name. The constructor fills every
 * field except the periodicity names, which stay null until their setter is called. All other
 * state is read and replaced through plain getters and setters. The class implements Serializable.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.TransactionHistory;

import com.obledor.android.addons.etransfers.request.EBMKFiterRequest;
import com.obledor.android.core.model.network.objects.generic.GenericItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Class that holds the necessary data to be passed to  filter fragment when it's opened
 */
public class ETransfersTransactionsHistoryFilterPageArgs implements Serializable {

    /**
     * Callback the filter screen reports to. getPendingTransactionsDateFilterInterface and
     * getAftListFilterDialogInterface both return this same reference.
     */
    private ETransfersTransactionsHistoryFilterFragment.ETransfersTransactionsHistoryFilterInterface aftListFilterDialogInterface;
    /**
     * The constructor does not assign this, so it is null until setPeriodicityListNames is called.
     */
    private ArrayList<String> periodicityListNames;

    /**
     * Dates are kept as plain strings, and no format is checked or parsed here.
     */
    private String startDate;
    private String endDate;

    private List<EBMKFiterRequest> statusType;
    private String status;
    /**
     * The getter isReceive and setter setReceive follow bean naming for a field whose name already
     * starts with is.
     */
    private boolean isReceive;
    private String transferMethod;
    private String beneficiaryAccount;
    private String accountGroupCorporateName;
    /**
     * Choices offered for the transfer method. The selected value is held separately in
     * transferMethod, and nothing here checks that it appears in this list.
     */
    private List<GenericItem> transferMethodList;

    public ETransfersTransactionsHistoryFilterPageArgs(ETransfersTransactionsHistoryFilterFragment.ETransfersTransactionsHistoryFilterInterface aftListFilterDialogInterface,
            List<EBMKFiterRequest> statusType, String startDate, String endDate, String status, boolean isReceive,
                                                       List<GenericItem> transferMethodList, String transferMethod,
                                                       String beneficiaryAccount, String accountGroupCorporateName) {
        // Stores each argument reference as given, lists included, so later changes to the
        // caller's lists show through this object. No parameter is checked for null.
        this.aftListFilterDialogInterface = aftListFilterDialogInterface;
        this.statusType = statusType;
        this.startDate = startDate;
        this.endDate = endDate;
        this.status = status;
        this.isReceive = isReceive;
        this.transferMethod = transferMethod;
        this.beneficiaryAccount = beneficiaryAccount;
        this.accountGroupCorporateName = accountGroupCorporateName;
        this.transferMethodList = transferMethodList;
    }


    /**
     * Returns the same reference as getAftListFilterDialogInterface.
     */
    public ETransfersTransactionsHistoryFilterFragment.ETransfersTransactionsHistoryFilterInterface getPendingTransactionsDateFilterInterface() {
        return aftListFilterDialogInterface;
    }

    public void setAftListFilterDialogInterface(ETransfersTransactionsHistoryFilterFragment.ETransfersTransactionsHistoryFilterInterface aftListFilterDialogInterface) {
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

    public boolean isReceive() {
        return isReceive;
    }

    public void setReceive(boolean receive) {
        isReceive = receive;
    }

    public String getTransferMethod() {
        return transferMethod;
    }

    public void setTransferMethod(String transferMethod) {
        this.transferMethod = transferMethod;
    }

    public ETransfersTransactionsHistoryFilterFragment.ETransfersTransactionsHistoryFilterInterface getAftListFilterDialogInterface() {
        return aftListFilterDialogInterface;
    }

    public String getBeneficiaryAccount() {
        return beneficiaryAccount;
    }

    public void setBeneficiaryAccount(String beneficiaryAccount) {
        this.beneficiaryAccount = beneficiaryAccount;
    }

    public String getAccountGroupCorporateName() {
        return accountGroupCorporateName;
    }

    public void setAccountGroupCorporateName(String accountGroupCorporateName) {
        this.accountGroupCorporateName = accountGroupCorporateName;
    }

    public List<GenericItem> getTransferMethodList() {
        return transferMethodList;
    }

    public void setTransferMethodList(List<GenericItem> transferMethodList) {
        this.transferMethodList = transferMethodList;
    }

    @Override
    public String toString() {
        // Only the callback and the two dates are printed. Status, method, account, group name and
        // the lists are left out.
        return "ETransfersTransactionsHistoryFilterPageArgs{" +
                "aftListFilterDialogInterface=" + aftListFilterDialogInterface +
                ", startDate='" + startDate + '\'' +
                ", endDate='" + endDate + '\'' +
                '}';
    }
}
