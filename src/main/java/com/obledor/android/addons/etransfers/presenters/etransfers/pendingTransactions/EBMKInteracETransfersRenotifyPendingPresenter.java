/*
 * Sends one renotify request for a pending transfer and reports the outcome to the view.
 * buildRequestFromInput records the component tag and builds the request from the input's extended
 * properties, customer id, transaction id and id. It shows loading only when the model has no
 * pending tasks for that tag, then starts the call on a new model that reports back to this
 * presenter. The model replies through the success or failure callback. Each callback adjusts
 * loading under the same tag rule before forwarding the response, or the message and error, to the
 * view.
 */
package com.obledor.android.addons.etransfers.presenters.etransfers.pendingTransactions;

import com.obledor.android.addons.etransfers.customNetwork.etransfers.pendingTransactions.EBMKInteracETransfersRenotifyPendingModel;
import com.obledor.android.addons.etransfers.request.etransfers.pendngTransactions.EBMKInteracETransfersRenotifyPendingInput;
import com.obledor.android.addons.etransfers.request.etransfers.pendngTransactions.EBMKInteracETransfersRenotifyPendingRequest;
import com.obledor.android.addons.etransfers.response.etransfers.pendingTransactions.EBMKInteracETransfersRenotifyPendingResponse;
import com.obledor.android.addons.etransfers.views.etransfers.pendingTransactions.EBMKInteracETransfersRenotifyPendingView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public class EBMKInteracETransfersRenotifyPendingPresenter extends BasePresenter<EBMKInteracETransfersRenotifyPendingView> implements EBMKInteracETransfersRenotifyPendingModel.EBMKInteracETransfersRenotifyPendingListener {

    private EBMKInteracETransfersRenotifyPendingModel ebmkInteracETransfersRenotifyPendingModel;
    /**
     * The latest tag stored by buildRequestFromInput; both callbacks read it, and it is null until
     * the first request.
     */
    private Integer componentTag;

    @Override
    public void onEBMKInteracETransfersRenotifyPendingSuccess(EBMKInteracETransfersRenotifyPendingResponse response) {
        // Loading is hidden only when no other task under the tag remains.
        if (!EBMKInteracETransfersRenotifyPendingModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onBMKInteracETransfersRenotifyPendingSuccess(response);
    }

    @Override
    public void onEBMKInteracETransfersRenotifyPendingFailed(String message, ErrorObj error) {
        // A failure follows the same loading rule as success, so the error still reaches the view
        // while a sibling task keeps loading visible.
        if (!EBMKInteracETransfersRenotifyPendingModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onBMKInteracETransfersRenotifyPendingFailed(message, error);
    }

    public void buildRequestFromInput(EBMKInteracETransfersRenotifyPendingInput input) {
        componentTag = input.getComponentTag();
        EBMKInteracETransfersRenotifyPendingRequest request = new EBMKInteracETransfersRenotifyPendingRequest (input.getExtendedProperties(), input.getCustomerId(), input.getTransactionId(), input.getId());

        // Checked before the request starts: if tag 3 already has a running task, the spinner
        // stays as it is instead of being shown a second time.
        if (!EBMKInteracETransfersRenotifyPendingModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        // Each call creates its own model bound to this presenter; the previous model in the field
        // is replaced.
        ebmkInteracETransfersRenotifyPendingModel = new EBMKInteracETransfersRenotifyPendingModel(this);
        ebmkInteracETransfersRenotifyPendingModel.getEtransfersRenotifyPending(componentTag, request);
    }
}
