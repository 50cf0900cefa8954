/*
 * Sends a request that activates and customizes an alias, then passes the outcome to the view.
 * doActivateAndCustomizeAlias checks the input and stores its component tag. It may show a loading
 * indicator, then hands the processed access code and the input to a new ActivateAliasModel, with
 * this presenter as its listener. The model later calls one of the two listener methods, which may
 * hide the indicator and then forward the error or the response body.
 */
package com.obledor.android.core.features.presenters.registration;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.registration.ActivateAndCustomizeAliasView;
import com.obledor.android.core.model.input.registration.ActivateAndCustomizeAliasInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGenericConfirmation;
import com.obledor.android.core.security.FetchSecretTask;

import core.ActivateAliasModel;
import core.ResourcesHelper;

import retrofit2.Response;

public class ActivateAndCustomizeAliasPresenter<T extends ActivateAndCustomizeAliasView> extends BasePresenter<T> implements ActivateAliasModel.ActivateAliasListener {

    /**
     * Holds the tag of the latest request; both callbacks read it for the pending-task check, so a
     * newer call replaces it before older callbacks arrive.
     */
    private Integer componentTag;
    private static final String TAG = ActivateAndCustomizeAliasPresenter.class.getSimpleName();


    public void doActivateAndCustomizeAlias(ActivateAndCustomizeAliasInput input) {
        // A null input never reaches the model: the view gets the invalid-input message both as
        // text and inside an ErrorObj, and loading is never shown.
        if (input == null) {
            ErrorObj errorObj = new ErrorObj("5", null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onActivateAndCustomizeAliasFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }
        componentTag = input.getComponentTag();
        ActivateAliasModel activateAliasModel = new ActivateAliasModel(this);

        // Loading is shown only when BaseModel reports no pending tasks for this tag, and the
        // check runs before the request starts.
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        // Only the new access code goes through FetchSecretTask.encryptPasswordInteractionID and
        // trim; the input object itself is sent unchanged.
        activateAliasModel.activateAndCustomize(FetchSecretTask.encryptPasswordInteractionID(input.getNewAccessCode()).trim(), input);
    }

    @Override
    public void onActivateAndCustomizeAliasFailed(String errorMsg, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onActivateAndCustomizeAliasFailed(errorMsg, errorObj);
    }

    @Override
    public void onActivateAndCustomizeAliasSuccess(Response<ResponseGenericConfirmation> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        // A null Response still reaches the view, as a null body.
        if (response != null)
            getViewState().onActivateAndCustomizeAliasSuccess(response.body());
        else
            getViewState().onActivateAndCustomizeAliasSuccess(null);
    }
}
