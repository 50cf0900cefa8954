/*
 * Relays the consent-status outcome without change: it passes the whole Response on success,
 * ignoring the Call, and the message and ErrorObj on failure.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.openBanking.connect.ResponseGetConsentStatus;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Routes the result of ConnectToBankModel.getConsentStatus to its consentStatusListener.
 */
public final class GetConsentStatusTaskHandler implements BaseModel.BaseModelInterface<ResponseGetConsentStatus> {

    /**
     * consentStatusListener is fetched from the model only when onTaskSuccess or onTaskFailed
     * runs, so the model must hold a non-null listener by then.
     */
    public final ConnectToBankModel model;

    public GetConsentStatusTaskHandler(ConnectToBankModel model) {
        this.model = model;
    }

    @Override
    public void onTaskSuccess(Call<ResponseGetConsentStatus> call, Response<ResponseGetConsentStatus> response) {
        model.consentStatusListener.onGetConsentStatusSuccess(response);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        model.consentStatusListener.onGetConsentStatusFailed(message, errorObj);
    }
}
