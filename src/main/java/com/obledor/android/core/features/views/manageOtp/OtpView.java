/*
 * Callbacks an Otp screen receives for four requests (access code types, the user's default Otp,
 * the user's Otp list, saving the default), each split into a Failed method taking a message and
 * ErrorObj and a Success method taking the response.
 */
package com.obledor.android.core.features.views.manageOtp;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.output.manageOtp.GetDeliveryChannelsOutput;
import com.obledor.android.core.model.output.generic.GenericOutput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.manageOtp.GetUserDefaultOtpOutput;

public interface OtpView extends BaseView {
    void onGetAccessCodeTypeListFailed(String message, ErrorObj error);

    /**
     * Takes the same GetDeliveryChannelsOutput type as onGetUserOtpListSuccess.
     */
    void onGetAccessCodeTypeListSuccess(GetDeliveryChannelsOutput response);

    void onGetDefaultOtpFailed(String message, ErrorObj error);

    void onGetUserDefaultOtpSuccess(GetUserDefaultOtpOutput response);

    void onGetUserOtpListFailed(String message, ErrorObj error);

    void onGetUserOtpListSuccess(GetDeliveryChannelsOutput response);

    void onSaveUserDefaultOtpFailed(String message, ErrorObj error);

    void onSaveUserDefaultOtpSuccess(GenericOutput response);
}
