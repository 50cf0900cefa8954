/*
 * Adds to BaseView success and failure callbacks for two operations: getting OTP info
 * (GetOtpInfoOutput) and saving the user's default OTP (GenericOutput). Failures carry a message
 * and an ErrorObj.
 */
package com.obledor.android.core.features.views.manageOtp;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.generic.GenericOutput;
import com.obledor.android.core.model.output.manageOtp.GetOtpInfoOutput;

public interface ManageDefaultOtpView extends BaseView {

    void onGetOtpInfoSuccess(GetOtpInfoOutput response);

    void onGetUserOtpInfoFailed(String message, ErrorObj error);

    void onSaveUserDefaultOtpSuccess(GenericOutput response);

    void onSaveUserDefaultOtpFailed(String message, ErrorObj error);
}
