/*
 * Sends the user's choice of profile to SelectProfileModel and reports the outcome to the view,
 * showing a loading indicator only while no other task of the same component tag is pending.
 * doSelectProfile must run first: it stores the tag that both callbacks check before hiding the
 * indicator, so an indicator raised by another request of that component stays up until the last
 * one ends.
 */
package com.obledor.android.core.features.presenters.login;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.login.SelectProfileView;
import com.obledor.android.core.model.input.login.SelectProfileInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.login.ResponseSelectProfile;
import core.ResourcesHelper;
import core.SelectProfileModel;
import retrofit2.Response;

public class SelectProfilePresenter<T extends SelectProfileView> extends BasePresenter<T> implements SelectProfileModel.SelectProfileListener {

    private Integer componentTag;

    public void doSelectProfile(SelectProfileInput input) {
        // Null input or a missing profile fails at once through the view, with no request sent and
        // no loading indicator shown.
        if (input == null || input.getUserProfile() == null) {
            String message = ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input);
            getViewState().onSelectProfileFailed(message, new ErrorObj("5", null, message, null, false));
            return;
        }
        componentTag = input.getComponentTag();
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        new SelectProfileModel(this).requestSelectProfile(input, false);
    }

    @Override
    public void onSelectProfileSuccess(Response<ResponseSelectProfile> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        // A null response reaches the view as a null body, not as a failure.
        getViewState().onSelectProfileSuccess(response != null ? response.body() : null);
    }

    @Override
    public void onSelectProfileFailed(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onSelectProfileFailed(message, error);
    }
}
