/*
 * Receives the outcome of loading message types: on failure a message and an ErrorObj, on success
 * a MessagesTypesOutput.
 */
package com.obledor.android.core.features.views.messages;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.messages.MessagesTypesOutput;

public interface MessagesTypesView extends BaseView {
    void onGetMessagesTypesFailed(String message, ErrorObj error);

    void onGetMessagesTypesSuccess(MessagesTypesOutput response);
}
