/*
 * Loads the list of cultures through CulturesModel and hands either a CulturesOutput or an error
 * to the view. When enabledOnly is requested, only entries whose enabled flag is true are kept.
 * getAllCultures and getEnabledCultures set the filter flag and then call getCultures. getCultures
 * stores the input's component tag, shows loading, and starts the fetch with this presenter as the
 * callback. The model then calls onGetCulturesSuccess or onGetCulturesFailed, which read the tag
 * and flag left by the most recent request.
 */
package com.obledor.android.core.features.presenters.cultures;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.cultures.CulturesView;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.cultures.Culture;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.cultures.ResponseCultures;
import com.obledor.android.core.model.output.cultures.CulturesOutput;

import core.CulturesModel;
import core.ResourcesHelper;

import java.util.ArrayList;

import retrofit2.Response;

public class CulturesPresenter<T extends CulturesView> extends BasePresenter<T> implements CulturesModel.CulturesCallback {

    private static final String TAG = CulturesPresenter.class.getSimpleName();
    /**
     * Tag of the latest request; the callbacks pass it to BaseModel.existPendingTasks to decide
     * whether to hide loading.
     */
    private Integer componentTag;
    /**
     * Set by each public fetch call and read later in onGetCulturesSuccess, so the callback always
     * applies whichever filter the most recent request chose.
     */
    private boolean onlyEnabledCultures = false;


    /**
     * Reports a null input to the view as a failure with code "5" and the localized invalid-input
     * text; loading is never shown and the model is never contacted.
     */
    private void invalidPresenterInputErrorOnGetCultures() {
        ErrorObj errorObj = new ErrorObj("5", null,
                ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input),
                null, false);

        getViewState().onGetCulturesFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
    }

    /**
     * Callers must set onlyEnabledCultures before calling this, because the success callback
     * relies on that field rather than on anything carried by the input.
     */
    private void getCultures(BaseInput input) {
        componentTag = input.getComponentTag();
        CulturesModel cultures = new CulturesModel(this);
        // Loading is shown only when BaseModel reports no pending tasks for this tag.
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        cultures.fetchCultures(input);
    }

    public void getAllCultures(BaseInput input) {
        if (input == null) {
            invalidPresenterInputErrorOnGetCultures();
            return;
        }
        onlyEnabledCultures = false;
        getCultures(input);
    }

    public void getEnabledCultures(BaseInput input) {
        if (input == null) {
            invalidPresenterInputErrorOnGetCultures();
            return;
        }
        onlyEnabledCultures = true;
        getCultures(input);
    }

    @Override
    public void onGetCulturesFailed(String serverMessage, ErrorObj error) {
        // Loading stays visible while other tasks under the same tag are still pending; the view
        // is told of the failure either way.
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetCulturesFailed(serverMessage, error);
    }

    @Override
    public void onGetCulturesSuccess(Response<ResponseCultures> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        // Stays null when the body or its result is missing, and the view then receives null.
        CulturesOutput output = null;
        if (response.body() != null && response.body().getResult() != null) {
            output = new CulturesOutput(response.body().getError(),
                    response.body().getStatus(),
                    response.body().getResult().getExtendedProperties(),
                    response.body().getHeaders(),
                    null);
            // With a null or empty culture list setCultureList is never called, so the output
            // keeps the null list passed to its constructor.
            if (response.body().getResult().getCultureList() != null && !response.body().getResult().getCultureList().isEmpty()) {
                if (onlyEnabledCultures) {
                    ArrayList<Culture> enabledCultures = new ArrayList<>();
                    // Example: three cultures of which only the second is enabled give a
                    // one-element list; the filtered list is a new ArrayList, not the response's
                    // own list.
                    for (Culture culture : response.body().getResult().getCultureList()) {
                        if (culture.getEnabled()) {
                            enabledCultures.add(culture);
                        }
                    }
                    output.setCultureList(enabledCultures);
                } else {
                    output.setCultureList(response.body().getResult().getCultureList());
                }
            }
        }

        getViewState().onGetCulturesSuccess(output);
    }


}
