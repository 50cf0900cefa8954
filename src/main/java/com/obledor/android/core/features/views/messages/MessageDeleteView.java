/*
 * Callbacks for a delete-message request: failure brings a text message and an ErrorObj, success
 * brings a MessageActionOutput.
 */
package com.obledor.android.core.features.views.messages;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.messages.MessageActionOutput;

public interface MessageDeleteView extends BaseView {
    void onDeleteMessageFailed(String message, ErrorObj error);

    void onDeleteMessageSuccess(MessageActionOutput response);
}
