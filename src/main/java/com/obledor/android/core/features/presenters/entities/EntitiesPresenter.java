/*
 * Fetches entities through an EntitiesModel and turns the model's result into an EntitiesOutput
 * for the view. getEntities rejects a null input and otherwise stores the component tag and
 * conditionally shows loading. The model then calls back one of the two methods.
 */
package com.obledor.android.core.features.presenters.entities;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.entities.EntitiesView;
import com.obledor.android.core.model.input.entities.EntitiesInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.entities.ResponseEntities;
import com.obledor.android.core.model.output.entities.EntitiesOutput;

import core.EntitiesModel;
import core.EntitiesModel.EntitiesCallback;
import core.ResourcesHelper;

import retrofit2.Response;

public class EntitiesPresenter<T extends EntitiesView> extends BasePresenter<T> implements EntitiesCallback {

    /**
     * Set by each getEntities call. Both callbacks read it to decide whether loading is hidden.
     */
    private Integer componentTag;

    public void getEntities(final EntitiesInput entitiesInput) {
        // A null input gives the view error code "5" with the localized invalid-input message, and
        // no fetch starts.
        if (entitiesInput == null) {
            final ErrorObj errorObj = new ErrorObj("5", null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGetEntitiesFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }
        componentTag = entitiesInput.getComponentTag();
        // The model is a local variable rather than a field.
        EntitiesModel entitiesModel = new EntitiesModel(this);
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        entitiesModel.fetchEntities(entitiesInput);
    }

    @Override
    public void onGetEntitiesModelFailed(String msg, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetEntitiesFailed(msg, error);
    }

    @Override
    public void onGetEntitiesModelSuccess(Response<ResponseEntities> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        // An EntitiesOutput is built only when the body and its result are both non-null. For
        // example, a body whose getResult() is null gives the view null, not an empty output.
        if (response.body() != null && response.body().getResult() != null) {
            getViewState().onGetEntitiesSuccess(new EntitiesOutput(response.body()));
        } else {
            getViewState().onGetEntitiesSuccess(null);
        }
    }

}
