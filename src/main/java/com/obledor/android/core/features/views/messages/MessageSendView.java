/*
 * Callbacks for a send-message request: failure brings a text message and an ErrorObj, success
 * brings a MessageActionOutput, the same type the delete view receives.
 */
package com.obledor.android.core.features.views.messages;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.messages.MessageActionOutput;

public interface MessageSendView extends BaseView {
    void onSendMessageFailed(String message, ErrorObj error);

    void onSendMessageSuccess(MessageActionOutput response);
}
