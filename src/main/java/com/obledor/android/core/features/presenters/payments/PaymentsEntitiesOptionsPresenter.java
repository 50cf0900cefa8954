/*
 * Loads the payment-entity options for a view. getPaymentEntitiesOptions checks the input, records
 * its component tag and shows loading. It then hands the request to a new PaymentEntitiesModel,
 * with this presenter as listener. The model answers through one of the two overridden callbacks,
 * which hide loading and pass the result or error on to the view state. componentTag links a
 * request to its callbacks, and loading is shown or hidden only when BaseModel reports no other
 * pending task for that tag.
 */
package com.obledor.android.core.features.presenters.payments;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.payments.PaymentsEntitiesOptionsView;
import com.obledor.android.core.model.input.payments.PaymentEntitiesOptionsInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.payments.ResponsePaymentEntitiesOptions;

import core.PaymentEntitiesModel;
import core.ResourcesHelper;

import retrofit2.Response;

public class PaymentsEntitiesOptionsPresenter<T extends PaymentsEntitiesOptionsView> extends BasePresenter<T>
        implements PaymentEntitiesModel.PaymentEntitiesOptionsListener {

    private static final String TAG = PaymentsEntitiesOptionsPresenter.class.getSimpleName();

    /**
     * Written by each request and read by both callbacks. A new request overwrites it even if an
     * earlier one is still pending.
     */
    private Integer componentTag;

    public void getPaymentEntitiesOptions(PaymentEntitiesOptionsInput input) {
        // A null input never reaches the model. The view gets the failure directly, and since
        // showLoading was never called, no hideLoading is needed.
        if (input == null) {
            ErrorObj error = new ErrorObj("5", null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGetPaymentEntitiesOptionsFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), error);
            return;
        }
        componentTag = input.getComponentTag();
        PaymentEntitiesModel paymentsModel = new PaymentEntitiesModel(this);
        // Loading is shown only when no task is pending for this tag, so overlapping requests for
        // one component show a single indicator.
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        // The fixed first argument is the same one PaymentsEntitiesProductsPresenter and
        // ConfigurablePaymentsPresenter pass.
        paymentsModel.getPaymentEntitiesOptions(Integer.valueOf(81), input);
    }

    public void cleanCachePaymentEntitiesOptions() {
        // Removes the cached response for this endpoint path, so the next request is not answered
        // from cache.
        NetworkService.cleanResponseFromCache("private/payments/paymentEntitiesOptions");
    }

    @Override
    public void onGetPaymentEntitiesOptionsFailed(String errorMsg, ErrorObj error) {
        // The same pending-task check as on the request side, so loading stays visible while other
        // work for the tag is still running.
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetPaymentEntitiesOptionsFailed(errorMsg, error);
    }

    @Override
    public void onGetPaymentEntitiesOptionsSuccess(Response<ResponsePaymentEntitiesOptions> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetPaymentEntitiesOptionsSuccess(response.body());
    }
}
