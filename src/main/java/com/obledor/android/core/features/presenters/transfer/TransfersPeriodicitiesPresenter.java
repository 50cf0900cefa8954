/*
 * Loads the list of transfer periodicities through a TransfersInfoModel and passes the result or
 * error to the view state. Unlike the categories presenter, it keeps no component tag and never
 * shows or hides loading. A null input is rejected at once with a locally built ErrorObj and never
 * reaches the model.
 */
package com.obledor.android.core.features.presenters.transfer;

import com.obledor.android.core.R;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.transfer.TransfersPeriodicitiesView;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGenericParameter;

import core.ResourcesHelper;
import core.TransfersInfoModel;

import retrofit2.Response;

public class TransfersPeriodicitiesPresenter<T extends TransfersPeriodicitiesView> extends BasePresenter<T> implements TransfersInfoModel.TransferPeriodicitiesCallback {

    private static final String TAG = TransfersPeriodicitiesPresenter.class.getSimpleName();

    public void getTransferPeriodicities(BaseInput periodicitiesInput) {
        // The view gets the same localized invalid-input text twice: once as the message and once
        // inside the ErrorObj.
        if (periodicitiesInput == null) {
            ErrorObj errorObj = new ErrorObj("5", null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGetTransferPeriodicitiesFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }

        TransfersInfoModel transfersInfoModel = new TransfersInfoModel(this);
        transfersInfoModel.getTransferPeriodicities(periodicitiesInput);
    }

    public void cleanCachePeriodicityList() {
        NetworkService.cleanResponseFromCache("private/transfers/periodicities");
    }

    @Override
    public void onGetTransferPeriodicitiesFailed(String errorMessage, ErrorObj errorObj) {
        getViewState().onGetTransferPeriodicitiesFailed(errorMessage, errorObj);
    }

    @Override
    public void onGetTransferPeriodicitiesSuccess(Response<ResponseGenericParameter> response) {
        // A null response is still reported as a success, with null passed to the view in place of
        // a body.
        if (response != null)
            getViewState().onGetTransferPeriodicitiesSuccess(response.body());
        else
            getViewState().onGetTransferPeriodicitiesSuccess(null);
    }
}
