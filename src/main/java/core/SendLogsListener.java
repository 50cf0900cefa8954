/*
 * Passes both outcomes of the log-sending call unchanged to LogsModel's sendLogsCallback. The
 * handler keeps no state of its own and reads the callback from the model only when the answer
 * arrives, so a callback replaced on the model in the meantime is the one that gets called.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGenericConfirmation;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Routes the results of LogsModel's request to its sendLogsCallback.
 */
public final class SendLogsListener implements BaseModel.BaseModelInterface<ResponseGenericConfirmation> {

    public final LogsModel model;

    public SendLogsListener(LogsModel model) {
        this.model = model;
    }

    @Override
    public void onTaskSuccess(Call<ResponseGenericConfirmation> call, Response<ResponseGenericConfirmation> response) {
        model.sendLogsCallback.onSendLogMultipleRequestsSuccess(response);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        model.sendLogsCallback.onSendLogMultipleRequestsFailed(message, errorObj);
    }
}
