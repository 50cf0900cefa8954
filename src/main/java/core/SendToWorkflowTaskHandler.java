/*
 * Passes both outcomes of the workflow submission unchanged to ForgetDataModel's
 * sendToWorkflowCallback. The handler holds only the model; the callback is read from it when the
 * answer arrives, so one set on the model after the request was sent still receives the result.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.transfer.ResponseGenericTransfer;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Routes the result of ForgetDataModel.sendToWorkflow to its sendToWorkflowCallback.
 */
public final class SendToWorkflowTaskHandler implements BaseModel.BaseModelInterface<ResponseGenericTransfer> {

    public final ForgetDataModel model;

    public SendToWorkflowTaskHandler(ForgetDataModel model) {
        this.model = model;
    }

    @Override
    public void onTaskSuccess(Call<ResponseGenericTransfer> call, Response<ResponseGenericTransfer> response) {
        model.sendToWorkflowCallback.onSendToWorkflowSuccess(response);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        model.sendToWorkflowCallback.onSendToWorkflowFailed(message, errorObj);
    }
}
