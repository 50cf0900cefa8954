/*
 * Requests the details of a loan account through LoansAccountsModel, with itself as the details
 * listener, and relays the outcome to LoansAccountsDetailsView. A null input fails at once;
 * otherwise loading is shown, and each callback hides it only when BaseModel reports no pending
 * tasks for the stored component tag.
 */
package com.obledor.android.core.features.presenters.loansAccounts;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.loansAccounts.LoansAccountsDetailsView;
import com.obledor.android.core.model.input.loansAccounts.LoansAccountsDetailsInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.loans.ResponseLoansAccountDetails;
import core.LoansAccountsModel;
import core.ResourcesHelper;
import retrofit2.Response;

public class LoansAccountsDetailsPresenter<T extends LoansAccountsDetailsView> extends BasePresenter<T> implements LoansAccountsModel.LoansAccountDetailsListener {

    /**
     * Read by both callbacks after the request returns; each new request replaces it.
     */
    private Integer componentTag;

    public void getLoansAccountDetails(LoansAccountsDetailsInput input) {
        // A null input sends the failure synchronously, without touching loading or componentTag.
        if (input == null) {
            String message = ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input);
            getViewState().onGetLoansAccountDetailsFailed(message, new ErrorObj("5", null, message, null, false));
            return;
        }
        componentTag = input.getComponentTag();
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        // The result is not awaited here; it arrives on the listener methods below.
        new LoansAccountsModel(this).getLoansAccountDetails(input);
    }

    @Override
    public void onGetLoansAccountDetailsSuccess(Response<ResponseLoansAccountDetails> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        // A null response or body is handed on as null rather than turned into a failure.
        getViewState().onGetLoansAccountDetailsSuccess(response != null ? response.body() : null);
    }

    @Override
    public void onGetLoansAccountDetailsFailed(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        // The failure goes to the view as received, after loading is hidden if nothing else is
        // pending.
        getViewState().onGetLoansAccountDetailsFailed(message, error);
    }
}
