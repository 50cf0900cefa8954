/*
 * Deletes one or more open-banking consents for a bank through DeleteConsentModel and reports the
 * result as a GenericOutput. deleteConsent validates the input first, and any failed check goes
 * through the shared invalid-input helper. Valid input stores the component tag, may show loading
 * and starts a new model. The model's onDeleteConsents callbacks may hide loading, then call the
 * view's onDeleteConsent methods. Loading changes depend on BaseModel reporting no pending tasks
 * for the tag.
 */
package com.obledor.android.core.features.presenters.openBanking;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.openBanking.DeleteConsentView;
import com.obledor.android.core.model.input.openBanking.DeleteConsentInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;
import com.obledor.android.core.model.output.generic.GenericOutput;
import com.obledor.android.core.utils.collections.CollectionUtils;

import core.DeleteConsentModel;
import core.ResourcesHelper;

import retrofit2.Response;

public class DeleteConsentPresenter<T extends DeleteConsentView> extends BasePresenter<T> implements DeleteConsentModel.DeleteConsentListener {

    /**
     * Tag of the latest accepted delete request, read by both callbacks.
     */
    private Integer componentTag;

    public DeleteConsentPresenter() {
    }

    /**
     * Uses the same string resource for the view message and the ErrorObj text, with the fixed
     * code "5".
     */
    private void invalidPresenterInputErrorOnDeleteConsent() {
        ErrorObj errorObj = new ErrorObj("5", null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), null, false);
        getViewState().onDeleteConsentFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
    }

    public void deleteConsent(DeleteConsentInput input) {
        // Fails fast on a null input, a null bank id or bank name, or a consent collection that
        // CollectionUtils counts as empty. An empty list is refused just like a missing one.
        if (input == null || input.getBankId() == null || input.getBankName() == null || CollectionUtils.isEmpty(input.getConsents())) {
            invalidPresenterInputErrorOnDeleteConsent();
            return;
        }

        componentTag = input.getComponentTag();
        DeleteConsentModel model = new DeleteConsentModel(this);
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        model.deleteConsent(input);
    }

    /**
     * The listener method uses the plural name, but it forwards to the view's singular
     * onDeleteConsentFailed.
     */
    @Override
    public void onDeleteConsentsFailed(String errorMessage, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onDeleteConsentFailed(errorMessage, errorObj);
    }

    @Override
    public void onDeleteConsentsSuccess(Response<ResponseGeneric> responseDeleteConsent) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        // Only the body is checked. Extended properties are passed as null, and the body's result
        // is used directly.
        if (responseDeleteConsent.body() != null) {
            GenericOutput genericOutput = new GenericOutput(responseDeleteConsent.body().getError(), responseDeleteConsent.body().getStatus(), null, responseDeleteConsent.body().getHeaders(), responseDeleteConsent.body().getResult());
            getViewState().onDeleteConsentSuccess(genericOutput);
        } else {
            getViewState().onDeleteConsentSuccess(null);
        }
    }
}
