/*
 * Fetches international codes for a view. getInternationalCodes validates the input, records its
 * component tag, shows loading when no tasks are pending for that tag, and starts an
 * InternationalCodesTask with this presenter as its callback. The task reports back through the
 * two callbacks. Each one hides loading once no tasks remain for the stored tag, then passes the
 * result or the error to the view state.
 */
package com.obledor.android.core.features.presenters.internationalCodes;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.internationalCodes.InternationalCodesView;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.internationalCodes.ResponseGetInternationalCodes;
import com.obledor.android.core.model.output.internationalCodes.InternationalCodesOutput;

import core.InternationalCodesTask;
import core.ResourcesHelper;

import retrofit2.Response;

public class InternationalCodesPresenter<T extends InternationalCodesView> extends BasePresenter<T> implements InternationalCodesTask.InternationalCodesCallback {

    private Integer componentTag;

    /**
     * Reports a null input to the view as a failure, so no task is started. It pairs the generic
     * server message with an ErrorObj built from code "5" and the invalid-input text.
     */
    private void invalidPresenterInputErrorOnGetInternationalCodes() {
        ErrorObj error = new ErrorObj("5", null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), null, false);
        getViewState().onGetInternationalCodesError(ResourcesHelper.getResources().getString(R.string.error_generic_server_error_message), error);
    }

    public void getInternationalCodes(BaseInput baseInput) {

        if (baseInput == null) {
            invalidPresenterInputErrorOnGetInternationalCodes();
            return;
        }

        // Stored so the callbacks can check pending tasks for the same tag; a later call
        // overwrites it.
        componentTag = baseInput.getComponentTag();

        InternationalCodesTask task = new InternationalCodesTask(this);

        if (!BaseModel.existPendingTasks(baseInput.getComponentTag())) {
            getViewState().showLoading();
        }
        task.fetch(true, baseInput);

    }

    @Override
    public void onGetInternationalCodesError(String msg, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetInternationalCodesError(msg, error);
    }

    @Override
    public void onGetInternationalCodesSuccess(Response<ResponseGetInternationalCodes> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        // A missing body reaches the view as a null output rather than as an exception.
        if (response.body() != null) {
            getViewState().onGetInternationalCodesSuccess(new InternationalCodesOutput(response.body()));
        } else {
            getViewState().onGetInternationalCodesSuccess(null);
        }

    }
}
