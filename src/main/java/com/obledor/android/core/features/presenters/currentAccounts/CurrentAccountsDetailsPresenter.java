/*
 * Fetches the details of one current account through CurrentAccountsModel and forwards the
 * response body or an error to the view. getCurrentAccountDetails rejects a null input and stores
 * the input's component tag. It shows loading when no tasks are pending for that tag and then
 * starts the fetch with this presenter as the callback. The success and failure callbacks repeat
 * the pending-task check before hiding loading, then pass the outcome on.
 * cleanCacheCurrentAccountDetails removes the response that NetworkService cached for the
 * account-detail path.
 */
package com.obledor.android.core.features.presenters.currentAccounts;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.currentAccounts.CurrentAccountsDetailsView;
import com.obledor.android.core.model.input.currentAccounts.CurrentAccountsDetailsInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.currentAccounts.ResponseCurrentAccountDetails;

import core.CurrentAccountsModel;
import core.ResourcesHelper;

import retrofit2.Response;

public class CurrentAccountsDetailsPresenter<T extends CurrentAccountsDetailsView> extends BasePresenter<T> implements CurrentAccountsModel.CurrentAccountsDetailsCallback {

    private static final String TAG = CurrentAccountsDetailsPresenter.class.getSimpleName();
    /**
     * Tag of the latest details request; the callbacks need it because they receive no input of
     * their own.
     */
    private Integer componentTag;

    public void getCurrentAccountDetails(CurrentAccountsDetailsInput input) {
        // Without input there is nothing to fetch, so the view gets the code "5" invalid-input
        // error and the model is never created.
        if (input == null) {
            ErrorObj errorObj = new ErrorObj("5", null,
                    ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input),
                    null, false);

            getViewState().onGetCurrentAccountDetailsFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }

        componentTag = input.getComponentTag();

        CurrentAccountsModel currentAccountsModel = new CurrentAccountsModel(this);
        // Skips showLoading while other tasks share this tag.
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        currentAccountsModel.fetchCurrentAccountDetails(input);
    }

    /**
     * Clears only the account-detail entry; other cached responses are left as they are.
     */
    public void cleanCacheCurrentAccountDetails() {
        NetworkService.cleanResponseFromCache("private/currentAccount/accountDetail");
    }

    @Override
    public void onGetCurrentAccountDetailsFailed(String serverMessage, ErrorObj error) {
        // Hides loading only when this tag has no tasks left.
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetCurrentAccountDetailsFailed(serverMessage, error);
    }

    @Override
    public void onGetCurrentAccountDetailsSuccess(Response<ResponseCurrentAccountDetails> responseCurrentAccountDetails) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        // A missing Response object is forwarded as null; otherwise the view gets the body, which
        // may still be null.
        if (responseCurrentAccountDetails != null) {
            getViewState().onGetCurrentAccountDetailsSuccess(responseCurrentAccountDetails.body());
        } else {
            getViewState().onGetCurrentAccountDetailsSuccess(null);
        }
    }

}
