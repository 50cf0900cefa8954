/*
 * Loads the cheques of an account and passes the list to the view. getAccountChequeList rejects a
 * null input, records the input's component tag, and shows loading only if BaseModel has no
 * pending tasks for that tag. It then starts an AccountChequesTask that calls back into this
 * presenter. Both callbacks use the same pending-task check to decide whether to hide loading,
 * then forward the message, the error or the response body to the view state.
 * cleanCacheAccountCheques clears the cache entry for the account cheques path.
 */
package com.obledor.android.core.features.presenters.cheques;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.cheques.IssuedChequesView;
import com.obledor.android.core.model.input.cheques.IssuedChequesInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.cheques.ResponseAccountCheques;

import core.AccountChequesTask;
import core.AccountChequesTask.AccountChequesCallback;
import core.ResourcesHelper;

import retrofit2.Response;

public class IssuedChequesPresenter<T extends IssuedChequesView> extends BasePresenter<T> implements AccountChequesCallback {

    private static final String TAG = "IssuedChequesPresenter";

    /**
     * Set on each valid request and read later by the callbacks; it holds only the most recent
     * tag, not one tag per request in flight.
     */
    private Integer componentTag;

    public void getAccountChequeList(IssuedChequesInput baseInput){
        // With a null input the view gets a failure built from the invalid-input string resource,
        // and the method returns before any task or loading starts.
        if (baseInput == null) {
            ErrorObj error = new ErrorObj("5", null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGetAccountChequeListFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), error);
            return;
        }
        componentTag = baseInput.getComponentTag();
        AccountChequesTask task = new AccountChequesTask(this);
        // The pending-task check runs before the task starts, so the new request itself does not
        // count yet when deciding whether to show loading.
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().showLoading();
        task.fetchAccountCheques(baseInput);
    }

    /**
     * [Cache Strategy] Clean current saved responses of account cheques
     */
    public void cleanCacheAccountCheques(){
        NetworkService.cleanResponseFromCache("private/cheques/accountCheques");
    }

    @Override
    public void onGetAccountChequeListFailed(String message, ErrorObj errorObj) {
        // The failure is forwarded whether or not loading is hidden; hiding depends only on
        // pending tasks for the stored tag.
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onGetAccountChequeListFailed(message, errorObj);
    }

    @Override
    public void onGetAccountChequeListSuccess(Response<ResponseAccountCheques> responseCore) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        // When the response is null, the view gets a success with null rather than a failure.
        if (responseCore != null) {
            ResponseAccountCheques responseAccountCheques = responseCore.body();
            getViewState().onGetAccountChequeListSuccess(responseAccountCheques);
        } else {
            getViewState().onGetAccountChequeListSuccess(null);
        }
    }
}
