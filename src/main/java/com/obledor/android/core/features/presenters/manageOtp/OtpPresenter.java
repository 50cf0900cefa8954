/*
 * Sends four independent OTP requests to OtpTask: delivery channels for an access code type, the
 * user's default OTP, the user's available OTPs, and saving a new default. The presenter itself is
 * the listener for all four. Each public method rejects bad input by calling the matching view
 * failure method and starting no request. Each success callback wraps the response in an output
 * object for the view, and a null response reaches the view as a null output.
 */
package com.obledor.android.core.features.presenters.manageOtp;

import com.obledor.android.core.R;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.manageOtp.OtpView;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.manageOtp.GetAccessCodeTypeDeliveryChannelsInput;
import com.obledor.android.core.model.input.manageOtp.SaveUserDefaultOtpInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.manageOtp.ResponseGetAccessCodeTypeDeliveryChannels;
import com.obledor.android.core.model.network.response.manageOtp.ResponseGetUserAvailableOtp;
import com.obledor.android.core.model.network.response.manageOtp.ResponseGetUserDefaultOtp;
import com.obledor.android.core.model.network.response.manageOtp.ResponseSaveUserDefaultOtp;
import com.obledor.android.core.model.output.generic.GenericOutput;
import com.obledor.android.core.model.output.manageOtp.GetDeliveryChannelsOutput;
import com.obledor.android.core.model.output.manageOtp.GetUserDefaultOtpOutput;

import core.ResourcesHelper;
import core.OtpTask;

public class OtpPresenter<T extends OtpView> extends BasePresenter<T> implements OtpTask.UserOtpListListener,
        OtpTask.AccessCodeTypeListener,
        OtpTask.UserDefaultOtpListener,
        OtpTask.SaveUserDefaultOtpListener {

    /**
     * Requires an access code type id; a null input or a null id is reported through
     * onGetAccessCodeTypeListFailed.
     */
    public void getAccessCodeTypeDeliveryChannels(GetAccessCodeTypeDeliveryChannelsInput input) {
        if (input == null || input.getAccessCodeTypeId() == null) {
            ErrorObj error = new ErrorObj("5", null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input),
                    null, false);
            getViewState().onGetAccessCodeTypeListFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), error);
        } else {
            // The cast picks which listener interface is passed to execute, since this object
            // implements all four; the other request methods cast the same way.
            new OtpTask().execute((OtpTask.AccessCodeTypeListener) this, input);
        }
    }

    /**
     * Only a null input is rejected; the input's fields are not checked.
     */
    public void getUserDefaultOtp(BaseInput input) {
        if (input == null) {
            ErrorObj error = new ErrorObj("5", null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input),
                    null, false);
            getViewState().onGetDefaultOtpFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), error);
        } else {
            new OtpTask().execute((OtpTask.UserDefaultOtpListener) this, input);
        }
    }

    /**
     * Requests the user's available OTPs; the results arrive in onGetUserOtpListSuccess or
     * onGetUserOtpListFailed.
     */
    public void getUserOtpChannels(BaseInput input) {
        if (input == null) {
            ErrorObj error = new ErrorObj("5", null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input),
                    null, false);
            getViewState().onGetUserOtpListFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), error);
        } else {
            new OtpTask().execute((OtpTask.UserOtpListListener) this, input);
        }
    }

    /**
     * Same pattern as the other checks, but the required field is the delivery channel id.
     */
    public void saveUserDefaultOtp(SaveUserDefaultOtpInput input) {
        if (input == null || input.getDeliveryChannelId() == null) {
            ErrorObj error = new ErrorObj("5", null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input),
                    null, false);
            getViewState().onSaveUserDefaultOtpFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), error);
        } else {
            new OtpTask().execute((OtpTask.SaveUserDefaultOtpListener) this, input);
        }
    }

    @Override
    public void onGetAccessCodeTypeListSuccess(ResponseGetAccessCodeTypeDeliveryChannels channels) {
        // A null response becomes a null output rather than a failure, so the view must handle
        // null on success.
        getViewState().onGetAccessCodeTypeListSuccess(channels != null ? new GetDeliveryChannelsOutput(channels) : null);
    }

    @Override
    public void onGetAccessTypeListFailed(String message, ErrorObj error) {
        getViewState().onGetAccessCodeTypeListFailed(message, error);
    }

    @Override
    public void onGetUserDefaultOtpFailed(String message, ErrorObj error) {
        // The failure is routed to the view's onGetDefaultOtpFailed, the same method
        // getUserDefaultOtp uses for a null input.
        getViewState().onGetDefaultOtpFailed(message, error);
    }

    @Override
    public void onGetUserDefaultOtpSuccess(ResponseGetUserDefaultOtp otp) {
        // A null response is passed on as a null output, not as a failure.
        if (otp != null) {
            getViewState().onGetUserDefaultOtpSuccess(new GetUserDefaultOtpOutput(otp));
        } else {
            getViewState().onGetUserDefaultOtpSuccess(null);
        }
    }

    @Override
    public void onGetUserOtpListFailed(String message, ErrorObj error) {
        getViewState().onGetUserOtpListFailed(message, error);
    }

    @Override
    public void onGetUserOtpListSuccess(ResponseGetUserAvailableOtp otp) {
        // Available OTPs are wrapped in the same output type as the delivery channel list, but
        // built from a different response type.
        getViewState().onGetUserOtpListSuccess(otp != null ? new GetDeliveryChannelsOutput(otp) : null);
    }

    @Override
    public void onSaveUserDefaultOtpFailed(String message, ErrorObj error) {
        getViewState().onSaveUserDefaultOtpFailed(message, error);
    }

    @Override
    public void onSaveUserDefaultOtpSuccess(ResponseSaveUserDefaultOtp otp) {
        // The output takes error, status and headers from the response, and extended properties
        // and the operation flag from its result; a null response reaches the view as null.
        if (otp != null) {
            getViewState().onSaveUserDefaultOtpSuccess(new GenericOutput(otp.getError(),
                    otp.getStatus(),
                    otp.getResult().getExtendedProperties(),
                    otp.getHeaders(),
                    otp.getResult().isOperationResult()));
        } else {
            getViewState().onSaveUserDefaultOtpSuccess(null);
        }

    }
}
