/*
 * Relays the result of a send email task to EmailSendModel's operationListener. On failure it
 * passes the cause and error object; on success it passes the response.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;

import retrofit2.Call;
import retrofit2.Response;

public final class SendEmailTaskHandler implements BaseModel.BaseModelInterface<ResponseGeneric> {

    /**
     * operationListener is read from the model when each callback fires, so it must be set by
     * then; the Call is dropped.
     */
    public final EmailSendModel model;

    public SendEmailTaskHandler(EmailSendModel model) {
        this.model = model;
    }

    @Override
    public final void onTaskFailed(String failureCause, ErrorObj errorObj) {
        model.operationListener.onSendEmailOperationFailed(failureCause, errorObj);
    }

    @Override
    public final void onTaskSuccess(Call<ResponseGeneric> call, Response<ResponseGeneric> response) {
        model.operationListener.onSendEmailOperationSuccess(response);
    }
}
