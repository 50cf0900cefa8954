/*
 * Loads the investment history list. getInvestmentHistoryList builds a request from the input's
 * extended properties, filter list, transaction id and customer id. It sends that request, with
 * the component tag, through a new EBMKInvestmentHistoryModel, whose success or failure callback
 * passes the result on to the view state. The loading indicator is shown at the start and hidden
 * on reply, each only when existPendingTasks returns false for the stored tag.
 */
package com.obledor.android.addons.accounts.presenters.investmentAccounts;

import com.obledor.android.addons.accounts.model.investmentAccounts.EBMKInvestmentHistoryModel;
import com.obledor.android.addons.accounts.requests.investmentAccounts.EBMKInvestmentHistoryInput;
import com.obledor.android.addons.accounts.requests.investmentAccounts.EBMKInvestmentHistoryRequest;
import com.obledor.android.addons.accounts.response.investmentAccounts.EBMKInvestmentHistoryResponse;
import com.obledor.android.addons.accounts.views.investmentAccounts.EBMKInvestmentHistoryView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public class EBMKInvestmentHistoryPresenter extends BasePresenter<EBMKInvestmentHistoryView> implements EBMKInvestmentHistoryModel.EBMKInvestmentHistoryModelListener {

    private EBMKInvestmentHistoryModel historyModel;
    /**
     * Overwritten by each getInvestmentHistoryList call and read by both callbacks.
     */
    private Integer componentTag;

    @Override
    public void onGetInvestmentHistorySuccess(EBMKInvestmentHistoryResponse response) {
        if(!EBMKInvestmentHistoryModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetInvestmentHistorySuccess(response);
    }

    @Override
    public void onGetInvestmentHistoryFailed(String fault, ErrorObj errorObj) {
        if(!EBMKInvestmentHistoryModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetInvestmentHistoryFailed(fault,errorObj);
    }

    public void getInvestmentHistoryList(EBMKInvestmentHistoryInput historyInput) {
        this.componentTag = historyInput.getComponentTag();
        if(!EBMKInvestmentHistoryModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        // The transaction id precedes the customer id here, the same order the investment-accounts
        // request uses.
        EBMKInvestmentHistoryRequest historyRequest = new EBMKInvestmentHistoryRequest(historyInput.getExtendedProperties(),historyInput.getFilterInputsList(),historyInput.getTransactionId(),historyInput.getCustomerId());
        // A fresh model is built each time, so historyModel always points at the one serving the
        // latest request.
        historyModel = new EBMKInvestmentHistoryModel(this);
        historyModel.getInvestmentHistory(componentTag,historyRequest);
    }

}
