/*
 * Passes both outcomes of the message-sending call unchanged to MessagesModel's sendCallback.
 * Nothing is stored here; the callback is read from the model only when the answer arrives, so
 * whichever callback the model holds at that moment is the one told.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.messages.ResponseMessageSend;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Routes the results of MessagesModel's request to its sendCallback.
 */
public final class SendMessageListener implements BaseModel.BaseModelInterface<ResponseMessageSend> {

    public final MessagesModel model;

    public SendMessageListener(MessagesModel model) {
        this.model = model;
    }

    @Override
    public void onTaskSuccess(Call<ResponseMessageSend> call, Response<ResponseMessageSend> response) {
        model.sendCallback.onSendMessageSuccess(response);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        model.sendCallback.onSendMessageFailed(message, errorObj);
    }
}
