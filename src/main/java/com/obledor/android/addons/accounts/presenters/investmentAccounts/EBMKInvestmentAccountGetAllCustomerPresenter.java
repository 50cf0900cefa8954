/*
 * Fetches a customer's investment accounts and passes the result to the view.
 * getInvestmentAccounts stores the component tag and shows loading unless the model reports a
 * pending task for it. It then builds the request from the input's client and customer data and
 * hands it to a new model. The two listener methods hide loading only once nothing is pending for
 * the stored tag, then always forward the response or error.
 */
package com.obledor.android.addons.accounts.presenters.investmentAccounts;

import com.obledor.android.addons.accounts.model.investmentAccounts.EBMKInvestmentAccountGetAllCustomerModel;
import com.obledor.android.addons.accounts.requests.investmentAccounts.EBMKInvestmentAccountGetAllCustomerInput;
import com.obledor.android.addons.accounts.requests.investmentAccounts.EBMKInvestmentAccountGetAllCustomerRequest;
import com.obledor.android.addons.accounts.response.investmentAccounts.EBMKInvestmentAccountGetAllCustomerResponse;
import com.obledor.android.addons.accounts.views.investmentAccounts.EBMKInvestmentAccountGetAllCustomerView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public class EBMKInvestmentAccountGetAllCustomerPresenter extends BasePresenter<EBMKInvestmentAccountGetAllCustomerView> implements EBMKInvestmentAccountGetAllCustomerModel.EBMKInvestmentAccountGetAllCustomerModelListener {
    private EBMKInvestmentAccountGetAllCustomerModel detailIModel;
    /**
     * Overwritten by each getInvestmentAccounts call; both callbacks check whichever tag was
     * stored last.
     */
    private Integer componentTag;

    public void getInvestmentAccounts(EBMKInvestmentAccountGetAllCustomerInput input) {

        componentTag = input.getComponentTag();
        // Runs before the model call, so the request being started cannot itself count as pending.
        if (!EBMKInvestmentAccountGetAllCustomerModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        // Argument order differs from the disconnect request: client number comes first, and
        // transaction id comes before customer id. Swapping them would compile but send the wrong
        // values.
        EBMKInvestmentAccountGetAllCustomerRequest getAllCustomerRequest = new EBMKInvestmentAccountGetAllCustomerRequest(
                input.getExtendedProperties(),
                input.getClientNumber(),
                input.getTransactionId(),
                input.getCustomerId(), input.getEntityId(),
                input.getEntityName(),
                input.getCustomerMetadata());
        detailIModel = new EBMKInvestmentAccountGetAllCustomerModel(this);
        detailIModel.getInvestmentAccounts(componentTag, getAllCustomerRequest);
    }

    @Override
    public void onGetInvestmentAccountGetAllCustomerSuccess(EBMKInvestmentAccountGetAllCustomerResponse response) {
        // The hide step is skipped while other tasks for this tag remain, but the response is
        // still passed to the view.
        if (!EBMKInvestmentAccountGetAllCustomerModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onInvestmentAccountGetAllCustomerSuccess(response);
    }

    @Override
    public void onGetInvestmentAccountGetAllCustomerFailed(String message, ErrorObj errorObj) {
        // Same rule as the success path: the error always reaches the view, and loading stays
        // visible while tasks are pending.
        if (!EBMKInvestmentAccountGetAllCustomerModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onInvestmentAccountGetAllCustomerFailed(message, errorObj);
    }
}
