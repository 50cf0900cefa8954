/*
 * Passes both outcomes of the transfer periodicities lookup unchanged to TransfersInfoModel's
 * periodicitiesCallback. The handler holds only the model and reads the callback from it when the
 * answer arrives; on a model built with the categories constructor that field stays null.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGenericParameter;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Routes the result of TransfersInfoModel.getTransferPeriodicities to its periodicitiesCallback.
 */
public final class TransferPeriodicitiesTaskHandler implements BaseModel.BaseModelInterface<ResponseGenericParameter> {

    public final TransfersInfoModel model;

    public TransferPeriodicitiesTaskHandler(TransfersInfoModel model) {
        this.model = model;
    }

    @Override
    public void onTaskSuccess(Call<ResponseGenericParameter> call, Response<ResponseGenericParameter> response) {
        model.periodicitiesCallback.onGetTransferPeriodicitiesSuccess(response);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        model.periodicitiesCallback.onGetTransferPeriodicitiesFailed(message, errorObj);
    }
}
