/*
 * Builds a one-time password request from the input and queues it through NetworkService;
 * SendOtpTokenTaskHandler receives the answer and hands it to listener. sendOtpToken is only a
 * second name for requestSendOtpToken, so both take exactly the same path.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.transactionWorkflow.SendOtpTokenInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.securityTokens.RequestSendOtpToken;
import com.obledor.android.core.model.network.response.securityTokens.ResponseSendOtpToken;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Asks the server to send a one-time password for a transaction, by the delivery type chosen.
 */
public final class SendOtpTokenModel extends BaseModel {

    /**
     * Read by SendOtpTokenTaskHandler when the answer arrives, not when the request is sent.
     */
    public SendOtpTokenListener listener;

    public SendOtpTokenModel(SendOtpTokenListener listener) {
        this.listener = listener;
    }

    public SendOtpTokenModel(Integer componentTag, SendOtpTokenListener listener) {
        this.listener = listener;
    }

    public void sendOtpToken(SendOtpTokenInput input) {
        requestSendOtpToken(input);
    }

    public void requestSendOtpToken(SendOtpTokenInput input) {
        BaseModelInterface<ResponseSendOtpToken> handler = new SendOtpTokenTaskHandler(this);
        // The transaction id is sent as text, so an id of 42 goes out as "42"; labels, delivery
        // type and extended properties are taken from the input unchanged.
        RequestSendOtpToken request = new RequestSendOtpToken(input.getExtendedProperties(), String.valueOf(input.getTransactionId()), input.getLabels(), input.getDeliveryTypeId());
        HashMap<String, String> headers = mergeHeaders(null, input.getCustomExtraHeaders());
        // The cache flag is always false for this call, and the result is routed by the input's
        // component tag.
        NetworkService.getInstance().createWithCallback(headers, false, api -> {
            Call<ResponseSendOtpToken> call = api.sendOtpToken(request);
            executeTask(input.getComponentTag(), call, handler);
        });
    }

    public interface SendOtpTokenListener {
        void onSendOtpTokenSuccess(Response<ResponseSendOtpToken> response);

        void onSendOtpTokenFailed(String message, ErrorObj error);
    }
}
