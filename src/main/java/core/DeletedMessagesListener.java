/*
 * Passes the result of a MessagesModel request for deleted messages to the model's
 * messagesCallback, either as the message list response or as a failure.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.messages.ResponseMessages;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Routes the results of MessagesModel's request to its messagesCallback.
 */
public final class DeletedMessagesListener implements BaseModel.BaseModelInterface<ResponseMessages> {

    /**
     * Reports to messagesCallback rather than deleteCallback, so the deleted-messages list reaches
     * the same callback as other message list results.
     */
    public final MessagesModel model;

    public DeletedMessagesListener(MessagesModel model) {
        this.model = model;
    }

    @Override
    public void onTaskSuccess(Call<ResponseMessages> call, Response<ResponseMessages> response) {
        model.messagesCallback.onGetDeletedMessagesSuccess(response);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        model.messagesCallback.onGetDeletedMessagesFailed(message, errorObj);
    }
}
