/*
 * Forwards a message details result to the detailsCallback of the MessagesModel it holds: the full
 * response on success, or the failure message and error.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.messages.ResponseMessage;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Routes the results of MessagesModel's request to its detailsCallback.
 */
public final class MessageDetailsListener implements BaseModel.BaseModelInterface<ResponseMessage> {

    public final MessagesModel model;

    public MessageDetailsListener(MessagesModel model) {
        this.model = model;
    }

    @Override
    public void onTaskSuccess(Call<ResponseMessage> call, Response<ResponseMessage> response) {
        // detailsCallback is read each time a result arrives, and the response is passed on
        // without being unwrapped.
        model.detailsCallback.onMessageDetailsSuccess(response);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        model.detailsCallback.onMessageDetailsFailed(message, errorObj);
    }
}
