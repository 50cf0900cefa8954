/*
 * Declares the two outcomes a renotify-pending request can report to a screen; loading calls come
 * from BaseView, and the matching $$State class queues each of these calls.
 */
package com.obledor.android.addons.etransfers.views.etransfers.pendingTransactions;

import com.obledor.android.addons.etransfers.response.etransfers.pendingTransactions.EBMKInteracETransfersRenotifyPendingResponse;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public interface EBMKInteracETransfersRenotifyPendingView extends BaseView {

    void onBMKInteracETransfersRenotifyPendingSuccess(EBMKInteracETransfersRenotifyPendingResponse response);

    void onBMKInteracETransfersRenotifyPendingFailed(String errorMessage, ErrorObj errorObj);

}
