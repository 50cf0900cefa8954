/*
 * Loads the detail of one investment history entry. getInvestmentHistoryDetailList copies ten
 * input fields into an EBMKInvestmentHistoryDetailRequest and sends it, with the component tag,
 * through a new EBMKInvestmentHistoryDetailModel. That model's success or failure callback
 * forwards the result to the view state. Loading is shown before the call and hidden on either
 * reply, each time only when existPendingTasks returns false for the stored tag.
 */
package com.obledor.android.addons.accounts.presenters.investmentAccounts;

import com.obledor.android.addons.accounts.model.investmentAccounts.EBMKInvestmentHistoryDetailModel;
import com.obledor.android.addons.accounts.requests.investmentAccounts.EBMKInvestmentHistoryDetailInput;
import com.obledor.android.addons.accounts.requests.investmentAccounts.EBMKInvestmentHistoryDetailRequest;
import com.obledor.android.addons.accounts.response.investmentAccounts.EBMKInvestmentHistoryDetailResponse;
import com.obledor.android.addons.accounts.views.investmentAccounts.EBMKInvestmentHistoryDetailView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public class EBMKInvestmentHistoryDetailPresenter extends BasePresenter<EBMKInvestmentHistoryDetailView> implements EBMKInvestmentHistoryDetailModel.EBMKInvestmentHistoryDetailModelistener {

    private EBMKInvestmentHistoryDetailModel historyModel;
    /**
     * Replaced on every request; both callbacks test the latest value.
     */
    private Integer componentTag;

    @Override
    public void onGetInvestmentHistoryDetailSuccess(EBMKInvestmentHistoryDetailResponse response) {
        if(!EBMKInvestmentHistoryDetailModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetInvestmentHistoryDetailSuccess(response);
    }

    @Override
    public void onGetInvestmentHistoryDetailFailed(String fault, ErrorObj errorObj) {
        if(!EBMKInvestmentHistoryDetailModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetInvestmentHistoryDetailFailed(fault,errorObj);
    }

    public void getInvestmentHistoryDetailList(EBMKInvestmentHistoryDetailInput filtersInput) {
        this.componentTag = filtersInput.getComponentTag();
        if(!EBMKInvestmentHistoryDetailModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        // The constructor is positional: extended properties, id, partner account number, product
        // account number, product id, transaction id, customer id, entity id, entity name,
        // customer metadata. Reordering arguments of the same type would still compile yet fill
        // the wrong request fields.
        EBMKInvestmentHistoryDetailRequest historyDetailRequest = new EBMKInvestmentHistoryDetailRequest(
                filtersInput.getExtendedProperties(),
                filtersInput.getId(),
                filtersInput.getAccountNumberPartner(),
                filtersInput.getAccountNumberProduct(),
                filtersInput.getProductId(),
                filtersInput.getTransactionId(),
                filtersInput.getCustomerId(),
                filtersInput.getEntityId(),
                filtersInput.getEntityName(),
                filtersInput.getCustomerMetadata());

        // A new model is built per request, so historyModel refers only to the latest one.
        historyModel = new EBMKInvestmentHistoryDetailModel(this);
        historyModel.getInvestmentHistoryDetail(componentTag, historyDetailRequest);
    }
}
