/*
 * Loads the list of payment entities for a view. getPaymentEntities checks the input, stores its
 * component tag and shows loading, then starts the request on a new PaymentEntitiesModel that
 * reports back to this presenter. Each callback hides loading only when BaseModel has no pending
 * task left for the stored tag, then forwards the body or error to the view state.
 * cleanCachePaymentEntities clears the cached response for the same endpoint path.
 */
package com.obledor.android.core.features.presenters.payments;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.payments.PaymentsEntitiesView;
import com.obledor.android.core.model.input.payments.PaymentEntitiesInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.payments.ResponsePaymentEntities;

import core.PaymentEntitiesModel;
import core.ResourcesHelper;

import retrofit2.Response;

public class PaymentsEntitiesPresenter<T extends PaymentsEntitiesView> extends BasePresenter<T> implements PaymentEntitiesModel.PaymentEntitiesListener {

    private static final String TAG = PaymentsEntitiesPresenter.class.getSimpleName();

    /**
     * Shared between getPaymentEntities and the callbacks. The latest request decides which tag
     * the callbacks check.
     */
    private Integer componentTag;

    public void getPaymentEntities(PaymentEntitiesInput input) {
        // A null input is reported to the view as a failure, built from the invalid-input string
        // resource, without showing loading or calling the model.
        if (input == null) {
            ErrorObj error = new ErrorObj("5", null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGetPaymentEntitiesFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), error);
            return;
        }
        componentTag = input.getComponentTag();
        PaymentEntitiesModel paymentsModel = new PaymentEntitiesModel(this);
        // Shown only when no other task for this tag is running, so concurrent loads do not stack
        // indicators.
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        // The input is passed through as given. Unlike the options and products calls, no extra
        // leading argument is sent.
        paymentsModel.getPaymentEntities(input);
    }

    public void cleanCachePaymentEntities() {
        NetworkService.cleanResponseFromCache("private/payments/paymentEntities");
    }

    @Override
    public void onGetPaymentEntitiesFailed(String errorMsg, ErrorObj error) {
        // Loading is hidden only once nothing else is pending for the tag, and the failure is
        // forwarded whether or not it was hidden.
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetPaymentEntitiesFailed(errorMsg, error);
    }

    @Override
    public void onGetPaymentEntitiesSuccess(Response<ResponsePaymentEntities> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        // A null response is forwarded as a null body instead of being dereferenced, so the view
        // must accept null.
        if (response != null) {
            getViewState().onGetPaymentEntitiesSuccess(response.body());
        } else {
            getViewState().onGetPaymentEntitiesSuccess(null);
        }
    }
}
