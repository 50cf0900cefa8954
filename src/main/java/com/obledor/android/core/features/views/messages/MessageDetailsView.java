/*
 * Callbacks for a message-details request: failure brings a text message and an ErrorObj, success
 * brings a MessageDetailsOutput.
 */
package com.obledor.android.core.features.views.messages;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.messages.MessageDetailsOutput;

public interface MessageDetailsView extends BaseView {
    void onMessageDetailsFailed(String message, ErrorObj error);

    void onMessageDetailsSuccess(MessageDetailsOutput response);
}
