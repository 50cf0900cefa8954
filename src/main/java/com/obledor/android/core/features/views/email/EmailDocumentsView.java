/*
 * Declares the callbacks for sending an email and sending one with an attachment; each reports
 * success with a ResponseGeneric or failure with a message and an ErrorObj.
 */
package com.obledor.android.core.features.views.email;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;

public interface EmailDocumentsView extends BaseView {
    void onSendEmailOperationFailed(String message, ErrorObj errorObj);

    void onSendEmailOperationSuccess(ResponseGeneric response);

    void onSendEmailWithAttachmentFailed(String message, ErrorObj errorObj);

    void onSendEmailWithAttachmentSuccess(ResponseGeneric response);
}
