/*
 * Lists the outcomes a view must handle after a stop-cheque creation call, along with the loading
 * calls inherited from BaseView.
 */
package com.obledor.android.addons.cheques.views;

import com.obledor.android.addons.cheques.response.EBMKCreateStopCheque;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public interface CreateStopChequeView extends BaseView {
    void onCreateStopChequeSuccess(EBMKCreateStopCheque response);
    void onCreateStopChequeFailed(String error, ErrorObj errorObj);
}
