/*
 * Hands the outcome of the delete consents request to the ConsentsModel's delete consents
 * listener, with one listener call per outcome. A failure carries its message and error object,
 * and a success carries the generic response.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Callback for the delete consents request.
 *
 * @see BaseModel.BaseModelInterface
 * @see ResponseGeneric
 */
public final class DeleteConsentsTaskCallback implements BaseModel.BaseModelInterface<ResponseGeneric> {

    /**
     * Read at callback time, so the listener the owner holds at that moment is the one called.
     */
    public final ConsentsModel owner;

    public DeleteConsentsTaskCallback(ConsentsModel owner) {
        this.owner = owner;
    }

    @Override
    public final void onTaskFailed(String errorMessage, ErrorObj errorObj) {
        owner.deleteConsentsListener.onDeleteConsentsFailed(errorMessage, errorObj);
    }

    @Override
    public final void onTaskSuccess(Call<ResponseGeneric> call, Response<ResponseGeneric> response) {
        owner.deleteConsentsListener.onDeleteConsentsSuccess(response);
    }

}
