package com.obledor.android.core.features.presenters.favorites;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.favorites.FavoritesView;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.favourites.ResponseCustomerFavorites;

import core.CustomerFavoritesModel;
import core.ResourcesHelper;

import retrofit2.Response;

/**
 * Loads the customer's favorites through CustomerFavoritesModel and forwards the result to the view
 * state. Loading is shown and hidden only when no other task is pending for the same component
 * tag.
 */
public class FavoritesPresenter<T extends FavoritesView> extends BasePresenter<T> implements CustomerFavoritesModel.FavoritesCallback {

    private final static String TAG = FavoritesPresenter.class.getSimpleName();

    private Integer componentTag;

    public void getFavorites(BaseInput input) {
        // A null input is reported as a failure and no request is made.
        if (input == null){
            ErrorObj errorObj = new ErrorObj("5", null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onFavoritesFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }

        // Kept for the callbacks, which check pending tasks against the tag of the most recent
        // request.
        componentTag = input.getComponentTag();

        CustomerFavoritesModel model = new CustomerFavoritesModel(this);

        //Only shows the loading if there isn't a task associated to this component instance.
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        model.getFavorites(false, input);
    }

    /**
     * Clears the cached response stored under this path key, so the key must stay in step with the
     * path the favorites request uses.
     */
    public void cleanCacheCustomerFavorites(){
        NetworkService.cleanResponseFromCache("private/favorits/customerFavorits");
    }

    @Override
    public void onFavoritesFailed(String message, ErrorObj errorObj) {

        //Only hides a loading if there's no pending task for this component instance
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        getViewState().onFavoritesFailed(message, errorObj);
    }

    @Override
    public void onFavoritesSuccess(Response<ResponseCustomerFavorites> response) {

        //Only hides a loading if there's no pending task for this component instance
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        // A null response is passed on as a success with a null body.
        if (response != null) {
            getViewState().onFavoritesSuccess(response.body());
        } else {
            getViewState().onFavoritesSuccess(null);
        }
    }
}
