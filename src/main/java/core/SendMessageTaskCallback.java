/*
 * Delivers the outcome of the send message request to the MessagesModel's sendCallback listener. A
 * failure passes on its message and error object, and a success passes on the Retrofit response.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.messages.ResponseMessageSend;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Callback for the send message request.
 *
 * @see BaseModel.BaseModelInterface
 * @see ResponseMessageSend
 */
public final class SendMessageTaskCallback implements BaseModel.BaseModelInterface<ResponseMessageSend> {

    public final MessagesModel owner;

    public SendMessageTaskCallback(MessagesModel owner) {
        this.owner = owner;
    }

    @Override
    public final void onTaskFailed(String errorMessage, ErrorObj errorObj) {
        owner.sendCallback.onSendMessageFailed(errorMessage, errorObj);
    }

    @Override
    public final void onTaskSuccess(Call<ResponseMessageSend> call, Response<ResponseMessageSend> response) {
        // The Call argument is not passed on; only the response is.
        owner.sendCallback.onSendMessageSuccess(response);
    }

}
