/*
 * Sends a new message for a MessageSendView. sendNewMessage rejects a null input through the
 * view's failure callback; otherwise it records the component tag, shows loading if BaseModel has
 * no pending task for it, and asks a new MessagesModel to send, with this presenter as its
 * callback. On failure or success, loading is hidden under the same check and the outcome is
 * forwarded, with the success result wrapped in a MessageActionOutput.
 */
package com.obledor.android.core.features.presenters.messages;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.messages.MessageSendView;
import com.obledor.android.core.model.input.messages.MessageSendInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.messages.ResponseMessageSend;
import com.obledor.android.core.model.output.messages.MessageActionOutput;

import core.MessagesModel;
import core.ResourcesHelper;

import retrofit2.Response;

/***
 * This class send a new message to server
 * {@link MessageSendView}
 * {@link com.obledor.android.core.features.models.BaseModel}
 * {@link MessagesModel.SendMessageCallback}
 * {@link ResponseMessageSend}
 * {@link MessageActionOutput}
 */
public class MessageSendPresenter<T extends MessageSendView> extends BasePresenter<T> implements MessagesModel.SendMessageCallback {

    private static final String TAG = "MessageSendPresenter";
    /**
     * Shared between sendNewMessage and the callbacks; it holds the tag of the last request sent.
     */
    private Integer componentTag;

    /***
     *  send a message
     */
    public void sendNewMessage(MessageSendInput messageSendInput) {
        if (messageSendInput == null) {
            ErrorObj error = new ErrorObj("5", null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onSendMessageFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), error);
            return;
        }

        componentTag = messageSendInput.getComponentTag();
        MessagesModel model = new MessagesModel(this);

        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().showLoading();

        model.sendMessage(messageSendInput);
    }

    @Override
    public void onSendMessageFailed(String requestTag, ErrorObj error) {
        // Loading is hidden only once no task remains pending for the tag, so overlapping requests
        // keep it visible.
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();

        getViewState().onSendMessageFailed(requestTag, error);
    }

    @Override
    public void onSendMessageSuccess(Response<ResponseMessageSend> response) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();

        MessageActionOutput output = null;
        if (response != null) {
            // Only the result from the body is kept; a null response leaves the output null.
            output = new MessageActionOutput(response.body().getResult());
        }

        getViewState().onSendMessageSuccess(output);
    }
}
