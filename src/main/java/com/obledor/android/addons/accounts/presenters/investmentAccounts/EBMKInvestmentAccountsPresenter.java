/*
 * Loads the list of investment accounts. getInvestmentAccounts builds a request from the input's
 * extended properties, filter list, transaction id and customer id. It passes that request, with
 * the component tag, to a new EBMKInvestmentAccountsModel, which reports back through the success
 * or failure callback. Each callback forwards its payload to the view state. It first hides the
 * loading indicator, but only if existPendingTasks returns false for the stored tag, and the same
 * check guards showing the indicator when the request starts.
 */
package com.obledor.android.addons.accounts.presenters.investmentAccounts;

import com.obledor.android.addons.accounts.model.investmentAccounts.EBMKInvestmentAccountsModel;
import com.obledor.android.addons.accounts.requests.investmentAccounts.EBMKInvestmentAccountsInput;
import com.obledor.android.addons.accounts.requests.investmentAccounts.EBMKInvestmentAccountsRequest;
import com.obledor.android.addons.accounts.response.investmentAccounts.EBMKInvestmentAccountsResponse;
import com.obledor.android.addons.accounts.views.investmentAccounts.EBMKInvestmentAccountsView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public class EBMKInvestmentAccountsPresenter extends BasePresenter<EBMKInvestmentAccountsView> implements EBMKInvestmentAccountsModel.EBMKInvestmentAccountsModelListener {

    private EBMKInvestmentAccountsModel detailIModel;
    /**
     * Overwritten by every getInvestmentAccounts call and read by both callbacks.
     */
    private Integer componentTag;

    @Override
    public void onGetInvestmentAccountsSuccess(EBMKInvestmentAccountsResponse response) {
        if(!EBMKInvestmentAccountsModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetInvestmentAccountsSuccess(response);
    }

    @Override
    public void onGetInvestmentAccountsFailed(String fault, ErrorObj errorObj) {
        if(!EBMKInvestmentAccountsModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetInvestmentAccountsFailed(fault,errorObj);
    }

    public void getInvestmentAccounts(EBMKInvestmentAccountsInput input){
        this.componentTag = input.getComponentTag();
        if(!EBMKInvestmentAccountsModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        // Arguments are positional: the filter list comes second and the customer id last, unlike
        // the link-data request, which takes the customer id before the transaction id.
        EBMKInvestmentAccountsRequest ebmkInvestmentAccountsRequest = new EBMKInvestmentAccountsRequest(input.getExtendedProperties(),input.getFilterInputsList(),input.getTransactionId(),input.getCustomerId());
        detailIModel = new EBMKInvestmentAccountsModel(this);
        detailIModel.getInvestmentAccounts(componentTag,ebmkInvestmentAccountsRequest);
    }

}
