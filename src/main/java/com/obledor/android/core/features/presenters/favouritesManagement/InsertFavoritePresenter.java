/*
 * Inserts a customer favorite through an InsertFavouriteModel and passes the result to the view
 * state. insertCustomerFavorite rejects null input at once through the failure callback. Otherwise
 * it stores the component tag, shows loading when no task is pending for that tag, and starts the
 * model call with this presenter as listener. The two listener methods hide loading under the same
 * check, then forward the failure details or the response body.
 */
package com.obledor.android.core.features.presenters.favouritesManagement;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.favouritesManagement.InsertFavoriteView;
import com.obledor.android.core.model.input.favouritesManagement.InsertFavouriteInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;

import core.InsertFavouriteModel;
import core.ResourcesHelper;

import retrofit2.Response;

public class InsertFavoritePresenter<T extends InsertFavoriteView> extends BasePresenter<T> implements InsertFavouriteModel.InsertFavouriteListener {

    private final static String TAG = InsertFavoritePresenter.class.getSimpleName();

    /**
     * Set on each insert call and read later by both callbacks to decide whether loading may be
     * hidden.
     */
    private Integer componentTag;

    private InsertFavouriteModel insertFavoriteModel;

    public void insertCustomerFavorite(InsertFavouriteInput insertCustomerFavoriteInput) {
        // Null input never reaches the model, and the loading state is left as it was.
        if (insertCustomerFavoriteInput == null){
            ErrorObj errorObj = new ErrorObj("5", null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onInsertFavoriteFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }

        componentTag = insertCustomerFavoriteInput.getComponentTag();

        insertFavoriteModel = new InsertFavouriteModel(this);

        //Only shows the loading if there isn't a task associated to this component instance.
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        insertFavoriteModel.insertFavourite(insertCustomerFavoriteInput);
    }

    @Override
    public void onInsertFavoriteFailed(String message, ErrorObj errorObj) {

        //Only hides a loading if there's no pending task for this component instance
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        getViewState().onInsertFavoriteFailed(message, errorObj);
    }

    @Override
    public void onInsertFavoriteSuccess(Response<ResponseGeneric> response) {

        //Only hides a loading if there's no pending task for this component instance
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        // A null Response is forwarded as a success with a null body, so the view must handle null
        // on this path.
        if (response != null) {
            getViewState().onInsertFavoriteSuccess(response.body());
        } else {
            getViewState().onInsertFavoriteSuccess(null);
        }
    }
}
