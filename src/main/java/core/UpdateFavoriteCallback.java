/*
 * Passes both outcomes of the favorite update unchanged to FavoritesModel's listener. Nothing is
 * stored here; the listener is read from the model when the answer arrives, so whichever one the
 * model holds at that moment is called.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Routes the results of FavoritesModel's request to its listener.
 */
public final class UpdateFavoriteCallback implements BaseModel.BaseModelInterface<ResponseGeneric> {

    public final FavoritesModel model;

    public UpdateFavoriteCallback(FavoritesModel model) {
        this.model = model;
    }

    @Override
    public void onTaskSuccess(Call<ResponseGeneric> call, Response<ResponseGeneric> response) {
        model.listener.onUpdateFavoriteSuccess(response);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        model.listener.onUpdateFavoriteFailed(message, errorObj);
    }
}
