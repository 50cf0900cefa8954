package com.obledor.android.core.features.presenters.messages;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.messages.MessagesListView;
import com.obledor.android.core.model.input.messages.MessagesListInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.messages.ResponseMessages;
import com.obledor.android.core.model.output.messages.MessageListOutput;

import core.MessagesModel;
import core.ResourcesHelper;

import retrofit2.Response;

/***
 * This class return a list of messages from server
 * {@link MessagesListView}
 * {@link com.obledor.android.core.features.models.BaseModel}
 * {@link MessagesModel.MessagesListCallback}
 * {@link ResponseMessages}
 * {@link MessageListOutput}
 */
public class MessagesListPresenter<T extends MessagesListView> extends BasePresenter<T> implements MessagesModel.MessagesListCallback {

    private static final String TAG = "MessagesListPresenter";
    /**
     * One tag is shared by the deleted, inbox and outbox requests. Starting any of them replaces
     * the tag that the pending callbacks of the others will check.
     */
    private Integer componentTag;
    /**
     * A new model replaces this one on every fetch, so it holds only the latest. Each model
     * reports back to this presenter.
     */
    private MessagesModel messagesModel;

    /***
     * {@link com.obledor.android.core.features.models.BaseModel}
     * {@link MessagesModel.MessagesListCallback}
     * {@link ResponseMessages}
     * {@link MessageListOutput}
     * get deleted messages from the server
     */
    public void getDeletedMessages(MessagesListInput input) {
        // A null input fails through the deleted-messages failure callback, with the invalid-input
        // text as tag and message, before any state changes.
        if (input == null) {
            ErrorObj error = new ErrorObj("5", null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGetDeletedMessagesFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), error);
            return;
        }
        componentTag = input.getComponentTag();
        messagesModel = new MessagesModel(this);
        // Loading is shown only when nothing is pending for this tag, so concurrent list requests
        // share one indicator.
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().showLoading();
        messagesModel.getDeletedMessages(input);
    }

    /***
     * {@link com.obledor.android.core.features.models.BaseModel}
     * {@link MessagesModel.MessagesListCallback}
     * {@link ResponseMessages}
     * {@link MessageListOutput}
     * get inbox messages from the server
     */
    public void getInboxMessages(MessagesListInput input) {
        // A null input goes to the inbox failure callback. The tag and model keep their previous
        // values.
        if (input == null) {
            ErrorObj error = new ErrorObj("5", null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGetInboxMessagesFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), error);
            return;
        }
        componentTag = input.getComponentTag();
        messagesModel = new MessagesModel(this);
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().showLoading();
        messagesModel.getInboxMessages(input);
    }

    /***
     * {@link com.obledor.android.core.features.models.BaseModel}
     * {@link MessagesModel.MessagesListCallback}
     * {@link ResponseMessages}
     * {@link MessageListOutput}
     * get outbox messages from the server
     */
    public void getOutboxMessages(MessagesListInput input) {
        // A null input goes to the outbox failure callback, and nothing is requested.
        if (input == null) {
            ErrorObj error = new ErrorObj("5", null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGetOutboxMessagesFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), error);
            return;
        }
        componentTag = input.getComponentTag();
        messagesModel = new MessagesModel(this);
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().showLoading();
        messagesModel.getOutboxMessages(input);
    }

    /***
     *  ({@link com.obledor.android.core.features.models.BaseModel}) that fires if there is an error communicating with the server
     * @param requestTag -  representing the request tag that needs to be handled
     * @param obj        - the error that occurred
     */
    @Override
    public void onGetDeletedMessagesFailed(String requestTag, ErrorObj obj) {
        // Loading is hidden only when no task remains for the most recently stored tag, which may
        // belong to a different list request.
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();

        getViewState().onGetDeletedMessagesFailed(requestTag, obj);
    }

    /***
     * response data
     * ({@link com.obledor.android.core.features.models.BaseModel}) with success response
     * @param response  - representing the server's response
     */
    @Override
    public void onGetDeletedMessagesSuccess(Response<ResponseMessages> response) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();

        // A null response is forwarded as a null output, so the view must handle null.
        MessageListOutput output = null;
        if (response != null) {
            output = new MessageListOutput(response.body());
        }

        getViewState().onGetDeletedMessagesSuccess(output);

    }

    /***
     *  ({@link com.obledor.android.core.features.models.BaseModel}) that fires if there is an error communicating with the server
     * @param requestTag -  representing the request tag that needs to be handled
     * @param obj        - the error that occurred
     */
    @Override
    public void onGetInboxMessagesFailed(String requestTag, ErrorObj obj) {
        // Same rule as the deleted-list callbacks: loading is hidden only when nothing is pending
        // for the stored tag.
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();

        getViewState().onGetInboxMessagesFailed(requestTag, obj);
    }

    /***
     * response data
     * ({@link com.obledor.android.core.features.models.BaseModel}) with success response
     * @param response  - representing the server's response
     */
    @Override
    public void onGetInboxMessagesSuccess(Response<ResponseMessages> response) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();

        // The whole body goes to MessageListOutput. A null response yields a null output.
        MessageListOutput output = null;
        if (response != null) {
            output = new MessageListOutput(response.body());
        }

        getViewState().onGetInboxMessagesSuccess(output);
    }

    /***
     *  ({@link com.obledor.android.core.features.models.BaseModel}) that fires if there is an error communicating with the server
     * @param requestTag -  representing the request tag that needs to be handled
     * @param obj        - the error that occurred
     */
    @Override
    public void onGetOutboxMessagesFailed(String requestTag, ErrorObj obj) {
        // The error is forwarded unchanged after the loading check.
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();

        getViewState().onGetOutboxMessagesFailed(requestTag, obj);
    }

    /***
     * response data
     * ({@link com.obledor.android.core.features.models.BaseModel}) with success response
     * @param response  - representing the server's response
     */
    @Override
    public void onGetOutboxMessagesSuccess(Response<ResponseMessages> response) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();

        MessageListOutput output = null;
        if (response != null) {
            output = new MessageListOutput(response.body());
        }

        getViewState().onGetOutboxMessagesSuccess(output);
    }
}
