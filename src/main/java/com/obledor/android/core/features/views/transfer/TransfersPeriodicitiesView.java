/*
 * Callbacks for loading transfer periodicities: a failure with a message and ErrorObj, or a
 * success with the ResponseGenericParameter result.
 */
package com.obledor.android.core.features.views.transfer;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGenericParameter;

public interface TransfersPeriodicitiesView extends BaseView {
    void onGetTransferPeriodicitiesFailed(String message, ErrorObj error);

    void onGetTransferPeriodicitiesSuccess(ResponseGenericParameter response);
}
