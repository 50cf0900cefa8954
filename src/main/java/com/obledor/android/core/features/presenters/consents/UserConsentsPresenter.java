/*
 * Loads and updates the user's consents through ConsentsModel, with this presenter as both of its
 * callbacks. Loading is shown when a request starts and BaseModel reports nothing pending for its
 * component tag, and hidden when a reply comes back with nothing left pending. Success bodies
 * become ConsentsListOutput or GenericOutput for the view. A null input is answered at once with a
 * failure built here, and no call is made.
 */
package com.obledor.android.core.features.presenters.consents;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.consents.UserConsentsView;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.consents.ManageConsentsInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.consents.ResponseConsents;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;
import com.obledor.android.core.model.output.consents.ConsentsListOutput;
import com.obledor.android.core.model.output.generic.GenericOutput;
import core.ConsentsModel;
import core.ResourcesHelper;
import retrofit2.Response;

public class UserConsentsPresenter<T extends UserConsentsView> extends BasePresenter<T> implements ConsentsModel.UserConsentsCallback, ConsentsModel.ManageConsentsCallback {

    /**
     * The tag of the latest request; each request overwrites it, and every reply handler checks
     * pending tasks under this value.
     */
    private Integer componentTag;

    public void getUserConsents(BaseInput input) {
        // A null input gets an immediate failure, with no loading shown, so showLoading and
        // hideLoading stay paired.
        if (input == null) {
            String message = ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input);
            getViewState().onGetUserConsentsFailed(message, new ErrorObj("5", null, message, null, false));
            return;
        }
        componentTag = input.getComponentTag();
        // Example: if a call for the same tag is still pending, loading is already up and is left
        // alone.
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        // A new model per request, with this presenter filling both callback roles.
        new ConsentsModel(this, this).getUserConsents(input);
    }

    public void updateConsents(ManageConsentsInput input) {
        if (input == null) {
            String message = ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input);
            getViewState().onUpdateConsentsFailed(message, new ErrorObj("5", null, message, null, false));
            return;
        }
        componentTag = input.getComponentTag();
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        new ConsentsModel(this, this).manageConsents(input);
    }

    @Override
    public void onGetUserConsentsSuccess(Response<ResponseConsents> response) {
        // True only when no call for the tag remains, so loading is hidden just once.
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        ResponseConsents body = response != null ? response.body() : null;
        // A missing response or body is still reported as success, with null output.
        if (body == null) {
            getViewState().onGetUserConsentsSuccess(null);
            return;
        }
        // A null result gives null extended properties and a null list, while the error, status
        // and headers come from the body itself.
        getViewState().onGetUserConsentsSuccess(new ConsentsListOutput(body.getError(), body.getStatus(),
                body.getResult() != null ? body.getResult().getExtendedProperties() : null, body.getHeaders(),
                body.getResult() != null ? body.getResult().getListConsents() : null));
    }

    @Override
    public void onGetUserConsentsFailed(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        // The message and error pass on unchanged.
        getViewState().onGetUserConsentsFailed(message, error);
    }

    @Override
    public void onManageConsentsSuccess(Response<ResponseGeneric> response) {
        // Hidden only when nothing for the tag remains, as in the other reply handlers.
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        ResponseGeneric body = response != null ? response.body() : null;
        // A missing body gives null output; otherwise the result is passed whole, with null
        // extended properties.
        getViewState().onUpdateConsentsSuccess(body == null ? null
                : new GenericOutput(body.getError(), body.getStatus(), null, body.getHeaders(), body.getResult()));
    }

    @Override
    public void onManageConsentsFailed(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        // The message and error pass on unchanged, under the update name the view uses.
        getViewState().onUpdateConsentsFailed(message, error);
    }
}
