/*
 * Reports the outcome of DeleteConsentModel.deleteConsent to the model's listener, mapping task
 * success and failure to onDeleteConsentsSuccess and onDeleteConsentsFailed.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Routes the result of DeleteConsentModel.deleteConsent to its listener.
 */
public final class DeleteConsentTaskHandler implements BaseModel.BaseModelInterface<ResponseGeneric> {

    /**
     * The listener is looked up through the model on each result, not copied at construction.
     */
    public final DeleteConsentModel model;

    public DeleteConsentTaskHandler(DeleteConsentModel model) {
        this.model = model;
    }

    @Override
    public void onTaskSuccess(Call<ResponseGeneric> call, Response<ResponseGeneric> response) {
        model.listener.onDeleteConsentsSuccess(response);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        model.listener.onDeleteConsentsFailed(message, errorObj);
    }
}
