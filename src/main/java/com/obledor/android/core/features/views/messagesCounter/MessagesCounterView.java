/*
 * Callbacks for fetching the new-message count: the failure path gets a message and an ErrorObj,
 * the success path gets a ResponseMessageNewCount.
 */
package com.obledor.android.core.features.views.messagesCounter;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.messages.ResponseMessageNewCount;

public interface MessagesCounterView extends BaseView {
    void onGetMessagesCounterFailed(String message, ErrorObj error);

    void onGetMessagesCounterSuccess(ResponseMessageNewCount response);
}
