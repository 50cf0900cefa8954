/*
 * Fetches the list of cheque types and passes the result to the view. getChequeTypes checks the
 * input, stores its component tag, may show loading, and starts a ChequeTypesTask with this
 * presenter as the callback. The task reports back through onGetChequeTypesSuccess or
 * onGetChequeTypesFailed. Each of these hides loading only when BaseModel reports no pending tasks
 * for the stored tag, and then forwards the outcome to the view state. cleanCacheChequeTypes
 * removes the cached response saved under the cheque types path.
 */
package com.obledor.android.core.features.presenters.cheques;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.cheques.ChequeTypesView;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.cheques.ResponseChequeTypes;

import core.ChequeTypesTask.ChequeTypesCallback;
import core.ChequeTypesTask;
import core.ResourcesHelper;

import retrofit2.Response;

public class ChequeTypesPresenter<T extends ChequeTypesView> extends BasePresenter<T> implements ChequeTypesCallback {

    private static final String TAG = "ChequeTypesPresenter";

    /**
     * Component tag of the latest request, read by both callbacks; a second getChequeTypes call
     * before the first finishes replaces the tag that the earlier callback will check.
     */
    private Integer componentTag;

    public void getChequeTypes(BaseInput baseInput) {
        // A null input is reported to the view as a failure at once: no task is created and
        // loading is never shown.
        if (baseInput == null) {
            ErrorObj error = new ErrorObj("5", null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGetChequeTypesFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), error);
            return;
        }

        componentTag = baseInput.getComponentTag();
        ChequeTypesTask task = new ChequeTypesTask(this);
        // Loading is shown only when nothing is pending for this tag, so a request that joins
        // pending work does not show it a second time.
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().showLoading();
        task.fetchChequeTypes(baseInput);
    }

    /**
     * [Cache Strategy] Clean current saved responses of get chequeTypes
     */
    public void cleanCacheChequeTypes(){
        NetworkService.cleanResponseFromCache("private/cheques/chequeTypes");
    }

    @Override
    public void onGetChequeTypesFailed(String message, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onGetChequeTypesFailed(message, errorObj);
    }

    @Override
    public void onGetChequeTypesSuccess(Response<ResponseChequeTypes> responseCore) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();

        // A null response still reaches the view as a success carrying null, so the view's success
        // handler must accept a null body.
        if (responseCore != null) {
            ResponseChequeTypes responseGetChequeTypes = responseCore.body();
            getViewState().onGetChequeTypesSuccess(responseGetChequeTypes);
        } else {
            getViewState().onGetChequeTypesSuccess(null);
        }
    }
}
