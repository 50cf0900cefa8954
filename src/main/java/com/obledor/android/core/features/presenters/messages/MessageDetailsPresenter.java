/*
 * Loads a single message's details for a MessageDetailsView. getMessageDetails checks the input,
 * stores its component tag, shows loading when no other task is pending for that tag, and passes
 * the request to a new MessagesModel that reports back through this presenter's callbacks. Each
 * callback hides loading under the same pending-task check and forwards the outcome, wrapping the
 * response body in a MessageDetailsOutput on success. cleanCacheMessageDetail drops the cached
 * response for the details endpoint.
 */
package com.obledor.android.core.features.presenters.messages;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.messages.MessageDetailsView;
import com.obledor.android.core.model.input.messages.MessageDetailsInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.messages.ResponseMessage;
import com.obledor.android.core.model.output.messages.MessageDetailsOutput;

import core.MessagesModel;
import core.ResourcesHelper;

import retrofit2.Response;

/***
 * This class returns message details
 * {@link MessageDetailsView}
 * {@link com.obledor.android.core.features.models.BaseModel}
 * {@link MessagesModel.MessageDetailsCallback}
 * {@link ResponseMessage}
 * {@link MessageDetailsOutput}
 */
@SuppressWarnings("unused")
public class MessageDetailsPresenter<T extends MessageDetailsView> extends BasePresenter<T> implements MessagesModel.MessageDetailsCallback {

    private static final String TAG = "MessageDetailsPresenter";
    /**
     * Tag of the most recent request, set before the model call and read by both callbacks for the
     * pending-task check.
     */
    private Integer componentTag;

    /***
     *  get message details
     */
    public void getMessageDetails(MessageDetailsInput messageDetailsInput) {
        // A null input is reported through the view's failure callback with a localized message,
        // and the method returns before loading is shown.
        if (messageDetailsInput == null) {
            ErrorObj error = new ErrorObj("5", null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onMessageDetailsFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), error);
            return;
        }

        componentTag = messageDetailsInput.getComponentTag();
        MessagesModel model = new MessagesModel(this);

        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().showLoading();

        model.getMessageDetails(messageDetailsInput);

    }

    /***
     * clean the cache response in getMessageDetails
     * it should be called to force getting the latest response from server for getMessageDetails call
     */
    public void cleanCacheMessageDetail() {
        // Removes the cache entry stored under the details endpoint path, so the next
        // getMessageDetails call is not answered from cache.
        NetworkService.cleanResponseFromCache("private/messaging/messageDetail");
    }

    @Override
    public void onMessageDetailsFailed(String requestTag, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();

        getViewState().onMessageDetailsFailed(requestTag, error);
    }

    @Override
    public void onMessageDetailsSuccess(Response<ResponseMessage> response) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();

        MessageDetailsOutput output = null;
        if (response != null) {
            // The whole body is handed to MessageDetailsOutput; with a null response the view
            // receives null.
            output = new MessageDetailsOutput(response.body());
        }

        getViewState().onMessageDetailsSuccess(output);
    }
}
