/*
 * Fetches the list of forget-data reasons through a ForgetDataModel and turns the response into a
 * GetReasonsOutput for the view state. getReasons checks its input, stores the component tag,
 * shows loading when no task is pending for that tag, and starts the model call. On success each
 * GenericTableLanguage entry is copied into a ForgetReason. The list is then bundled with the
 * response's error, status, extended properties and headers.
 */
package com.obledor.android.core.features.presenters.forgetData;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.forgetData.GetReasonsView;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.forgetData.ForgetReason;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.GenericTableLanguage;
import com.obledor.android.core.model.network.response.forgetData.ResponseReasons;
import com.obledor.android.core.model.output.forgetData.GetReasonsOutput;

import core.ForgetDataModel;
import core.ResourcesHelper;

import java.util.ArrayList;

import retrofit2.Response;

public class GetReasonsPresenter<T extends GetReasonsView> extends BasePresenter<T> implements ForgetDataModel.GetReasonsCallback {

    private final static String TAG = GetReasonsPresenter.class.getSimpleName();

    private Integer componentTag;

    /**
     * The view receives the generic server error text as its message, while the ErrorObj carries
     * the invalid-input text.
     */
    private void invalidPresenterInputErrorOnGetReasons(){
        ErrorObj errorObj = new ErrorObj("5", null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), null, false);
        getViewState().onGetReasonsFailed(ResourcesHelper.getResources().getString(R.string.error_generic_server_error_message), errorObj);
    }

    /**
     * A null input is reported through onGetReasonsFailed without showing loading or touching
     * componentTag.
     */
    public void getReasons(BaseInput baseInput) {
        if (baseInput == null){
            invalidPresenterInputErrorOnGetReasons();
            return;
        }

        componentTag = baseInput.getComponentTag();

        ForgetDataModel model = new ForgetDataModel(this);

        //Only shows the loading if there isn't a task associated to this component instance.
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        model.getReasons(baseInput);
    }

    @Override
    public void onGetReasonsFailed(String message, ErrorObj errorObj) {

        //Only hides a loading if there's no pending task for this component instance
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        getViewState().onGetReasonsFailed(message, errorObj);
    }

    @Override
    public void onGetReasonsSuccess(Response<ResponseReasons> response) {

        //Only hides a loading if there's no pending task for this component instance
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        // Both the body and its result must be present to build an output; otherwise the view gets
        // a success callback with null.
        if (response.body() != null && response.body().getResult() != null) {
            ArrayList<ForgetReason> forgetReasonsList = new ArrayList<>();

            // Entries are copied in the order the response lists them, keeping value, description,
            // display and language field for field.
            for (GenericTableLanguage genericTableLanguage : response.body().getResult().getListReasons()) {

                forgetReasonsList.add(new ForgetReason(genericTableLanguage.getValue(), genericTableLanguage.getDescription(),
                        genericTableLanguage.getDisplay(), genericTableLanguage.getLanguage()));
            }

            // Error, status and headers come from the body itself, while extended properties come
            // from its result object.
            getViewState().onGetReasonsSuccess(new GetReasonsOutput(response.body().getError(), response.body().getStatus(), response.body().getResult().getExtendedProperties(), response.body().getHeaders(), forgetReasonsList));
        } else {
            getViewState().onGetReasonsSuccess(null);
        }
    }
}
