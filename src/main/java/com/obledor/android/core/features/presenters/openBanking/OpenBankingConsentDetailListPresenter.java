/*
 * Fetches consent details through UserConsentDetailModel and relays the outcome to the view.
 * getUserConsentDetailList stores the input's component tag, shows the loader unless tasks under
 * that tag are already pending, and starts the request with this presenter as listener. The model
 * then calls one of the two callbacks, which hide the loader under the same pending-task check
 * before forwarding. The tag field is shared by the request and its callbacks, so a newer request
 * overwrites the tag an older callback will check.
 */
package com.obledor.android.core.features.presenters.openBanking;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.openBanking.OpenBankingConsentDetailListView;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.openBanking.ResponseUserConsentDetailList;
import com.obledor.android.core.model.output.openBanking.UserConsentDetailListOutput;

import core.ResourcesHelper;
import core.UserConsentDetailModel;

import retrofit2.Response;

/**
 * Presenter of the consents the user gave to other banks (open banking), with their accounts;
 * reports a UserConsentDetailListOutput, or null, to the view.
 */
public class OpenBankingConsentDetailListPresenter<T extends OpenBankingConsentDetailListView> extends BasePresenter<T> implements UserConsentDetailModel.UserConsentDetailListener {

    /**
     * Tag of the latest request. The callbacks read it to decide whether to hide the loader.
     */
    private Integer componentTag;

    public void getUserConsentDetailList(BaseInput input) {
        if (input == null) {
            // A null input never reaches the model. The view gets the failure at once, with code
            // "5" and the localized message, and no loader is shown.
            ErrorObj errorObj = new ErrorObj("5", null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGetUserConsentDetailListFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }
        componentTag = input.getComponentTag();
        UserConsentDetailModel model = new UserConsentDetailModel(this);
        // The loader is shown only when nothing is pending under this tag, so a request joining
        // tasks already running under that tag does not show it again.
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        // This call comes after showLoading, so a callback that arrives at once hides a loader
        // that is already shown.
        model.getUserConsentDetailList(input);
    }

    @Override
    public void onGetUserConsentDetailListFailed(String message, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetUserConsentDetailListFailed(message, errorObj);
    }

    @Override
    public void onGetUserConsentDetailListSuccess(Response<ResponseUserConsentDetailList> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        ResponseUserConsentDetailList body = response.body();
        // A missing body or result still counts as success, but the view receives null and must
        // handle it.
        if (body != null && body.getResult() != null) {
            // The output combines the body's error, status and headers with the result's extended
            // properties and items.
            getViewState().onGetUserConsentDetailListSuccess(new UserConsentDetailListOutput(body.getError(), body.getStatus(),
                    body.getResult().getExtendedProperties(), body.getHeaders(), body.getResult().getItems()));
        } else {
            getViewState().onGetUserConsentDetailListSuccess(null);
        }
    }
}
