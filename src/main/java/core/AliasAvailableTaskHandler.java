/*
 * Adapts BaseModel's success and failure events to AliasAvailableModel's listener, reading
 * model.listener each time an event arrives.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGenericConfirmation;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Routes the results of AliasAvailableModel's request to its listener.
 */
public final class AliasAvailableTaskHandler implements BaseModel.BaseModelInterface<ResponseGenericConfirmation> {

    public final AliasAvailableModel model;

    public AliasAvailableTaskHandler(AliasAvailableModel model) {
        this.model = model;
    }

    @Override
    public void onTaskSuccess(Call<ResponseGenericConfirmation> call, Response<ResponseGenericConfirmation> response) {
        // The body is not checked here; the listener gets the raw Response.
        model.listener.onAliasAvailableSuccess(response);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        model.listener.onAliasAvailableFailed(message, errorObj);
    }
}
