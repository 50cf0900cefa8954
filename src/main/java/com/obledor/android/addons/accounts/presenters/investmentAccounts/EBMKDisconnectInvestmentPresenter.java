/*
 * Sends an investment disconnect request and passes the outcome to the view. disconnectInvestment
 * stores the component tag and shows loading unless the model already has a pending task for that
 * tag. It then builds the request from the input and hands it to a new model. The model answers
 * through the two listener methods, which hide loading once no task is pending for the stored tag
 * and then pass on the response or error.
 */
package com.obledor.android.addons.accounts.presenters.investmentAccounts;

import com.obledor.android.addons.accounts.model.investmentAccounts.EBMKDisconnectInvestmentModel;
import com.obledor.android.addons.accounts.requests.investmentAccounts.EBMKDisconnectInvestmentInput;
import com.obledor.android.addons.accounts.requests.investmentAccounts.EBMKDisconnectInvestmentRequest;
import com.obledor.android.addons.accounts.response.investmentAccounts.EBMKDisconnectInvestmentResponse;
import com.obledor.android.addons.accounts.views.investmentAccounts.EBMKDisconnectInvestmentView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public class EBMKDisconnectInvestmentPresenter extends BasePresenter<EBMKDisconnectInvestmentView> implements EBMKDisconnectInvestmentModel.EBMKDisconnectInvestmentModelListener {
    private EBMKDisconnectInvestmentModel detailIModel;
    /**
     * Set by each disconnectInvestment call and read by both callbacks, so a later call changes
     * the tag the callbacks check.
     */
    private Integer componentTag;

    public void disconnectInvestment(EBMKDisconnectInvestmentInput input) {

        componentTag = input.getComponentTag();
        // Checked before the request goes to the model, so only earlier tasks on this tag can
        // suppress the indicator.
        if (!EBMKDisconnectInvestmentModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        // Carries the partner and product account numbers, customer id, transaction id, entity id
        // and entity name, in that order.
        EBMKDisconnectInvestmentRequest disconnectInvestmentRequest = new EBMKDisconnectInvestmentRequest(
                input.getExtendedProperties(),
                input.getAccountNumberPartner(),
                input.getAccountNumberProduct(),
                input.getCustomerId(), input.getTransactionId(),
                input.getEntityId(),
                input.getEntityName());
        detailIModel = new EBMKDisconnectInvestmentModel(this);
        detailIModel.disconnectInvestment(componentTag, disconnectInvestmentRequest);
    }

    @Override
    public void onDisconnectInvestmentSuccess(EBMKDisconnectInvestmentResponse response) {
        // The view gets the response even when loading stays visible because other tasks on the
        // tag are still pending.
        if (!EBMKDisconnectInvestmentModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onDisconnectInvestmentSuccess(response);
    }

    @Override
    public void onDisconnectInvestmentFailed(String message, ErrorObj errorObj) {
        if (!EBMKDisconnectInvestmentModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onDisconnectInvestmentFailed(message, errorObj);
    }
}
