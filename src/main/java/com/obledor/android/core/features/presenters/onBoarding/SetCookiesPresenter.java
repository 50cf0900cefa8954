/*
 * Calls SetCookiesModel for the given input and passes the raw response body to the view.
 * setCookies turns a null input straight into a failure. Otherwise it stores the component tag,
 * may show loading and calls the model, whose callbacks may hide loading before forwarding.
 */
package com.obledor.android.core.features.presenters.onBoarding;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.onBoarding.SetCookiesView;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.onBoarding.ResponseSetCookies;

import core.ResourcesHelper;
import core.SetCookiesModel;

import retrofit2.Response;

public class SetCookiesPresenter<T extends SetCookiesView> extends BasePresenter<T> implements SetCookiesModel.SetCookiesCallback {

    private Integer componentTag;

    public void setCookies(BaseInput input) {
        // A null input is reported with the invalid-input text and an ErrorObj coded "5", and no
        // model is created.
        if (input == null) {
            ErrorObj errorObj = new ErrorObj("5", null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onSetCookiesFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }
        componentTag = input.getComponentTag();
        SetCookiesModel model = new SetCookiesModel(this);
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        model.setCookies(input);
    }

    @Override
    public void onSetCookiesFailed(String errorMessage, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onSetCookiesFailed(errorMessage, errorObj);
    }

    @Override
    public void onSetCookiesSuccess(Response<ResponseSetCookies> responseSetCookies) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        // A null Response is reported as a success with null rather than as a failure.
        if (responseSetCookies != null)
            getViewState().onSetCookiesSuccess(responseSetCookies.body());
        else
            getViewState().onSetCookiesSuccess(null);
    }

}
