/*
 * Relays the result of a resend OTP task to ResendOtpModel's listener. On failure it passes the
 * cause and error object; on success it passes the response.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGenericConfirmation;

import retrofit2.Call;
import retrofit2.Response;

public final class ResendOtpTaskHandler implements BaseModel.BaseModelInterface<ResponseGenericConfirmation> {

    /**
     * The model's listener is read when each callback fires, so it must be set by then;
     * onTaskSuccess ignores the Call.
     */
    public final ResendOtpModel model;

    public ResendOtpTaskHandler(ResendOtpModel model) {
        this.model = model;
    }

    @Override
    public final void onTaskFailed(String failureCause, ErrorObj errorObj) {
        model.listener.onResendOtpFailed(failureCause, errorObj);
    }

    @Override
    public final void onTaskSuccess(Call<ResponseGenericConfirmation> call, Response<ResponseGenericConfirmation> response) {
        model.listener.onResendOtpSuccess(response);
    }
}
