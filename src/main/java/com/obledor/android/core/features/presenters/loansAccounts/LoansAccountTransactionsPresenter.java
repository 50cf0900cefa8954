/*
 * Requests a loan account's transactions through LoansAccountsModel with itself as listener and
 * relays the result or failure to LoansAccountTransactionsView. A null input fails immediately;
 * otherwise loading is shown and, on either callback, hidden only when BaseModel reports no
 * pending tasks for the stored component tag.
 */
package com.obledor.android.core.features.presenters.loansAccounts;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.loansAccounts.LoansAccountTransactionsView;
import com.obledor.android.core.model.input.loansAccounts.LoansAccountTransactionsInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.transactions.ResponseGenericTransactions;
import core.LoansAccountsModel;
import core.ResourcesHelper;
import retrofit2.Response;

public class LoansAccountTransactionsPresenter<T extends LoansAccountTransactionsView> extends BasePresenter<T> implements LoansAccountsModel.LoansAccountTransactionsListener {

    /**
     * Overwritten by each request, so when requests overlap both callbacks check the tag of the
     * most recent one.
     */
    private Integer componentTag;

    public void getLoansAccountTransactions(LoansAccountTransactionsInput input) {
        // Rejecting null here keeps the callbacks from running with a tag taken from a missing
        // input; the view gets the failure synchronously.
        if (input == null) {
            String message = ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input);
            getViewState().onLoansAccountTransactionsFailed(message, new ErrorObj("5", null, message, null, false));
            return;
        }
        componentTag = input.getComponentTag();
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        // A new model per call; its answer comes back through this presenter's listener methods.
        new LoansAccountsModel(this).getLoansAccountTransactions(input);
    }

    @Override
    public void onLoansAccountTransactionsSuccess(Response<ResponseGenericTransactions> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        // The body is passed even when null, and a null response is treated the same way.
        getViewState().onLoansAccountTransactionsSuccess(response != null ? response.body() : null);
    }

    @Override
    public void onLoansAccountTransactionsFailed(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onLoansAccountTransactionsFailed(message, error);
    }
}
