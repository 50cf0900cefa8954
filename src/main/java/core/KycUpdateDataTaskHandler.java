/*
 * Forwards the KYC update outcome, a plain ResponseGeneric, unchanged: the Response on success
 * with the Call ignored, and the message and ErrorObj on failure.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Routes the result of KycDataTask.fetch to its updateDataCallback.
 */
public final class KycUpdateDataTaskHandler implements BaseModel.BaseModelInterface<ResponseGeneric> {

    /**
     * updateDataCallback is read at delivery time and is null when the task was built with a
     * KycGetDataCallback.
     */
    public final KycDataTask model;

    public KycUpdateDataTaskHandler(KycDataTask model) {
        this.model = model;
    }

    @Override
    public void onTaskSuccess(Call<ResponseGeneric> call, Response<ResponseGeneric> response) {
        model.updateDataCallback.onKycUpdateDataSuccess(response);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        model.updateDataCallback.onKycUpdateDataFailed(message, errorObj);
    }
}
