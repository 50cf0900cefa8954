/*
 * Asks the service to resend a one-time password for a username and routes the reply through
 * ResendOtpTaskHandler. The request carries the input's extended properties and username. The
 * input's extra headers are merged onto no base headers. NetworkService then receives a
 * NetworkInterface whose serviceCall builds the Retrofit call and runs it with the input's
 * component tag.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.onBoarding.ResendOtpInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.onBoarding.RequestResendOtp;
import com.obledor.android.core.model.network.response.generic.ResponseGenericConfirmation;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public final class ResendOtpModel extends BaseModel {

    public final ResendOtpListener listener;

    public ResendOtpModel(ResendOtpListener listener) {
        this.listener = listener;
    }

    public void resendOtp(final ResendOtpInput input) {
        BaseModelInterface modelInterface = new ResendOtpTaskHandler(this);

        // The request is built before the callback, so serviceCall only captures it.
        final RequestResendOtp requestResendOtp = new RequestResendOtp(input.getExtendedProperties(), input.getUsername());

        HashMap<String, String> headers = mergeHeaders(null, input.getCustomExtraHeaders());

        NetworkInterface networkInterface = new NetworkInterface() {
            @Override
            public void serviceCall(ServiceAPI serviceAPI) {
                Call<ResponseGenericConfirmation> responseCall = serviceAPI.resendOtp(requestResendOtp);
                executeTask(input.getComponentTag(), responseCall, modelInterface);
            }
        };

        // The second argument, false, fills the slot that getCurrencySettings in
        // CultureSettingsModel fills with its useCache flag.
        NetworkService.getInstance().createWithCallback(headers, false, networkInterface);
    }

    public interface ResendOtpListener {

        void onResendOtpSuccess(Response<ResponseGenericConfirmation> response);

        void onResendOtpFailed(String message, ErrorObj error);
    }

}
