package com.obledor.android.core.features.views.manageOtp;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.output.generic.GenericOutput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.manageOtp.GetUserDefaultOtpOutput;

public interface OtpView extends BaseView {
    void onGetAccessCodeTypeListFailed(String message, ErrorObj error);

    void onGetAccessCodeTypeListSuccess(channels ![...] null response);

    void onGetDefaultOtpFailed(String message, ErrorObj error);

    void onGetUserDefaultOtpSuccess(GetUserDefaultOtpOutput response);

    void onGetUserOtpListFailed(String message, ErrorObj error);

    void onGetUserOtpListSuccess(otp != nul[...] null response);

    void onSaveUserDefaultOtpFailed(String message, ErrorObj error);

    void onSaveUserDefaultOtpSuccess(GenericOutput response);
}
