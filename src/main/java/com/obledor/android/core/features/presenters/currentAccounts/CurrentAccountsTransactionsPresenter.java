/*
 * Fetches the transactions of a current account through CurrentAccountsModel and forwards the
 * response body or an error to the view. getAccountTransactions rejects a null input and saves the
 * input's component tag. It shows loading when nothing is pending for that tag and then passes the
 * input to a new model with this presenter as the callback. The two callbacks hide loading only
 * when no tasks remain for the saved tag, then notify the view. Unlike the other account
 * presenters, this one offers no cache-clearing call.
 */
package com.obledor.android.core.features.presenters.currentAccounts;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.currentAccounts.CurrentAccountsTransactionsView;
import com.obledor.android.core.model.input.currentAccounts.CurrentAccountTransactionsInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.transactions.ResponseGenericTransactions;

import core.CurrentAccountsModel;
import core.ResourcesHelper;

import retrofit2.Response;

public class CurrentAccountsTransactionsPresenter<T extends CurrentAccountsTransactionsView> extends BasePresenter<T> implements CurrentAccountsModel.CurrentAccountsTransactionsCallback {

    private static final String TAG = CurrentAccountsTransactionsPresenter.class.getSimpleName();
    /**
     * Saved by getAccountTransactions so the callbacks can run the pending-task check for the same
     * tag.
     */
    private Integer componentTag;

    public void getAccountTransactions(CurrentAccountTransactionsInput input) {

        // A null input fails immediately with code "5" and the invalid-input message; loading is
        // not shown and no request is made.
        if (input == null) {
            ErrorObj errorObj = new ErrorObj("5", null,
                    ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input),
                    null, false);

            getViewState().onCurrentAccountTransactionsFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }

        componentTag = input.getComponentTag();

        CurrentAccountsModel currentAccountsModel = new CurrentAccountsModel(this);
        // When tasks for this tag are pending, showLoading is skipped.
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        currentAccountsModel.fetchAccountTransactions(input);
    }

    @Override
    public void onCurrentAccountTransactionsFailed(String serverMessage, ErrorObj error) {
        // Hides loading only once BaseModel reports nothing pending for the saved tag.
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onCurrentAccountTransactionsFailed(serverMessage, error);
    }

    @Override
    public void onCurrentAccountTransactionsSuccess(Response<ResponseGenericTransactions> responseResponseGenericTransactions) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        // A null Response object gives the view null; otherwise its body is forwarded and may
        // itself be null.
        if (responseResponseGenericTransactions != null) {
            getViewState().onCurrentAccountTransactionsSuccess(responseResponseGenericTransactions.body());
        } else {
            getViewState().onCurrentAccountTransactionsSuccess(null);
        }
    }
}
