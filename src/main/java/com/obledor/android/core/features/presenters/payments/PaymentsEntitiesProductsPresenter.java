/*
 * Loads the products for a payment entity and passes them to a view. getPaymentEntitiesProducts
 * checks the input, records its component tag, shows loading and asks a new PaymentEntitiesModel
 * for the products. The model then calls back into the success or failure override here. Both
 * callbacks hide loading only when BaseModel has no pending task for the stored tag, then forward
 * the body or error to the view state.
 */
package com.obledor.android.core.features.presenters.payments;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.payments.PaymentsEntitiesProductsView;
import com.obledor.android.core.model.input.payments.PaymentEntitiesProductsInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.payments.ResponsePaymentEntitiesProducts;

import core.PaymentEntitiesModel;
import core.ResourcesHelper;

import retrofit2.Response;

public class PaymentsEntitiesProductsPresenter<T extends PaymentsEntitiesProductsView> extends BasePresenter<T>
        implements PaymentEntitiesModel.PaymentEntitiesProductsListener {

    private static final String TAG = PaymentsEntitiesProductsPresenter.class.getSimpleName();

    /**
     * Set on each request and used by the callbacks for the pending-task check. Only the most
     * recent request's tag is kept.
     */
    private Integer componentTag;

    public void getPaymentEntitiesProducts(PaymentEntitiesProductsInput input) {
        // A null input fails at once through the view's products failure callback, with an
        // ErrorObj built from the invalid-input string resource.
        if (input == null) {
            ErrorObj error = new ErrorObj("5", null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGetPaymentEntitiesProductsFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), error);
            return;
        }
        componentTag = input.getComponentTag();
        PaymentEntitiesModel paymentsModel = new PaymentEntitiesModel(this);
        // With other tasks pending for this tag, the indicator is assumed to be already visible,
        // so it is not shown again.
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        // The fixed first argument is the same one passed to getPaymentEntitiesOptions in the
        // options presenter.
        paymentsModel.getPaymentEntitiesProducts(Integer.valueOf(81), input);
    }

    public void cleanCachePaymentEntitiesProducts() {
        // Clears only the cached products response, leaving the entity and option caches alone.
        NetworkService.cleanResponseFromCache("private/payments/paymentEntitiesProducts");
    }

    @Override
    public void onGetPaymentEntitiesProductsFailed(String errorMsg, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetPaymentEntitiesProductsFailed(errorMsg, error);
    }

    @Override
    public void onGetPaymentEntitiesProductsSuccess(Response<ResponsePaymentEntitiesProducts> response) {
        // The view is told to hide loading only once BaseModel reports no task left for the tag,
        // even though this call has completed.
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetPaymentEntitiesProductsSuccess(response.body());

    }
}
