/*
 * Asks ResendOtpModel to send the one-time code again for a username and wraps the confirmation in
 * a GenericOutput for the view. resendOtp rejects a null input or a null username through the
 * shared error helper, so no model is created for them. Valid input stores the component tag, may
 * show loading and starts a new model. The model replies through onResendOtpFailed or
 * onResendOtpSuccess, which may hide loading when BaseModel reports no pending tasks for that tag.
 */
package com.obledor.android.core.features.presenters.onBoarding;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.onBoarding.ResendOtpView;
import com.obledor.android.core.model.input.onBoarding.ResendOtpInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGenericConfirmation;
import com.obledor.android.core.model.output.generic.GenericOutput;

import core.ResendOtpModel;
import core.ResourcesHelper;

import retrofit2.Response;

public class ResendOtpPresenter<T extends ResendOtpView> extends BasePresenter<T> implements ResendOtpModel.ResendOtpListener {

    /**
     * Tag of the most recent accepted request, read by both callbacks.
     */
    private Integer componentTag;

    public ResendOtpPresenter() {
    }

    /**
     * Sends the invalid-input text to the view both as the message and inside an ErrorObj coded
     * "5".
     */
    private void invalidPresenterInputErrorOnResendOtp() {
        ErrorObj errorObj = new ErrorObj("5", null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), null, false);
        getViewState().onResendOtpFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
    }

    @Override
    public void onResendOtpFailed(String errorMessage, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onResendOtpFailed(errorMessage, errorObj);
    }

    @Override
    public void onResendOtpSuccess(Response<ResponseGenericConfirmation> responseResendOtp) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        // A missing body becomes null for the view. Otherwise error, status and headers come from
        // the body, and extended properties and the operation result come from its result.
        if (responseResendOtp.body() != null) {
            GenericOutput genericOutput = new GenericOutput(responseResendOtp.body().getError(), responseResendOtp.body().getStatus(), responseResendOtp.body().getResult().getExtendedProperties(), responseResendOtp.body().getHeaders(), responseResendOtp.body().getResult().getOperationResult());
            getViewState().onResendOtpSuccess(genericOutput);
        } else
            getViewState().onResendOtpSuccess(null);
    }

    public void resendOtp(ResendOtpInput resendOtpInput) {
        if (resendOtpInput == null) {
            invalidPresenterInputErrorOnResendOtp();
            return;
        }
        if (resendOtpInput.getUsername() == null) {
            invalidPresenterInputErrorOnResendOtp();
            return;
        }

        // Recorded before loading is shown so the callbacks check the same tag.
        componentTag = resendOtpInput.getComponentTag();
        ResendOtpModel model = new ResendOtpModel(this);
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        model.resendOtp(resendOtpInput);
    }

}
