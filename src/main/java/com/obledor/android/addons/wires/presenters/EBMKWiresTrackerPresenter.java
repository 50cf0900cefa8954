/*
 * Presenter that fetches the tracking details of one wire and forwards them to its view.
 * getWiresTrackerDetails takes the component tag from the input, may show loading, and copies
 * three fields into a tracker request. It then starts a new model with this presenter as the
 * listener. The success and failure callbacks both check pending tasks for the stored tag before
 * hiding loading, then pass the response or the error to the view.
 */
package com.obledor.android.addons.wires.presenters;

import com.obledor.android.addons.wires.customNetwork.EBMKWiresTrackerModel;
import com.obledor.android.addons.wires.request.EBMKWiresTrackerInput;
import com.obledor.android.addons.wires.request.EBMKWiresTrackerRequest;
import com.obledor.android.addons.wires.response.EBMKWiresTrackerResponse;
import com.obledor.android.addons.wires.views.EBMKWiresTrackerView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public class EBMKWiresTrackerPresenter extends BasePresenter<EBMKWiresTrackerView> implements EBMKWiresTrackerModel.EBMKWiresTrackerModelListener {

    /**
     * Set on each getWiresTrackerDetails call and read by both callbacks. A later request replaces
     * the tag that the callbacks of an earlier one will check.
     */
    private Integer componentTag;
    private EBMKWiresTrackerModel detailIModel;

    @Override
    public void onEBMKWiresTrackerSuccess(EBMKWiresTrackerResponse ebmkWiresTrackerResponse) {
        // Loading stays visible while the model class still reports pending tasks for this tag.
        if (!EBMKWiresTrackerModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onEBMKWiresTrackerSuccess(ebmkWiresTrackerResponse);
    }

    @Override
    public void onEBMKWiresTrackerFailed(String message, ErrorObj errorObj) {
        if (!EBMKWiresTrackerModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onEBMKWiresTrackerFailed(message, errorObj);
    }

    public void getWiresTrackerDetails(EBMKWiresTrackerInput input) {
        // The tag is stored before the pending check and the model call, because both of those and
        // the later callbacks depend on it.
        componentTag = input.getComponentTag();

        if (!EBMKWiresTrackerModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        // Only the wire UETR, the transaction id and the customer id are taken from the input. The
        // component tag travels separately as the first argument to the model.
        EBMKWiresTrackerRequest detailRequest = new EBMKWiresTrackerRequest();
        detailRequest.setWireUETR(input.getWireUETR());
        detailRequest.setTransactionId(input.getTransactionId());
        detailRequest.setCustomerId(input.getCustomerId())
        ;
        detailIModel = new EBMKWiresTrackerModel(this);
        detailIModel.getWiresTrackerDetails(componentTag, detailRequest);
    }

}
