/*
 * Sends an updated push token and reports the result to an UpdatePushTokenListener. The callback
 * is an anonymous BaseModelInterface built once in the constructor and reused by every
 * updatePushToken call. Headers come only from the caller and are not merged with the input's
 * extra headers. Services come from createWithoutCookieWithCallback, using a flag the caller
 * chooses.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.updatePushToken.UpdatePushTokenInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.updatePushToken.RequestUpdatePushToken;
import com.obledor.android.core.model.network.response.updatePushToken.ResponseUpdatePushToken;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Model for Update Push Token use case
 */
public final class UpdatePushTokenModel extends BaseModel {

    /**
     * Created once per model after the listener is assigned. It reaches the listener through the
     * outer instance when results arrive.
     */
    public final BaseModelInterface<ResponseUpdatePushToken> callback;
    public final UpdatePushTokenListener listener;

    public UpdatePushTokenModel(UpdatePushTokenListener listener) {
        this.listener = listener;
        callback = new BaseModelInterface<ResponseUpdatePushToken>() {
            @Override
            public void onTaskFailed(String message, ErrorObj error) {
                UpdatePushTokenModel.this.listener.onUpdatePushTokenFailed(message, error);
            }

            @Override
            public void onTaskSuccess(Call<ResponseUpdatePushToken> call, Response<ResponseUpdatePushToken> response) {
                UpdatePushTokenModel.this.listener.onUpdatePushTokenSuccess(response);
            }
        };
    }

    /**
     * Updates the push token
     *
     * @param input   the {@link UpdatePushTokenInput}
     * @param headers the {@link HashMap} of headers
     */
    public final void updatePushToken(UpdatePushTokenInput input, HashMap<String, String> headers, Boolean useCertificateSSL) {
        // The caller's headers and useCertificateSSL are passed through unchanged, and no extra
        // headers are merged in.
        NetworkService.getInstance().createWithoutCookieWithCallback(headers, useCertificateSSL, services -> {
            // Unlike the other models, the request is built inside the lambda, only after services
            // are supplied.
            RequestUpdatePushToken request = new RequestUpdatePushToken(input);
            Call<ResponseUpdatePushToken> call = services.updatePushToken(request);
            executeTask(input.getComponentTag(), call, callback);
        });
    }

    public interface UpdatePushTokenListener {
        void onUpdatePushTokenSuccess(Response<ResponseUpdatePushToken> response);

        void onUpdatePushTokenFailed(String message, ErrorObj error);
    }
}
