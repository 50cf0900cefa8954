/*
 * Delivers the result of sending a recovery OTP token: the network task reports here, and the
 * PasswordRecoveryModel's otpTokenListener gets the full response or the failure message and
 * ErrorObj.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.passwordRecovery.ResponseOtpTokenPasswordRecovery;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Routes the result of PasswordRecoveryModel.sendRecoverOtpToken to its otpTokenListener.
 */
public final class RecoverOtpTokenTaskHandler implements BaseModel.BaseModelInterface<ResponseOtpTokenPasswordRecovery> {

    public final PasswordRecoveryModel model;

    public RecoverOtpTokenTaskHandler(PasswordRecoveryModel model) {
        this.model = model;
    }

    @Override
    public void onTaskSuccess(Call<ResponseOtpTokenPasswordRecovery> call, Response<ResponseOtpTokenPasswordRecovery> response) {
        // otpTokenListener is read from the model when the response arrives, not when this handler
        // is built, so it must be set by then.
        model.otpTokenListener.onGetSendRecoverTokenSuccess(response);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        model.otpTokenListener.onGetSendRecoverTokenFailed(message, errorObj);
    }
}
