/*
 * Runs four product subscription calls (create, execute, resume and abort) and turns each
 * successful response body into an output object for the view. Each public call checks its input
 * with isValid, and a null input goes straight to that step's failure view method with the
 * invalid-input error. Otherwise the call records the tag, shows the loader when nothing under it
 * is pending, and starts a new model with this presenter as listener. Every callback calls
 * stopLoading before forwarding. componentTag is shared by all four flows, so the most recent call
 * sets the tag the callbacks check.
 */
package com.obledor.android.core.features.presenters.productSubscription;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.productSubscription.ProductSubscriptionView;
import com.obledor.android.core.model.input.productSubscription.ProductCreateInput;
import com.obledor.android.core.model.input.productSubscription.ProductExecuteInput;
import com.obledor.android.core.model.input.productSubscription.ProductGenericInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;
import com.obledor.android.core.model.network.response.productSubscription.ResponseProductCreate;
import com.obledor.android.core.model.network.response.productSubscription.ResponseProductExecute;
import com.obledor.android.core.model.output.productSubscription.ProductAbortOutput;
import com.obledor.android.core.model.output.productSubscription.ProductCreateOutput;
import com.obledor.android.core.model.output.productSubscription.ProductExecuteOutput;
import core.ProductCreateModel;
import core.ProductExecuteModel;
import core.ProductSubscriptionModel;
import core.ResourcesHelper;
import retrofit2.Response;

/**
 * Implements one listener per flow. Resume and abort both go through ProductSubscriptionModel,
 * which receives this presenter as both of its constructor arguments.
 */
public class ProductSubscriptionPresenter<T extends ProductSubscriptionView> extends BasePresenter<T> implements ProductCreateModel.ProductCreateCallback, ProductExecuteModel.ProductExecuteListener, ProductSubscriptionModel.ProductResumeListener, ProductSubscriptionModel.ProductAbortListener {

    /**
     * Tag of the most recent request across all four flows. stopLoading reads it.
     */
    private Integer componentTag;

    /**
     * Only null counts as invalid. The input's fields are not examined here.
     */
    private boolean isValid(Object input) {
        return input != null;
    }

    /**
     * The tag is stored before the check, so this check and later stopLoading calls use the newest
     * request's tag.
     */
    private void startLoading(Integer tag) {
        componentTag = tag;
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
    }

    /**
     * Hides the loader only once nothing under the current tag is pending.
     */
    private void stopLoading() {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
    }

    /**
     * The error carries code "5" and the localized text as its message. Callers read that text
     * back with getMessage, so the view sees the same string twice.
     */
    private static ErrorObj invalidInput() {
        String message = ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input);
        return new ErrorObj("5", null, message, null, false);
    }

    public void productCreate(ProductCreateInput input) {
        if (!isValid(input)) {
            ErrorObj error = invalidInput();
            getViewState().onProductCreateFailed(error.getMessage(), error);
            return;
        }
        startLoading(input.getComponentTag());
        // A new model is built per call, so no model state survives between requests.
        new ProductCreateModel(this).createProduct(input);
    }

    @Override
    public void onProductCreateSuccess(Response<ResponseProductCreate> response) {
        stopLoading();
        // An output is built only when both the response and its body are non-null. Otherwise the
        // view gets success with null.
        getViewState().onProductCreateSuccess(response != null && response.body() != null ? new ProductCreateOutput(response.body()) : null);
    }

    @Override
    public void onProductCreateFailed(String message, ErrorObj error) {
        stopLoading();
        getViewState().onProductCreateFailed(message, error);
    }

    public void productExecute(ProductExecuteInput input) {
        if (!isValid(input)) {
            ErrorObj error = invalidInput();
            getViewState().onProductExecuteFailed(error.getMessage(), error);
            return;
        }
        startLoading(input.getComponentTag());
        // Same order as the other flows: loader state first, then the request.
        new ProductExecuteModel(this).executeProduct(input);
    }

    @Override
    public void onProductExecuteSuccess(Response<ResponseProductExecute> response) {
        stopLoading();
        getViewState().onProductExecuteSuccess(response != null && response.body() != null ? new ProductExecuteOutput(response.body()) : null);
    }

    @Override
    public void onProductExecuteFailed(String message, ErrorObj error) {
        stopLoading();
        getViewState().onProductExecuteFailed(message, error);
    }

    public void productResume(ProductGenericInput input) {
        if (!isValid(input)) {
            ErrorObj error = invalidInput();
            getViewState().onProductResumeFailed(error.getMessage(), error);
            return;
        }
        startLoading(input.getComponentTag());
        // A separate ProductSubscriptionModel is built for resume and for abort. Each is given
        // this presenter as both of its constructor arguments.
        new ProductSubscriptionModel(this, this).resumeProduct(input);
    }

    @Override
    public void onProductResumeSuccess(Response<ResponseProductCreate> response) {
        stopLoading();
        // Resume reuses ResponseProductCreate and ProductCreateOutput, so the view receives the
        // same output type as for create.
        getViewState().onProductResumeSuccess(response != null && response.body() != null ? new ProductCreateOutput(response.body()) : null);
    }

    @Override
    public void onProductResumeFailed(String message, ErrorObj error) {
        stopLoading();
        getViewState().onProductResumeFailed(message, error);
    }

    public void productAbort(ProductGenericInput input) {
        if (!isValid(input)) {
            ErrorObj error = invalidInput();
            getViewState().onProductAbortFailed(error.getMessage(), error);
            return;
        }
        startLoading(input.getComponentTag());
        new ProductSubscriptionModel(this, this).abortProduct(input);
    }

    @Override
    public void onProductAbortSuccess(Response<ResponseGeneric> response) {
        stopLoading();
        // Abort wraps the ResponseGeneric body in ProductAbortOutput, or sends null when the
        // response or body is missing.
        getViewState().onProductAbortSuccess(response != null && response.body() != null ? new ProductAbortOutput(response.body()) : null);
    }

    @Override
    public void onProductAbortFailed(String message, ErrorObj error) {
        stopLoading();
        getViewState().onProductAbortFailed(message, error);
    }
}
