/*
 * Requests the details of one pending e-transfer and passes the outcome to the view.
 * buildRequestFromInput is the entry point and, despite returning nothing, does more than build.
 * It stores the input's component tag and packs extended properties, customer id, transaction id,
 * entity id and id into a request. It shows loading when
 * EBMKInteracETransfersGetPendingsDetailsRequestedModel reports no pending tasks for the tag, then
 * sends the request through a fresh model that reports back to this presenter. The two callbacks
 * hide loading only once no tasks remain pending for the stored tag, then forward the response or
 * error to the view.
 */
package com.obledor.android.addons.etransfers.presenters.etransfers.pendingTransactions;

import com.obledor.android.addons.etransfers.customNetwork.etransfers.pendingTransactions.EBMKInteracETransfersGetPendingsDetailsRequestedModel;
import com.obledor.android.addons.etransfers.request.etransfers.pendngTransactions.EBMKInteracETransfersGetPendingsDetailsInput;
import com.obledor.android.addons.etransfers.request.etransfers.pendngTransactions.EBMKInteracETransfersGetPendingsDetailsRequest;
import com.obledor.android.addons.etransfers.response.etransfers.pendingTransactions.EBMKInteracETransfersGetPendingsDetailsResponse;
import com.obledor.android.addons.etransfers.views.etransfers.pendingTransactions.EBMKInteracETransfersGetPendingsDetailsView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public class EBMKInteracETransfersGetPendingsDetailsRequestedPresenter extends BasePresenter<EBMKInteracETransfersGetPendingsDetailsView> implements EBMKInteracETransfersGetPendingsDetailsRequestedModel.EBMKInteracETransfersGetPendingsDetailsRequestedListener {


    /**
     * A new model replaces this one on each buildRequestFromInput call.
     */
    EBMKInteracETransfersGetPendingsDetailsRequestedModel ebmkInteracETransfersGetPendingsDetailsRequestedModel;


    /**
     * Written by buildRequestFromInput and read by both callbacks; a second call with a different
     * tag changes which tag the callbacks check.
     */
    private Integer componentTag;

    public EBMKInteracETransfersGetPendingsDetailsRequestedPresenter() {
    }



    public void buildRequestFromInput(EBMKInteracETransfersGetPendingsDetailsInput ebmkInteracETransfersGetPendingsDetailsInput) {
        // Stored first so the callbacks, which see only this field, check the same tag the loading
        // decision below uses.
        componentTag = ebmkInteracETransfersGetPendingsDetailsInput.getComponentTag();

        // Arguments are positional and must match the request constructor: extended properties,
        // customer id, transaction id, entity id, then id.
        EBMKInteracETransfersGetPendingsDetailsRequest ebmkInteracETransfersGetPendingsRequest = new EBMKInteracETransfersGetPendingsDetailsRequest(
                ebmkInteracETransfersGetPendingsDetailsInput.getExtendedProperties(),
                ebmkInteracETransfersGetPendingsDetailsInput.getCustomerId(),
                ebmkInteracETransfersGetPendingsDetailsInput.getTransactionId(),
                ebmkInteracETransfersGetPendingsDetailsInput.getEntityId(),
                ebmkInteracETransfersGetPendingsDetailsInput.getId()
        );
        if (!EBMKInteracETransfersGetPendingsDetailsRequestedModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        // Created after the loading check, with this presenter as listener; that is how the two
        // callbacks below are reached.
        ebmkInteracETransfersGetPendingsDetailsRequestedModel = new EBMKInteracETransfersGetPendingsDetailsRequestedModel(this);
        ebmkInteracETransfersGetPendingsDetailsRequestedModel.makeDetailsRequested(componentTag, ebmkInteracETransfersGetPendingsRequest);
    }


    @Override
    public void onInteracETransfersGetPendingsRequestedSucess(EBMKInteracETransfersGetPendingsDetailsResponse response) {

        if (!EBMKInteracETransfersGetPendingsDetailsRequestedModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        getViewState().onEBMKInteracETransfersGetPendingsDetailsViewSuccess(response);
    }

    @Override
    public void onInteracETransfersGetPendingsRequestedFailed(String message, ErrorObj errorObj) {

        if (!EBMKInteracETransfersGetPendingsDetailsRequestedModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        getViewState().onEBMKInteracETransfersGetPendingsDetailsViewFailed(message, errorObj);
    }
}
