/*
 * Callbacks for a transfer to another bank: the categories request and the transfer each report a
 * failure, as a message with an ErrorObj, or a success result.
 */
package com.obledor.android.core.features.views.transfer.otherBank;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGenericParameter;
import com.obledor.android.core.model.output.transactions.BaseTransactionOutput;

public interface OtherBankTransferView extends BaseView {
    /**
     * Failure of the categories request; the transfer failure below takes the same pair of
     * arguments.
     */
    void onGetTransferCategoriesFailed(String errorMessage, ErrorObj errorObj);

    void onGetTransferCategoriesSuccess(ResponseGenericParameter responseGenericParameter);

    void onOtherBankTransferFailed(String errorMessage, ErrorObj errorObj);

    void onOtherBankTransferSuccess(BaseTransactionOutput responseOtherBankTransfer);
}
