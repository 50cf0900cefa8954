/*
 * Forwards an other-bank transfer result to the callback of the OtherBankTransferExecutionModel it
 * holds. It passes the whole response on success, or the message and error on failure.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.transfer.ResponseGenericTransfer;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Routes the result of OtherBankTransferExecutionModel.execute to its callback.
 */
public final class OtherBankTransferTaskHandler implements BaseModel.BaseModelInterface<ResponseGenericTransfer> {

    public final OtherBankTransferExecutionModel model;

    public OtherBankTransferTaskHandler(OtherBankTransferExecutionModel model) {
        this.model = model;
    }

    @Override
    public void onTaskSuccess(Call<ResponseGenericTransfer> call, Response<ResponseGenericTransfer> response) {
        // The callback field is read at result time, so a callback swapped on the model after
        // execute receives this result.
        model.callback.onOtherBankTransferSuccess(response);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        model.callback.onOtherBankTransferFailed(message, errorObj);
    }
}
