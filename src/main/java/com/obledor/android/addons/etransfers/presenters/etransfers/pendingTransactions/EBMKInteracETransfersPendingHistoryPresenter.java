/*
 * Runs one pending-history lookup and reports it to the view. buildRequestFromInput stores the
 * input's component tag and copies four input fields into a request. It shows loading unless the
 * model already reports pending tasks for that tag, then hands the request to a new model with
 * this presenter as listener. The model answers through the success or failure callback. Each
 * callback hides loading only once no task under the tag remains, then passes the response or the
 * error to the view.
 */
package com.obledor.android.addons.etransfers.presenters.etransfers.pendingTransactions;

import com.obledor.android.addons.etransfers.customNetwork.etransfers.pendingTransactions.EBMKInteracETransfersPendingHistoryModel;
import com.obledor.android.addons.etransfers.request.etransfers.pendngTransactions.EBMKInteracETransfersPendingHistoryInput;
import com.obledor.android.addons.etransfers.request.etransfers.pendngTransactions.EBMKInteracETransfersPendingHistoryRequest;
import com.obledor.android.addons.etransfers.response.etransfers.pendingTransactions.EBMKInteracETransfersPendingHistoryResponse;
import com.obledor.android.addons.etransfers.views.etransfers.pendingTransactions.EBMKInteracETransfersPendingHistoryView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public class EBMKInteracETransfersPendingHistoryPresenter extends BasePresenter<EBMKInteracETransfersPendingHistoryView> implements EBMKInteracETransfersPendingHistoryModel.EBMKInteracETransfersPendingHistoryListener {

    private EBMKInteracETransfersPendingHistoryModel ebmkInteracETransfersPendingHistoryModel;
    /**
     * Written by buildRequestFromInput and read by both callbacks, so a callback uses whatever tag
     * the latest call stored; it is null before the first call.
     */
    private Integer componentTag;

    @Override
    public void onEBMKInteracETransfersPendingHistorySucess(EBMKInteracETransfersPendingHistoryResponse response) {
        if (!EBMKInteracETransfersPendingHistoryModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onEtransfersPendingHistorySuccess(response);
    }

    @Override
    public void onEBMKInteracETransfersPendingHistoryFailed(String message, ErrorObj error) {
        if (!EBMKInteracETransfersPendingHistoryModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onEtransfersPendingHistoryFailed(message, error);
    }

    public void buildRequestFromInput(EBMKInteracETransfersPendingHistoryInput input) {
        componentTag = input.getComponentTag();
        EBMKInteracETransfersPendingHistoryRequest request = new EBMKInteracETransfersPendingHistoryRequest (input.getExtendedProperties(), input.getCustomerId(), input.getTransactionId(), input.getId());

        // The check runs before the model starts this request, so it sees only tasks already under
        // way. With tag 7 and one lookup still pending, loading is already on and is not shown
        // again.
        if (!EBMKInteracETransfersPendingHistoryModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        // A new model is built on every call with this presenter as its listener, and the field's
        // previous model is replaced.
        ebmkInteracETransfersPendingHistoryModel = new EBMKInteracETransfersPendingHistoryModel(this);
        ebmkInteracETransfersPendingHistoryModel.getEtransfersPendingHistoryPending(componentTag, request);
    }
}
