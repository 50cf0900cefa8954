/*
 * Loads investment products for one component. getInvestmentProducts records the input's component
 * tag, shows loading, builds a request and hands it to a new model with this presenter as its
 * listener. The model answers through the success or failure callback, which hides loading and
 * passes the result to the view state. Loading is toggled only when the model reports no pending
 * tasks for the tag, so the tag must be stored before any callback arrives.
 */
package com.obledor.android.addons.accounts.presenters.investmentAccounts;

import com.obledor.android.addons.accounts.model.investmentAccounts.EBMKInvestmentProductsModel;
import com.obledor.android.addons.accounts.requests.investmentAccounts.EBMKInvestmentProductsInput;
import com.obledor.android.addons.accounts.requests.investmentAccounts.EBMKInvestmentProductsRequest;
import com.obledor.android.addons.accounts.response.investmentAccounts.EBMKInvestmentProductsResponse;
import com.obledor.android.addons.accounts.views.investmentAccounts.EBMKInvestmentProductsView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public class EBMKInvestmentProductsPresenter extends BasePresenter<EBMKInvestmentProductsView> implements EBMKInvestmentProductsModel.EBMKInvestmentProductsModelListener {

    /**
     * Tag of the latest call; both callbacks read it, so after two overlapping calls they check
     * the newer tag.
     */
    private Integer componentTag;
    private EBMKInvestmentProductsModel detailModel;

    public void getInvestmentProducts(EBMKInvestmentProductsInput model) {
        componentTag = model.getComponentTag();
        if(!EBMKInvestmentProductsModel.existPendingTasks(componentTag))
            getViewState().showLoading();

        EBMKInvestmentProductsRequest request = new EBMKInvestmentProductsRequest(model.getExtendedProperties(),
                model.getTransactionId(), model.getCustomerId());

        // A new model is created for every call and replaces the one held here.
        detailModel = new EBMKInvestmentProductsModel(this);
        detailModel.getInvestmentProducts(componentTag, request);
    }

    @Override
    public void onGetInvestmentProductsSuccess(EBMKInvestmentProductsResponse response) {
        // Loading stays visible while the model still reports pending tasks for this tag.
        if(!EBMKInvestmentProductsModel.existPendingTasks(componentTag))
            getViewState().hideLoading();

        getViewState().onGetInvestmentProductsSuccess(response);
    }

    @Override
    public void onGetInvestmentProductsFailed(String message, ErrorObj errorObj) {
        if(!EBMKInvestmentProductsModel.existPendingTasks(componentTag))
            getViewState().hideLoading();

        getViewState().onGetInvestmentProductsFailed(message, errorObj);
    }
}
