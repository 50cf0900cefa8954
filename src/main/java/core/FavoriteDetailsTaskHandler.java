/*
 * Forwards the result of CustomerFavoritesModel.getFavoriteDetails to the model's
 * favoriteDetailsListener, calling the success or failure method with the response or error
 * unchanged.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.favourites.ResponseFavoriteDetail;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Routes the result of CustomerFavoritesModel.getFavoriteDetails to its favoriteDetailsListener.
 */
public final class FavoriteDetailsTaskHandler implements BaseModel.BaseModelInterface<ResponseFavoriteDetail> {

    /**
     * favoriteDetailsListener is looked up through the model when the result arrives; a null
     * listener at that moment throws in either method.
     */
    public final CustomerFavoritesModel model;

    public FavoriteDetailsTaskHandler(CustomerFavoritesModel model) {
        this.model = model;
    }

    @Override
    public void onTaskSuccess(Call<ResponseFavoriteDetail> call, Response<ResponseFavoriteDetail> response) {
        model.favoriteDetailsListener.onGetFavoriteDetailsSuccess(response);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        model.favoriteDetailsListener.onGetFavoriteDetailsFailed(message, errorObj);
    }
}
