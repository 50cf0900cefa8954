/*
 * Passes the result of a MessagesModel delete request to the model's deleteCallback, either the
 * ResponseMessageDelete response or the failure message with its ErrorObj.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.messages.ResponseMessageDelete;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Routes the results of MessagesModel's request to its deleteCallback.
 */
public final class DeleteMessageListener implements BaseModel.BaseModelInterface<ResponseMessageDelete> {

    /**
     * deleteCallback is read through the model on each result; it must be set by the time the
     * request finishes.
     */
    public final MessagesModel model;

    public DeleteMessageListener(MessagesModel model) {
        this.model = model;
    }

    @Override
    public void onTaskSuccess(Call<ResponseMessageDelete> call, Response<ResponseMessageDelete> response) {
        model.deleteCallback.onDeleteMessageSuccess(response);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        model.deleteCallback.onDeleteMessageFailed(message, errorObj);
    }
}
