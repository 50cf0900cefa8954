package com.obledor.android.core.features.presenters.openBanking;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.openBanking.OpenBankingConsentDetailListView;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.openBanking.ResponseUserConsentDetailList;
import com.obledor.android.core.model.output.openBanking.UserConsentDetailListOutput;

import core.UserConsentDetailModel;
import retrofit2.Response;

/**
 * Fetches the user's consents to other banks with their accounts (the associated accounts) through
 * UserConsentDetailModel, for the view.
 */
public class OpenBankingConsentDetailListPresenter<T extends OpenBankingConsentDetailListView> extends BasePresenter<T> implements UserConsentDetailModel.UserConsentDetailListener {

    private Integer componentTag;

    public void getUserConsentDetailList(BaseInput input) {
        componentTag = input.getComponentTag();
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        new UserConsentDetailModel(this).getUserConsentDetailList(input);
    }

    @Override
    public void onGetUserConsentDetailListSuccess(Response<ResponseUserConsentDetailList> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        ResponseUserConsentDetailList body = response != null ? response.body() : null;
        if (body != null && body.getResult() != null) {
            getViewState().onGetUserConsentDetailListSuccess(new UserConsentDetailListOutput(body.getError(), body.getStatus(),
                    body.getResult().getExtendedProperties(), body.getHeaders(), body.getResult().getItems()));
        } else {
            getViewState().onGetUserConsentDetailListSuccess(new UserConsentDetailListOutput(null, null, null, null, null));
        }
    }

    @Override
    public void onGetUserConsentDetailListFailed(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetUserConsentDetailListFailed(message, error);
    }
}
