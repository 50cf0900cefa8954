/*
 * Routes the customer favorites result into the CustomerFavoritesModel's favorites listener.
 * onTaskFailed passes the error message and error object through unchanged, and onTaskSuccess
 * passes the Retrofit response.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.favourites.ResponseCustomerFavorites;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Callback for the customer favorites request.
 *
 * @see BaseModel.BaseModelInterface
 * @see ResponseCustomerFavorites
 */
public final class FavoritesTaskCallback implements BaseModel.BaseModelInterface<ResponseCustomerFavorites> {

    public final CustomerFavoritesModel owner;

    public FavoritesTaskCallback(CustomerFavoritesModel owner) {
        this.owner = owner;
    }

    @Override
    public final void onTaskFailed(String errorMessage, ErrorObj errorObj) {
        owner.favoritesListener.onFavoritesFailed(errorMessage, errorObj);
    }

    @Override
    public final void onTaskSuccess(Call<ResponseCustomerFavorites> call, Response<ResponseCustomerFavorites> response) {
        // The Call parameter is not passed on, so only the response reaches the listener.
        owner.favoritesListener.onFavoritesSuccess(response);
    }

}
