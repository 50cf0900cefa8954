/*
 * Deletes a message on behalf of a MessageDeleteView: deleteMessage checks the input, records its
 * component tag, shows loading and passes the request to a new MessagesModel that calls back into
 * this presenter. Both callbacks hide loading only when BaseModel reports no pending task left for
 * that tag, then forward the outcome to the view, wrapping the result on success in a
 * MessageActionOutput.
 */
package com.obledor.android.core.features.presenters.messages;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.messages.MessageDeleteView;
import com.obledor.android.core.model.input.messages.MessageDeleteInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.messages.ResponseMessageDelete;
import com.obledor.android.core.model.output.messages.MessageActionOutput;

import core.MessagesModel;
import core.ResourcesHelper;

import retrofit2.Response;

/***
 * This class delete a message
 * {@link MessageDeleteView}
 * {@link com.obledor.android.core.features.models.BaseModel}
 * {@link MessagesModel.DeleteMessageCallback}
 * {@link ResponseMessageDelete}
 * {@link MessageActionOutput}
 */
public class MessageDeletePresenter<T extends MessageDeleteView> extends BasePresenter<T> implements MessagesModel.DeleteMessageCallback {

    private static final String TAG = "MessageDeletePresenter";
    /**
     * Tag of the latest request; the callbacks read it to decide whether loading can be hidden, so
     * it is set before the model is called.
     */
    private Integer componentTag;

    /***
     *  delete a message
     */
    public void deleteMessage(MessageDeleteInput messageDeleteInput) {
        // A null input fails at once through the view's failure callback, and loading was never
        // shown, so nothing needs hiding.
        if (messageDeleteInput == null) {
            ErrorObj error = new ErrorObj("5", null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onDeleteMessageFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), error);
            return;
        }

        componentTag = messageDeleteInput.getComponentTag();
        MessagesModel model = new MessagesModel(this);

        // Loading is shown only when no other task is pending for this tag, so a request joining
        // others under the same tag does not show it again.
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().showLoading();

        model.deleteMessage(messageDeleteInput);
    }

    @Override
    public void onDeleteMessageFailed(String requestTag, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();

        getViewState().onDeleteMessageFailed(requestTag, error);
    }

    @Override
    public void onDeleteMessageSuccess(Response<ResponseMessageDelete> response) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();

        MessageActionOutput output = null;
        if (response != null) {
            // With a null response the output stays null, and the view still receives it.
            output = new MessageActionOutput(response.body().getResult());
        }

        getViewState().onDeleteMessageSuccess(output);
    }
}
