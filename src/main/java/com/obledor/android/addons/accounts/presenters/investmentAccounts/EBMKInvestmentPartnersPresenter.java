/*
 * Fetches investment partners. getInvestmentPartners builds a request from the input and passes
 * it, with the component tag, to a new EBMKInvestmentPartnersModel that has this presenter as its
 * listener. The success or failure callback forwards the response or error to the view state. Each
 * step that shows or hides the loading indicator does so only when existPendingTasks returns false
 * for the stored tag.
 */
package com.obledor.android.addons.accounts.presenters.investmentAccounts;

import com.obledor.android.addons.accounts.model.investmentAccounts.EBMKInvestmentPartnersModel;
import com.obledor.android.addons.accounts.requests.investmentAccounts.EBMKInvestmentPartnersInput;
import com.obledor.android.addons.accounts.requests.investmentAccounts.EBMKInvestmentPartnersRequest;
import com.obledor.android.addons.accounts.response.investmentAccounts.EBMKInvestmentPartnersResponse;
import com.obledor.android.addons.accounts.views.investmentAccounts.EBMKInvestmentPartnersView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public class EBMKInvestmentPartnersPresenter extends BasePresenter<EBMKInvestmentPartnersView> implements EBMKInvestmentPartnersModel.EBMKInvestmentPartnersModelListener {

    private EBMKInvestmentPartnersModel detailModel;
    /**
     * Set by getInvestmentPartners and read by both callbacks, so replies are checked against the
     * latest tag.
     */
    private Integer componentTag;

    @Override
    public void onGetInvestmentPartnersSuccess(EBMKInvestmentPartnersResponse response) {
        if(!EBMKInvestmentPartnersModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetInvestmentPartnersSuccess(response);
    }

    @Override
    public void onGetInvestmentPartnersFailed(String fault, ErrorObj errorObj) {
        if(!EBMKInvestmentPartnersModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetInvestmentPartnersFailed(fault,errorObj);
    }

    public void getInvestmentPartners(EBMKInvestmentPartnersInput input){
        componentTag = input.getComponentTag();
        if(!EBMKInvestmentPartnersModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        // Only extended properties, transaction id and customer id are sent; unlike the list
        // requests, this one carries no filters.
        EBMKInvestmentPartnersRequest ebmkInvestmentPartnersRequest = new EBMKInvestmentPartnersRequest(input.getExtendedProperties(),input.getTransactionId(),input.getCustomerId());
        detailModel = new EBMKInvestmentPartnersModel(this);
        detailModel.getInvestmentPartners(componentTag,ebmkInvestmentPartnersRequest);
    }
}
