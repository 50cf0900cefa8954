/*
 * Passes both outcomes of the one-time password request unchanged to SendOtpTokenModel's listener.
 * It keeps no state and reads the listener from the model only when the answer arrives, so the
 * listener set on the model at that moment receives it.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.securityTokens.ResponseSendOtpToken;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Routes the result of SendOtpTokenModel.requestSendOtpToken to its listener.
 */
public final class SendOtpTokenTaskHandler implements BaseModel.BaseModelInterface<ResponseSendOtpToken> {

    public final SendOtpTokenModel model;

    public SendOtpTokenTaskHandler(SendOtpTokenModel model) {
        this.model = model;
    }

    @Override
    public void onTaskSuccess(Call<ResponseSendOtpToken> call, Response<ResponseSendOtpToken> response) {
        model.listener.onSendOtpTokenSuccess(response);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        model.listener.onSendOtpTokenFailed(message, errorObj);
    }
}
