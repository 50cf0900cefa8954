/*
 * Fetches the list of pending e-transfers and passes it to the view. buildRequestFromInput serves
 * as the entry point. It saves the input's component tag and builds a request from extended
 * properties, filters, transaction id and customer id. It shows loading when
 * EBMKInteracETransfersGetPendingsModel reports no pending tasks for the tag, then starts the call
 * on a new model that uses this presenter as its listener. The success and failure callbacks hide
 * loading once no tasks for the saved tag remain, then forward the response or error to the view.
 */
package com.obledor.android.addons.etransfers.presenters.etransfers.pendingTransactions;

import com.obledor.android.addons.etransfers.customNetwork.etransfers.pendingTransactions.EBMKInteracETransfersGetPendingsModel;
import com.obledor.android.addons.etransfers.request.etransfers.pendngTransactions.EBMKInteracETransfersGetPendingsInput;
import com.obledor.android.addons.etransfers.request.etransfers.pendngTransactions.EBMKInteracETransfersGetPendingsRequest;
import com.obledor.android.addons.etransfers.response.etransfers.pendingTransactions.EBMKInteracETransfersGetPendingsResponse;
import com.obledor.android.addons.etransfers.views.etransfers.pendingTransactions.EBMKInteracETransfersGetPendingsView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public class EBMKInteracETransfersGetPendingsPresenter extends BasePresenter<EBMKInteracETransfersGetPendingsView> implements EBMKInteracETransfersGetPendingsModel.ebmkInteracETransfersGetPendingsRequestedListener {


    EBMKInteracETransfersGetPendingsModel ebmkInteracETransfersGetPendingsModel;
    /**
     * Tag from the latest buildRequestFromInput call; both callbacks read it for their loading
     * check.
     */
    private Integer componentTag;

    public EBMKInteracETransfersGetPendingsPresenter() {

    }


    public void buildRequestFromInput(EBMKInteracETransfersGetPendingsInput ebmkInteracETransfersGetPendingsInput) {
        componentTag = ebmkInteracETransfersGetPendingsInput.getComponentTag();

        // Arguments are positional: extended properties, filters, transaction id, then customer id
        // last.
        EBMKInteracETransfersGetPendingsRequest ebmkInteracETransfersGetPendingsRequest = new EBMKInteracETransfersGetPendingsRequest(
                ebmkInteracETransfersGetPendingsInput.getExtendedProperties(),
                ebmkInteracETransfersGetPendingsInput.getFilters(),
                ebmkInteracETransfersGetPendingsInput.getTransactionId(),
                ebmkInteracETransfersGetPendingsInput.getCustomerId()
        );

        if (!EBMKInteracETransfersGetPendingsModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        ebmkInteracETransfersGetPendingsModel = new EBMKInteracETransfersGetPendingsModel(this);
        // Passes false and then null where the header map goes, so this presenter adds no headers
        // of its own to the call.
        ebmkInteracETransfersGetPendingsModel.getPendingTransactionsRequested(componentTag, false, null, ebmkInteracETransfersGetPendingsRequest);
    }

    @Override
    public void onInteracETransfersGetPendingsRequestedSucess(EBMKInteracETransfersGetPendingsResponse response) {

        if (!EBMKInteracETransfersGetPendingsModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        getViewState().onEBMKInteracETransfersGetPendingsSuccess(response);
    }

    @Override
    public void onInteracETransfersGetPendingsRequestedFailed(String message, ErrorObj errorObj) {

        if (!EBMKInteracETransfersGetPendingsModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        getViewState().onEBMKInteracETransfersGetPendingsFailed(message, errorObj);

    }
}
