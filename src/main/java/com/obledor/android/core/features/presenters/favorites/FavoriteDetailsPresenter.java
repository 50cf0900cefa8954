package com.obledor.android.core.features.presenters.favorites;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.favorites.FavoriteDetailsView;
import com.obledor.android.core.model.input.favorites.FavoriteDetailsInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.favourites.ResponseFavoriteDetail;

import core.CustomerFavoritesModel;
import core.ResourcesHelper;

import retrofit2.Response;

/**
 * Requests favorite details through CustomerFavoritesModel and forwards the result to the view state. The
 * loading indicator changes only when no other task is pending for the same component tag.
 */
public class FavoriteDetailsPresenter<T extends FavoriteDetailsView> extends BasePresenter<T> implements CustomerFavoritesModel.FavoriteDetailsCallback {

    private final static String TAG = FavoriteDetailsPresenter.class.getSimpleName();

    private Integer componentTag;

    public void getFavoriteDetails(FavoriteDetailsInput input) {
        // A null input is reported to the view as a failure. No request is made and the loading
        // indicator is never shown.
        if (input == null){
            ErrorObj errorObj = new ErrorObj("5", null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGetFavoriteDetailsFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }

        // Stored in a field because the callbacks get no input and check pending tasks against
        // this tag.
        componentTag = input.getComponentTag();

        CustomerFavoritesModel model = new CustomerFavoritesModel(this);

        //Only shows the loading if there isn't a task associated to this component instance.
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        model.getFavoriteDetails(input);
    }

    @Override
    public void onGetFavoriteDetailsFailed(String message, ErrorObj errorObj) {

        //Only hides a loading if there's no pending task for this component instance
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        getViewState().onGetFavoriteDetailsFailed(message, errorObj);
    }

    @Override
    public void onGetFavoriteDetailsSuccess(Response<ResponseFavoriteDetail> response) {

        //Only hides a loading if there's no pending task for this component instance
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        // A null response still reaches the view as a success, with a null body.
        if (response != null) {
            getViewState().onGetFavoriteDetailsSuccess(response.body());
        } else {
            getViewState().onGetFavoriteDetailsSuccess(null);
        }
    }
}
