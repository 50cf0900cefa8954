/*
 * Forwards the KYC read outcome unchanged: the whole Response on success with the Call ignored,
 * and the message and ErrorObj on failure.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.kyc.ResponseKycGetData;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Routes the result of KycDataTask.fetch to its getDataCallback.
 */
public final class KycGetDataTaskHandler implements BaseModel.BaseModelInterface<ResponseKycGetData> {

    /**
     * getDataCallback is read at delivery time and is null when the task was built with a
     * KycUpdateDataCallback.
     */
    public final KycDataTask model;

    public KycGetDataTaskHandler(KycDataTask model) {
        this.model = model;
    }

    @Override
    public void onTaskSuccess(Call<ResponseKycGetData> call, Response<ResponseKycGetData> response) {
        model.getDataCallback.onKycGetDataSuccess(response);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        model.getDataCallback.onKycGetDataFailed(message, errorObj);
    }
}
