/*
 * Relays the insert-user-consent outcome, a plain ResponseGeneric, without change: the whole
 * Response on success with the Call dropped, and the message and ErrorObj on failure.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Routes the result of ConnectToBankModel.insertUserConsentStatus to its insertUserConsentListener.
 */
public final class InsertUserConsentTaskHandler implements BaseModel.BaseModelInterface<ResponseGeneric> {

    /**
     * insertUserConsentListener is fetched from the model when the result is delivered, not when
     * this handler is built, and must be non-null then.
     */
    public final ConnectToBankModel model;

    public InsertUserConsentTaskHandler(ConnectToBankModel model) {
        this.model = model;
    }

    @Override
    public void onTaskSuccess(Call<ResponseGeneric> call, Response<ResponseGeneric> response) {
        model.insertUserConsentListener.onInsertUserConsentSuccess(response);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        model.insertUserConsentListener.onInsertUserConsentFailed(message, errorObj);
    }
}
