/*
 * Fetches investment-account link data for a view. getInvestmentAccountsLinkData copies the input
 * into a request and hands it to a new EBMKInvestmentAccountsLinkDataModel, with this presenter as
 * the listener. The model answers through one of the two callbacks, and each callback forwards the
 * response or the error to the view state. The loading indicator is shown when the request starts
 * and hidden on either reply. Both happen only when the model's static existPendingTasks returns
 * false for the current component tag.
 */
package com.obledor.android.addons.accounts.presenters.investmentAccounts;

import com.obledor.android.addons.accounts.model.investmentAccounts.EBMKInvestmentAccountsLinkDataModel;
import com.obledor.android.addons.accounts.requests.investmentAccounts.EBMKInvestmentAccountsLinkDataInput;
import com.obledor.android.addons.accounts.requests.investmentAccounts.EBMKInvestmentAccountsLinkDataRequest;
import com.obledor.android.addons.accounts.response.investmentAccounts.EBMKInvestmentAccountsLinkDataResponse;
import com.obledor.android.addons.accounts.views.investmentAccounts.EBMKInvestmentAccountsLinkDataView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public class EBMKInvestmentAccountsLinkDataPresenter extends BasePresenter<EBMKInvestmentAccountsLinkDataView> implements EBMKInvestmentAccountsLinkDataModel.EBMKInvestmentAccountsLinkDataModelListener {

    private EBMKInvestmentAccountsLinkDataModel detailIModel;
    /**
     * Tag of the latest request; both callbacks read it, so a reply is checked against whichever
     * tag was set last.
     */
    private Integer componentTag;

    @Override
    public void onGetInvestmentAccountsLinkDataSuccess(EBMKInvestmentAccountsLinkDataResponse response) {
        if(!EBMKInvestmentAccountsLinkDataModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetInvestmentAccountsLinkDataSuccess(response);
    }

    @Override
    public void onGetInvestmentAccountsLinkDataFailed(String fault, ErrorObj errorObj) {
        if(!EBMKInvestmentAccountsLinkDataModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetInvestmentAccountsLinkDataFailed(fault,errorObj);
    }

    public void getInvestmentAccountsLinkData(EBMKInvestmentAccountsLinkDataInput input){
        this.componentTag = input.getComponentTag();
        if(!EBMKInvestmentAccountsLinkDataModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        EBMKInvestmentAccountsLinkDataRequest ebmkInvestmentAccountsLinkDataRequest = new EBMKInvestmentAccountsLinkDataRequest(input.getExtendedProperties(),input.getCustomerId(),input.getTransactionId());
        // A new model is built on every call, so detailIModel holds only the model serving the
        // most recent request.
        detailIModel = new EBMKInvestmentAccountsLinkDataModel(this);
        detailIModel.getInvestmentAccountsLinkData(componentTag,ebmkInvestmentAccountsLinkDataRequest);
    }
}
