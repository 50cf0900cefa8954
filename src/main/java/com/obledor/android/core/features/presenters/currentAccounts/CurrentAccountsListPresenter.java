/*
 * Fetches the list of current accounts through CurrentAccountsModel and forwards the response body
 * or an error to the view. getCurrentAccounts validates the input and keeps its component tag. It
 * shows loading unless tasks for that tag are already pending, then starts the fetch with this
 * presenter as the callback. Each callback hides loading under the same check before notifying the
 * view. cleanCacheCurrentAccounts tells NetworkService to discard the response cached for the
 * current-accounts path.
 */
package com.obledor.android.core.features.presenters.currentAccounts;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.currentAccounts.CurrentAccountsListView;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.currentAccounts.ResponseGenericAccounts;

import core.CurrentAccountsModel;
import core.ResourcesHelper;

import retrofit2.Response;

public class CurrentAccountsListPresenter<T extends CurrentAccountsListView> extends BasePresenter<T> implements CurrentAccountsModel.CurrentAccountsCallback {

    private static final String TAG = CurrentAccountsListPresenter.class.getSimpleName();
    /**
     * Recorded per request and consulted by both callbacks to decide whether loading can be
     * hidden.
     */
    private Integer componentTag;

    public void getCurrentAccounts(BaseInput input) {
        // A null input produces the code "5" invalid-input failure straight away, with no loading
        // and no model call.
        if (input == null) {
            ErrorObj errorObj = new ErrorObj("5", null,
                    ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input),
                    null, false);

            getViewState().onGetCurrentAccountsFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }

        componentTag = input.getComponentTag();

        CurrentAccountsModel currentAccountsModel = new CurrentAccountsModel(this);
        // Loading appears only if BaseModel finds no pending tasks under this tag.
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        currentAccountsModel.fetchCurrentAccounts(input);
    }

    /**
     * Clears only the current-accounts entry in the response cache.
     */
    public void cleanCacheCurrentAccounts() {
        NetworkService.cleanResponseFromCache("private/currentAccount/currentAccounts");
    }

    @Override
    public void onGetCurrentAccountsFailed(String serverMessage, ErrorObj error) {
        // Loading is kept while other tasks for the tag remain; the failure reaches the view
        // regardless.
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetCurrentAccountsFailed(serverMessage, error);
    }

    @Override
    public void onGetCurrentAccountsSuccess(Response<ResponseGenericAccounts> responseGenericAccounts) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        // If the Response itself is null, the view receives null; otherwise it receives the body,
        // which can also be null.
        if (responseGenericAccounts != null) {
            getViewState().onGetCurrentAccountsSuccess(responseGenericAccounts.body());
        } else {
            getViewState().onGetCurrentAccountsSuccess(null);
        }
    }

}
