/*
 * Loads one account's details for a Moxy view: getBMKAccountDetailOutput creates a
 * BMKAccountDetailModel with this presenter as listener and requests the account, and the model
 * answers through the two listener callbacks. Loading is shown only when the model reports no
 * pending task for the request tag, and each callback hides it only when existPendingTasks reports
 * none for componentTag.
 */
package com.obledor.android.addons.accounts.presenters;

import com.obledor.android.addons.accounts.model.BMKAccountDetailModel;
import com.obledor.android.addons.accounts.response.BMKAccountDetailResponse;
import com.obledor.android.addons.accounts.views.BMKAccountDetailOutputView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.InjectViewState;
import retrofit2.Response;

@InjectViewState
public class BMKAccountDetailPresenter extends BasePresenter<BMKAccountDetailOutputView> implements BMKAccountDetailModel.AccountDetailslListener {

    private static final String TAG = BMKAccountDetailPresenter.class.getSimpleName();
    private BMKAccountDetailModel bmkAccountDetail;
    private Integer componentTag;

    public void getBMKAccountDetailOutput(int tag, String accountId) {
        // A new model is created on every call, replacing the previous one in the field.
        bmkAccountDetail = new BMKAccountDetailModel(this);
        componentTag=0;
        if(!BMKAccountDetailModel.existPendingTasks(tag)) {
            getViewState().showLoading();
        }
        bmkAccountDetail.getAccountDetails(tag, false, null, accountId);
    }

    @Override
    public void onAccountDetailsGetSuccess(Response<BMKAccountDetailResponse> bmkAccountDetailResponse) {
        if(!BMKAccountDetailModel.existPendingTasks(componentTag)){
            getViewState().hideLoading();
        }

        // A null Response still reaches the view as a success with null data, so the view must
        // handle null.
        if(bmkAccountDetailResponse != null){
            getViewState().onBMKAccountDetailOutputSuccess(bmkAccountDetailResponse.body());
        }
        else{
            getViewState().onBMKAccountDetailOutputSuccess(null);
        }
    }

    @Override
    public void onAccountDetailsGetFailed(String responseMessage, ErrorObj errorObj) {
        if(!BMKAccountDetailModel.existPendingTasks(componentTag)){
            getViewState().hideLoading();
        }
        getViewState().onBMKAccountDetailOutputFailed(responseMessage, errorObj);
    }

}
