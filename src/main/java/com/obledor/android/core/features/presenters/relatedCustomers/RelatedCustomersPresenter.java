/*
 * Fetches the related customers for the view and passes back the outcome. getRelatedCustomers
 * checks the input, stores its component tag, may show a loading indicator and starts a
 * RelatedCustomersModel that calls back this presenter. Each callback hides the indicator when no
 * tasks remain pending for the stored tag, then forwards the error or the response body.
 * cleanCacheRelatedCustomers drops the cached response for this endpoint's path.
 */
package com.obledor.android.core.features.presenters.relatedCustomers;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.relatedCustomers.RelatedCustomersView;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.cheques.ResponseRelatedCustomers;

import core.RelatedCustomersModel;
import core.ResourcesHelper;

import retrofit2.Response;

public class RelatedCustomersPresenter<T extends RelatedCustomersView> extends BasePresenter<T> implements RelatedCustomersModel.RelatedCustomersCallback {

    /**
     * Tag of the most recent request, shared by both callbacks; each new call overwrites it.
     */
    private Integer componentTag;
    private static final String TAG = RelatedCustomersPresenter.class.getSimpleName();

    public void getRelatedCustomers(BaseInput input) {
        // A null input is reported to the view at once, with the invalid-input message as text and
        // inside an ErrorObj; no model is created and loading never starts.
        if (input == null) {
            ErrorObj errorObj = new ErrorObj("5", null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGetRelatedCustomersFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }
        componentTag = input.getComponentTag();
        RelatedCustomersModel relatedCustomersGetModel = new RelatedCustomersModel(this);

        // The indicator is not shown again while BaseModel reports pending tasks for the same tag.
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        relatedCustomersGetModel.getRelatedCustomers(input);
    }

    @Override
    public void onGetRelatedCustomersFailed(String errorMsg, ErrorObj errorObj) {
        // The indicator is hidden only once no task for the tag remains, so one finished request
        // does not clear loading for others still running.
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetRelatedCustomersFailed(errorMsg, errorObj);
    }

    @Override
    public void onGetRelatedCustomersSuccess(Response<ResponseRelatedCustomers> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        // A null Response is forwarded as a null body rather than dropped.
        if (response != null)
            getViewState().onGetRelatedCustomersSuccess(response.body());
        else
            getViewState().onGetRelatedCustomersSuccess(null);
    }

    public void cleanCacheRelatedCustomers() {
        // Clears only the cached response stored under this path.
        NetworkService.cleanResponseFromCache("private/customer/relatedCustomers");
    }
}
