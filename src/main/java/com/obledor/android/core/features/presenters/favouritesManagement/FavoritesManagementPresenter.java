/*
 * Sends delete and update requests for a customer favorite through a FavoritesModel and passes
 * each outcome on to the view state. Each request method checks its input, stores the input's
 * component tag, builds a new model with this presenter as its listener, shows loading only when
 * no task is pending for that tag, and then starts the call. The model answers through one of four
 * listener methods. Each one hides loading under the same pending-task check and then forwards the
 * message and error, or the response body.
 */
package com.obledor.android.core.features.presenters.favouritesManagement;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.favouritesManagement.FavoritesManagementView;
import com.obledor.android.core.model.input.favouritesManagement.DeleteCustomerFavoriteInput;
import com.obledor.android.core.model.input.favouritesManagement.UpdateCustomerFavoriteInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;

import core.FavoritesModel;
import core.ResourcesHelper;

import retrofit2.Response;

public class FavoritesManagementPresenter<T extends FavoritesManagementView> extends BasePresenter<T> implements FavoritesModel.FavoritesListener {

    private final static String TAG = FavoritesManagementPresenter.class.getSimpleName();

    /**
     * Written by whichever request method ran last and read by every callback. If a delete and an
     * update overlap, both callbacks check pending tasks against the later tag.
     */
    private Integer componentTag;

    /**
     * Replaced by a new model on every delete or update call, so it only refers to the model of
     * the latest request.
     */
    private FavoritesModel favoritesManagementModel;

    public void deleteCustomerFavorite(DeleteCustomerFavoriteInput deleteCustomerFavoriteInput) {
        // A null input goes straight to the delete failure callback. The model, the stored tag and
        // the loading state are left untouched, so there is no loading to hide.
        if (deleteCustomerFavoriteInput == null){
            ErrorObj errorObj = new ErrorObj("5", null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onDeleteFavoriteFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }

        componentTag = deleteCustomerFavoriteInput.getComponentTag();

        favoritesManagementModel = new FavoritesModel(this);

        //Only shows the loading if there isn't a task associated to this component instance.
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        favoritesManagementModel.deleteFavorite(deleteCustomerFavoriteInput);
    }

    public void updateCustomerFavorite(UpdateCustomerFavoriteInput updateCustomerFavoriteInput) {
        // Same null guard as for delete, but reported through the update failure callback so the
        // view can tell which action was rejected.
        if (updateCustomerFavoriteInput == null){
            ErrorObj errorObj = new ErrorObj("5", null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onUpdateFavoriteFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }

        componentTag = updateCustomerFavoriteInput.getComponentTag();

        favoritesManagementModel = new FavoritesModel(this);

        //Only shows the loading if there isn't a task associated to this component instance.
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        favoritesManagementModel.updateFavorite(updateCustomerFavoriteInput);
    }

    @Override
    public void onDeleteFavoriteFailed(String message, ErrorObj errorObj) {

        //Only hides a loading if there's no pending task for this component instance
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        getViewState().onDeleteFavoriteFailed(message, errorObj);
    }

    @Override
    public void onDeleteFavoriteSuccess(Response<ResponseGeneric> response) {

        //Only hides a loading if there's no pending task for this component instance
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        // A null Response still ends in a success callback on the view, with a null body, rather
        // than being dropped or turned into a failure.
        if (response != null) {
            getViewState().onDeleteFavoriteSuccess(response.body());
        } else {
            getViewState().onDeleteFavoriteSuccess(null);
        }
    }

    @Override
    public void onUpdateFavoriteFailed(String message, ErrorObj errorObj) {

        //Only hides a loading if there's no pending task for this component instance
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        getViewState().onUpdateFavoriteFailed(message, errorObj);
    }

    @Override
    public void onUpdateFavoriteSuccess(Response<ResponseGeneric> response) {

        //Only hides a loading if there's no pending task for this component instance
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        if (response != null) {
            getViewState().onUpdateFavoriteSuccess(response.body());
        } else {
            getViewState().onUpdateFavoriteSuccess(null);
        }
    }
}
