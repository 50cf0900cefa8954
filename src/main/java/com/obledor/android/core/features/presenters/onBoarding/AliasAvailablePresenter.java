/*
 * Checks whether an alias is free through AliasAvailableModel and turns the server confirmation
 * into a GenericOutput for the view. checkAliasAvailable rejects a null input or a null alias
 * before any model is created. Otherwise it records the component tag, may show loading, and hands
 * the input and its custom extra headers to a new model. The model answers through one of the two
 * listener methods, and each may hide loading before forwarding to the view. Loading changes
 * happen only when BaseModel reports no pending tasks for the stored tag.
 */
package com.obledor.android.core.features.presenters.onBoarding;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.onBoarding.AliasAvailableView;
import com.obledor.android.core.model.input.onBoarding.AliasAvailableInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGenericConfirmation;
import com.obledor.android.core.model.output.generic.GenericOutput;

import core.AliasAvailableModel;
import core.ResourcesHelper;

import retrofit2.Response;

public class AliasAvailablePresenter<T extends AliasAvailableView> extends BasePresenter<T> implements AliasAvailableModel.AliasAvailableListener {

    /**
     * Set on each accepted request and read by the callbacks; a later request replaces it.
     */
    private Integer componentTag;

    public AliasAvailablePresenter() {
    }

    /**
     * Shared by both rejection checks; the message and the ErrorObj text come from the same string
     * resource, with the fixed code "5".
     */
    private void invalidPresenterInputErrorOnCheckAliasAvailable() {
        ErrorObj errorObj = new ErrorObj("5", null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), null, false);
        getViewState().onAliasAvailableFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
    }

    public void checkAliasAvailable(AliasAvailableInput aliasAvailableInput) {
        if (aliasAvailableInput == null) {
            invalidPresenterInputErrorOnCheckAliasAvailable();
            return;
        }
        if (aliasAvailableInput.getAlias() == null) {
            invalidPresenterInputErrorOnCheckAliasAvailable();
            return;
        }

        // Stored before the model call so that both callbacks test pending tasks for this same
        // tag.
        componentTag = aliasAvailableInput.getComponentTag();
        AliasAvailableModel model = new AliasAvailableModel(this);
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        model.checkAliasAvailable(aliasAvailableInput.getCustomExtraHeaders(), aliasAvailableInput);
    }

    @Override
    public void onAliasAvailableFailed(String errorMessage, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onAliasAvailableFailed(errorMessage, errorObj);
    }

    @Override
    public void onAliasAvailableSuccess(Response<ResponseGenericConfirmation> responseAliasAvailable) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        // Without a body the view gets null. Otherwise error, status and headers come from the
        // body, while extended properties and the operation result come from its result object.
        if (responseAliasAvailable.body() != null) {
            GenericOutput genericOutput = new GenericOutput(responseAliasAvailable.body().getError(), responseAliasAvailable.body().getStatus(), responseAliasAvailable.body().getResult().getExtendedProperties(), responseAliasAvailable.body().getHeaders(), responseAliasAvailable.body().getResult().getOperationResult());
            getViewState().onAliasAvailableSuccess(genericOutput);
        } else
            getViewState().onAliasAvailableSuccess(null);
    }

}
