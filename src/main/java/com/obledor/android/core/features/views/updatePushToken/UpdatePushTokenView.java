/*
 * Declares the push token update outcome callbacks: failure gives a message and ErrorObj, success
 * the parsed UpdatePushTokenOutput.
 */
package com.obledor.android.core.features.views.updatePushToken;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.output.updatePushToken.UpdatePushTokenOutput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public interface UpdatePushTokenView extends BaseView {
    void onUpdatePushTokenFailed(String message, ErrorObj error);

    void onUpdatePushTokenSuccess(UpdatePushTokenOutput response);
}
