/*
 * Forwards the result of the cultures request to the cultures listener of the CulturesModel it was
 * built with. A failure arrives with its message and error object, and a success with the Retrofit
 * response alone.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.cultures.ResponseCultures;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Callback for the get cultures request.
 *
 * @see BaseModel.BaseModelInterface
 * @see ResponseCultures
 */
public final class CulturesTaskCallback implements BaseModel.BaseModelInterface<ResponseCultures> {

    public final CulturesModel owner;

    public CulturesTaskCallback(CulturesModel owner) {
        this.owner = owner;
    }

    @Override
    public final void onTaskFailed(String errorMessage, ErrorObj errorObj) {
        owner.culturesListener.onGetCulturesFailed(errorMessage, errorObj);
    }

    @Override
    public final void onTaskSuccess(Call<ResponseCultures> call, Response<ResponseCultures> response) {
        // The Call is not forwarded; the listener gets only the response.
        owner.culturesListener.onGetCulturesSuccess(response);
    }

}
