/*
 * Fetches the list of investment securities for one component. getInvestmentSecuritiesList stores
 * the input's component tag, shows loading unless the model already has pending tasks for it, and
 * builds a request carrying extended properties, filter inputs, transaction id and customer id. A
 * fresh model, given this presenter as listener, runs the call and reports back through one of the
 * two callbacks. Each callback hides loading only once no tasks are pending for the stored tag,
 * then passes the response or error to the view state.
 */
package com.obledor.android.addons.accounts.presenters.investmentAccounts;

import com.obledor.android.addons.accounts.model.investmentAccounts.EBMKInvestmentSecuritiesModel;
import com.obledor.android.addons.accounts.requests.investmentAccounts.EBMKInvestmentSecuritiesInput;
import com.obledor.android.addons.accounts.requests.investmentAccounts.EBMKInvestmentSecuritiesRequest;
import com.obledor.android.addons.accounts.response.investmentAccounts.EBMKInvestmentSecuritiesResponse;
import com.obledor.android.addons.accounts.views.investmentAccounts.EBMKInvestmentSecuritiesView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public class EBMKInvestmentSecuritiesPresenter extends BasePresenter<EBMKInvestmentSecuritiesView> implements EBMKInvestmentSecuritiesModel.EBMKInvestmentSecuritiesModelListener {


    /**
     * Set by getInvestmentSecuritiesList before the model runs; the callbacks read it, so they
     * always check the tag of the most recent call.
     */
    private Integer componentTag;
    private EBMKInvestmentSecuritiesModel securityModel;

    @Override
    public void onGetInvestmentSecuritiesSuccess(EBMKInvestmentSecuritiesResponse response) {
        if(!EBMKInvestmentSecuritiesModel.existPendingTasks(componentTag))
            getViewState().hideLoading();

        getViewState().onGetInvestmentSecuritiesSuccess(response);
    }

    @Override
    public void onGetInvestmentSecuritiesFailed(String message, ErrorObj errorObj) {
        if(!EBMKInvestmentSecuritiesModel.existPendingTasks(componentTag))
            getViewState().hideLoading();

        getViewState().onGetInvestmentSecuritiesFailed(message, errorObj);
    }

    public void getInvestmentSecuritiesList(EBMKInvestmentSecuritiesInput input) {

        componentTag = input.getComponentTag();
        // Skipping showLoading while tasks are pending keeps overlapping calls on the same tag
        // from showing loading again.
        if(!EBMKInvestmentSecuritiesModel.existPendingTasks(componentTag))
            getViewState().showLoading();

        EBMKInvestmentSecuritiesRequest request = new EBMKInvestmentSecuritiesRequest(input.getExtendedProperties(),
                input.getFilterInputsList(), input.getTransactionId(), input.getCustomerId());

        securityModel = new EBMKInvestmentSecuritiesModel(this);
        securityModel.getInvestmentSecurities(componentTag, request);
    }
}
