/*
 * Callbacks reporting the result of an own-account transfer: success with a BaseTransactionOutput,
 * or failure with a message and ErrorObj.
 */
package com.obledor.android.core.features.views.transfer.ownAccount;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.transactions.BaseTransactionOutput;

public interface OwnAccountTransferView extends BaseView {
    void onOwnAccountTransferSuccess(BaseTransactionOutput response);

    void onOwnAccountTransferFailed(String message, ErrorObj error);
}
