/*
 * Callback contract for the send-to-workflow request: a failure call with message and error
 * object, or a success call with the transaction output.
 */
package com.obledor.android.core.features.views.forgetData;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.output.transactions.BaseTransactionOutput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public interface SendToWorkflowView extends BaseView {
    void onSendToWorkflowFailed(String message, ErrorObj error);

    void onSendToWorkflowSuccess(BaseTransactionOutput response);
}
