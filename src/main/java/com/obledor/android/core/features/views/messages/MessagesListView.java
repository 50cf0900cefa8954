/*
 * Callbacks for three list requests (deleted, inbox, outbox), each with a Failed method taking a
 * message and ErrorObj and a Success method taking a MessageListOutput; since all share that type,
 * only the method called tells which list arrived.
 */
package com.obledor.android.core.features.views.messages;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.messages.MessageListOutput;

public interface MessagesListView extends BaseView {
    void onGetDeletedMessagesFailed(String message, ErrorObj error);

    void onGetDeletedMessagesSuccess(MessageListOutput response);

    void onGetInboxMessagesFailed(String message, ErrorObj error);

    void onGetInboxMessagesSuccess(MessageListOutput response);

    void onGetOutboxMessagesFailed(String message, ErrorObj error);

    void onGetOutboxMessagesSuccess(MessageListOutput response);
}
