/*
 * Reads the customer's favourites list and the details of one favourite. Each method builds its
 * request from the input and merges its extra headers. When NetworkService supplies the api, it
 * runs the call under the input's component tag. FavoritesTaskCallback and
 * FavoriteDetailsTaskHandler, built around this model, receive the outcome. Each constructor sets
 * only one of the two listener fields.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.favorites.FavoriteDetailsInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.favorites.RequestFavoriteDetail;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;
import com.obledor.android.core.model.network.response.favourites.ResponseCustomerFavorites;
import com.obledor.android.core.model.network.response.favourites.ResponseFavoriteDetail;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The customer's favourite operations, and the details of one.
 */
public final class CustomerFavoritesModel extends BaseModel {

    /**
     * Set only by the FavoritesCallback constructor. Otherwise it is null.
     */
    public FavoritesCallback favoritesListener;
    /**
     * Set only by the FavoriteDetailsCallback constructor. Otherwise it is null.
     */
    public FavoriteDetailsCallback favoriteDetailsListener;

    public CustomerFavoritesModel(FavoritesCallback favoritesListener) {
        this.favoritesListener = favoritesListener;
    }

    public CustomerFavoritesModel(FavoriteDetailsCallback favoriteDetailsListener) {
        this.favoriteDetailsListener = favoriteDetailsListener;
    }

    /**
     * Delegates directly to loadFavorites with the same arguments.
     */
    public void getFavorites(boolean enableCache, BaseInput input) {
        loadFavorites(enableCache, input);
    }

    public void loadFavorites(boolean enableCache, BaseInput input) {
        BaseModelInterface<ResponseCustomerFavorites> handler = new FavoritesTaskCallback(this);
        RequestEmpty request = new RequestEmpty(input.getExtendedProperties());
        HashMap<String, String> headers = mergeHeaders(null, input.getCustomExtraHeaders());
        // The caller's enableCache goes into the second argument, which every other model here
        // fixes to true or false.
        NetworkService.getInstance().createWithCallback(headers, enableCache, api -> {
            Call<ResponseCustomerFavorites> call = api.getCustomerFavorites(request);
            executeTask(input.getComponentTag(), call, handler);
        });
    }

    public void getFavoriteDetails(FavoriteDetailsInput input) {
        BaseModelInterface<ResponseFavoriteDetail> handler = new FavoriteDetailsTaskHandler(this);
        // The favourite is identified by input.getFavoriteId().
        RequestFavoriteDetail request = new RequestFavoriteDetail(input.getExtendedProperties(), input.getFavoriteId());
        HashMap<String, String> headers = mergeHeaders(null, input.getCustomExtraHeaders());
        // Unlike loadFavorites, this call always passes false in the second argument.
        NetworkService.getInstance().createWithCallback(headers, false, api -> {
            Call<ResponseFavoriteDetail> call = api.getFavoriteDetail(request);
            executeTask(input.getComponentTag(), call, handler);
        });
    }

    public interface FavoritesCallback {
        void onFavoritesSuccess(Response<ResponseCustomerFavorites> response);

        void onFavoritesFailed(String message, ErrorObj error);
    }

    public interface FavoriteDetailsCallback {
        void onGetFavoriteDetailsSuccess(Response<ResponseFavoriteDetail> response);

        void onGetFavoriteDetailsFailed(String message, ErrorObj error);
    }
}
