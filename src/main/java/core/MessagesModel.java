/*
 * Wraps seven message requests: listing message types, deleting, fetching details, sending, and
 * listing inbox, outbox and deleted messages. Each result is routed to a callback chosen at
 * construction. Every method follows the same steps: it creates a new listener bound to this model
 * and stores it in a field, builds the request from the input, merges only the input's extra
 * headers, and, once NetworkService supplies a service, runs the call under the input's component
 * tag. Each constructor sets just one of the five callback fields and leaves the rest null.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.messages.MessageDeleteInput;
import com.obledor.android.core.model.input.messages.MessageDetailsInput;
import com.obledor.android.core.model.input.messages.MessageSendInput;
import com.obledor.android.core.model.input.messages.MessagesListInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;
import com.obledor.android.core.model.network.request.messages.RequestMessage;
import com.obledor.android.core.model.network.request.messages.RequestMessageSend;
import com.obledor.android.core.model.network.request.messages.RequestMessages;
import com.obledor.android.core.model.network.response.messages.ResponseMessage;
import com.obledor.android.core.model.network.response.messages.ResponseMessageDelete;
import com.obledor.android.core.model.network.response.messages.ResponseMessageSend;
import com.obledor.android.core.model.network.response.messages.ResponseMessages;
import com.obledor.android.core.model.network.response.messages.ResponseMessagesTypes;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public final class MessagesModel extends BaseModel {

    /**
     * The lambdas read these fields when they run, not at call time, so a second call of the same
     * method before then replaces the listener the first call will use; both listeners point to
     * this model.
     */
    public MessagesTypesListener messagesTypesListener;
    public DeleteMessageListener deleteMessageListener;
    public MessageDetailsListener messageDetailsListener;
    public SendMessageListener sendMessageListener;
    public InboxMessagesListener inboxMessagesListener;
    public OutboxMessagesListener outboxMessagesListener;
    public DeletedMessagesListener deletedMessagesListener;

    /**
     * Only the callback passed to the constructor is non-null, so an instance serves only the
     * methods that report through that callback.
     */
    public MessagesTypesCallback typesCallback;
    public DeleteMessageCallback deleteCallback;
    public MessageDetailsCallback detailsCallback;
    public SendMessageCallback sendCallback;
    public MessagesListCallback messagesCallback;

    public MessagesModel(MessagesTypesCallback typesCallback) {
        this.typesCallback = typesCallback;
    }

    public MessagesModel(DeleteMessageCallback deleteCallback) {
        this.deleteCallback = deleteCallback;
    }

    public MessagesModel(SendMessageCallback sendCallback) {
        this.sendCallback = sendCallback;
    }

    public MessagesModel(MessagesListCallback messagesCallback) {
        this.messagesCallback = messagesCallback;
    }

    public MessagesModel(MessageDetailsCallback detailsCallback) {
        this.detailsCallback = detailsCallback;
    }

    public final void getMessagesTypes(final BaseInput input) {
        messagesTypesListener = new MessagesTypesListener(this);
        final RequestEmpty request = new RequestEmpty(input.getExtendedProperties());
        HashMap<String, String> map = BaseModel.mergeHeaders(null, input.getCustomExtraHeaders());

        // This method passes true to createWithCallback, while the other six pass false.
        NetworkService.getInstance().createWithCallback(map, true, networkService -> {
            Call<ResponseMessagesTypes> call = networkService.getMessagesTypes(request);
            executeTask(input.getComponentTag(), call, messagesTypesListener);
        });
    }

    public final void deleteMessage(final MessageDeleteInput input) {
        deleteMessageListener = new DeleteMessageListener(this);
        // Delete and details send the same request shape, carrying only the message id; the two
        // differ only in the service method and the listener.
        RequestMessage request = new RequestMessage(input.getExtendedProperties(), input.getMessageId());
        HashMap<String, String> map = BaseModel.mergeHeaders(null, input.getCustomExtraHeaders());

        NetworkService.getInstance().createWithCallback(map, false, networkService -> {
            Call<ResponseMessageDelete> call = networkService.deleteMessage(request);
            executeTask(input.getComponentTag(), call, deleteMessageListener);
        });
    }

    public final void getMessageDetails(final MessageDetailsInput input) {
        messageDetailsListener = new MessageDetailsListener(this);
        RequestMessage request = new RequestMessage(input.getExtendedProperties(), input.getMessageId());
        HashMap<String, String> map = BaseModel.mergeHeaders(null, input.getCustomExtraHeaders());

        NetworkService.getInstance().createWithCallback(map, false, networkService -> {
            Call<ResponseMessage> call = networkService.getMessageDetails(request);
            executeTask(input.getComponentTag(), call, messageDetailsListener);
        });
    }

    public final void sendMessage(final MessageSendInput input) {
        sendMessageListener = new SendMessageListener(this);
        // Subject, body, type and related message id are copied from the input as they are.
        RequestMessageSend request = new RequestMessageSend(input.getExtendedProperties(), input.getSubject(),
                input.getMessage(), input.getMessageType(), input.getRelatedMessageId());
        HashMap<String, String> map = BaseModel.mergeHeaders(null, input.getCustomExtraHeaders());

        NetworkService.getInstance().createWithCallback(map, false, networkService -> {
            Call<ResponseMessageSend> call = networkService.sendMessage(request);
            executeTask(input.getComponentTag(), call, sendMessageListener);
        });
    }

    public final void getInboxMessages(final MessagesListInput input) {
        inboxMessagesListener = new InboxMessagesListener(this);
        // Inbox, outbox and deleted lists build identical requests from type, date range and
        // paging fields, so a change to paging must be made in all three methods.
        RequestMessages request = new RequestMessages(input.getExtendedProperties(), input.getMessageType(),
                input.getRequestStartDate(), input.getRequestEndDate(), input.getCurrentPage(), input.getNumberOfPages());
        HashMap<String, String> map = BaseModel.mergeHeaders(null, input.getCustomExtraHeaders());

        NetworkService.getInstance().createWithCallback(map, false, networkService -> {
            Call<ResponseMessages> call = networkService.getInboxMessages(request);
            executeTask(input.getComponentTag(), call, inboxMessagesListener);
        });
    }

    public final void getOutboxMessages(final MessagesListInput input) {
        outboxMessagesListener = new OutboxMessagesListener(this);
        RequestMessages request = new RequestMessages(input.getExtendedProperties(), input.getMessageType(),
                input.getRequestStartDate(), input.getRequestEndDate(), input.getCurrentPage(), input.getNumberOfPages());
        HashMap<String, String> map = BaseModel.mergeHeaders(null, input.getCustomExtraHeaders());

        NetworkService.getInstance().createWithCallback(map, false, networkService -> {
            Call<ResponseMessages> call = networkService.getOutboxMessages(request);
            executeTask(input.getComponentTag(), call, outboxMessagesListener);
        });
    }

    public final void getDeletedMessages(final MessagesListInput input) {
        deletedMessagesListener = new DeletedMessagesListener(this);
        RequestMessages request = new RequestMessages(input.getExtendedProperties(), input.getMessageType(),
                input.getRequestStartDate(), input.getRequestEndDate(), input.getCurrentPage(), input.getNumberOfPages());
        HashMap<String, String> map = BaseModel.mergeHeaders(null, input.getCustomExtraHeaders());

        NetworkService.getInstance().createWithCallback(map, false, networkService -> {
            Call<ResponseMessages> call = networkService.getDeletedMessages(request);
            executeTask(input.getComponentTag(), call, deletedMessagesListener);
        });
    }

    /**
     * Used only by getMessagesTypes.
     */
    public interface MessagesTypesCallback {

        void onGetMessagesTypesSuccess(Response<ResponseMessagesTypes> response);

        void onGetMessagesTypesFailed(String tag, ErrorObj error);
    }

    public interface DeleteMessageCallback {

        void onDeleteMessageSuccess(Response<ResponseMessageDelete> response);

        void onDeleteMessageFailed(String tag, ErrorObj error);
    }

    public interface MessageDetailsCallback {

        void onMessageDetailsSuccess(Response<ResponseMessage> response);

        void onMessageDetailsFailed(String tag, ErrorObj error);
    }

    public interface SendMessageCallback {

        void onSendMessageSuccess(Response<ResponseMessageSend> response);

        void onSendMessageFailed(String tag, ErrorObj error);
    }

    /**
     * One callback covers all three list methods, so a single instance built with it can run
     * inbox, outbox and deleted queries.
     */
    public interface MessagesListCallback {

        void onGetInboxMessagesSuccess(Response<ResponseMessages> response);

        void onGetInboxMessagesFailed(String tag, ErrorObj error);

        void onGetOutboxMessagesSuccess(Response<ResponseMessages> response);

        void onGetOutboxMessagesFailed(String tag, ErrorObj error);

        void onGetDeletedMessagesSuccess(Response<ResponseMessages> response);

        void onGetDeletedMessagesFailed(String tag, ErrorObj error);
    }
}
