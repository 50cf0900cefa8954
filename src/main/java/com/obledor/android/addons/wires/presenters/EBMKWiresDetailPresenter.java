/*
 * Loads the details of one wire for a view. getWiresDetails copies selected fields of the input
 * into an EBMKWiresDetailRequest and records the component tag. It shows loading when nothing is
 * pending for that tag, then starts the model call. The two callbacks check the same tag before
 * hiding loading and passing the response or error to the view.
 */
package com.obledor.android.addons.wires.presenters;

import com.obledor.android.addons.wires.customNetwork.EBMKWiresDetailIModel;
import com.obledor.android.addons.wires.request.EBMKWiresDetailInput;
import com.obledor.android.addons.wires.request.EBMKWiresDetailRequest;
import com.obledor.android.addons.wires.response.EBMKWiresDetailIResponse;
import com.obledor.android.addons.wires.views.EBMKWiresDetailIView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.InjectViewState;

@InjectViewState
public class EBMKWiresDetailPresenter extends BasePresenter<EBMKWiresDetailIView> implements EBMKWiresDetailIModel.EBMKWiresDetailIModelListener {

    private EBMKWiresDetailIModel detailIModel;
    /**
     * Overwritten by each getWiresDetails call and read in both callbacks, so it always refers to
     * the latest request.
     */
    private Integer componentTag;
    
    @Override
    public void onEBMKWiresDetailISuccess(EBMKWiresDetailIResponse response) {

        // Loading is hidden only when no task remains pending for the tag, which keeps the
        // indicator visible while other requests for the component are still running.
        if (!EBMKWiresDetailIModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onEBMKWiresDetailISuccess(response);
    }

    @Override
    public void onEBMKWiresDetailIFailed(String message, ErrorObj errorObj) {
        if (!EBMKWiresDetailIModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onEBMKWiresDetailFailed(message, errorObj);
    }

    public void getWiresDetails(EBMKWiresDetailInput ebmkWiresDetailInput) {
        componentTag = ebmkWiresDetailInput.getComponentTag();

        // Only these six input values reach the request, in the order its constructor takes them;
        // any other field of the input is not sent.
        EBMKWiresDetailRequest request = new EBMKWiresDetailRequest(ebmkWiresDetailInput.getExtendedProperties(), ebmkWiresDetailInput.getCustomerId(),
                ebmkWiresDetailInput.getTransactionId(), ebmkWiresDetailInput.isReturnAllSteps(), ebmkWiresDetailInput.getStep(),
                ebmkWiresDetailInput.getId());

        if (!EBMKWiresDetailIModel.existPendingTasks(componentTag))
            getViewState().showLoading();
        // A new model is built on every call, with this presenter as its listener.
        detailIModel = new EBMKWiresDetailIModel(this);
        detailIModel.getWiresDetails(componentTag, request);
    }
}
