/*
 * Loads the details of one investment account and passes them to the view.
 * getInvestmentAccountDetails stores the component tag and shows loading unless the model already
 * has a pending task for it. It then sends a request holding only the extended properties and the
 * partner and product account numbers through a new model. The listener methods hide loading once
 * no task remains for the stored tag and forward the response or error.
 */
package com.obledor.android.addons.accounts.presenters.investmentAccounts;

import com.obledor.android.addons.accounts.model.investmentAccounts.EBMKInvestmentAccountsDetailModel;
import com.obledor.android.addons.accounts.requests.investmentAccounts.EBMKInvestmentAccountDetailsInput;
import com.obledor.android.addons.accounts.requests.investmentAccounts.EBMKInvestmentAccountDetailsRequest;
import com.obledor.android.addons.accounts.response.investmentAccounts.EBMKInvestmentAccountDetailsResponse;
import com.obledor.android.addons.accounts.views.investmentAccounts.EBMKInvestmentAccountDetailsView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public class EBMKInvestmentAccountsDetailsPresenter extends BasePresenter<EBMKInvestmentAccountDetailsView> implements EBMKInvestmentAccountsDetailModel.EBMKInvestmentAccountsDetailModelListener {
    private EBMKInvestmentAccountsDetailModel detailIModel;
    /**
     * Written by getInvestmentAccountDetails and read by both callbacks; each new request replaces
     * it.
     */
    private Integer componentTag;

    @Override
    public void onGetInvestmentAccountDetailsSuccess(EBMKInvestmentAccountDetailsResponse response) {
        // Hides loading only when no task is left for the tag; the response reaches the view
        // either way.
        if (!EBMKInvestmentAccountsDetailModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetInvestmentAccountDetailsSuccess(response);
    }

    @Override
    public void onGetInvestmentAccountDetailFailed(String message, ErrorObj errorObj) {
        // Forwards the error to the view's onGetInvestmentAccountDetailsFailed after the same
        // pending-task check.
        if (!EBMKInvestmentAccountsDetailModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetInvestmentAccountDetailsFailed(message, errorObj);
    }


    public void getInvestmentAccountDetails(EBMKInvestmentAccountDetailsInput input) {

        componentTag = input.getComponentTag();
        // Checked before the model receives the request, so only earlier tasks on this tag can
        // suppress showing loading.
        if (!EBMKInvestmentAccountsDetailModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        EBMKInvestmentAccountDetailsRequest investmentAccountDetailsRequest = new EBMKInvestmentAccountDetailsRequest(
                input.getExtendedProperties(),
                input.getAccountNumberPartner(),
                input.getAccountNumberProduct());
        detailIModel = new EBMKInvestmentAccountsDetailModel(this);
        detailIModel.getInvestmentAccountDetails(componentTag, investmentAccountDetailsRequest);
    }
}
