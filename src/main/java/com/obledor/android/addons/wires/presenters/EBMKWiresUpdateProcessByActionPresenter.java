/*
 * Presenter that sends an action for a wire process and reports the outcome to its view.
 * getWiresUpdateProcessByAction stores the component tag and creates a model with this presenter
 * as the listener. It shows loading if the update model has no pending tasks for the tag, builds
 * the request from the input and starts the call. The two callbacks each decide whether to hide
 * loading with a pending-task check on the stored tag, then forward the result or the error to the
 * view.
 */
package com.obledor.android.addons.wires.presenters;

import com.obledor.android.addons.wires.customNetwork.EBMKWiresUpdateProcessByActionModel;
import com.obledor.android.addons.wires.customNetwork.WiresBankSearchModel;
import com.obledor.android.addons.wires.request.EBMKWiresUpdateProcessByActionInput;
import com.obledor.android.addons.wires.request.EBMKWiresUpdateProcessByActionRequest;
import com.obledor.android.addons.wires.response.EBMKWiresUpdateProcessByActionResponse;
import com.obledor.android.addons.wires.views.EBMKWiresUpdateProcessByActionView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public class EBMKWiresUpdateProcessByActionPresenter extends BasePresenter<EBMKWiresUpdateProcessByActionView> implements EBMKWiresUpdateProcessByActionModel.EBMKWiresUpdateProcessByActionModelListener {

    /**
     * Written on each request and read by both callbacks. A second request overwrites the tag that
     * the first request's callbacks will use.
     */
    private Integer componentTag;

    public void getWiresUpdateProcessByAction(EBMKWiresUpdateProcessByActionInput input) {
        componentTag = input.getComponentTag();
        // The model is constructed before the pending check, but its request is issued only
        // afterwards. The check therefore sees only work already running for this tag.
        EBMKWiresUpdateProcessByActionModel model = new EBMKWiresUpdateProcessByActionModel(this);
        if (!EBMKWiresUpdateProcessByActionModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        // The constructor receives, in order: extended properties, customer id, transaction id,
        // action, process id and id, all copied straight from the input.
        EBMKWiresUpdateProcessByActionRequest request = new EBMKWiresUpdateProcessByActionRequest(input.getExtendedProperties(), input.getCustomerId(), input.getTransactionId(), input.getAction(), input.getProcessId(), input.getId());
        // The component tag is passed alongside the request rather than inside it.
        model.getWiresUpdateProcessByAction(componentTag, request);
    }

    @Override
    public void onGetWiresUpdateProcessByActionSuccess(EBMKWiresUpdateProcessByActionResponse.EBMKWiresUpdateProcessByActionResult wiresPaymentOrderByIdResult) {
        if (!WiresBankSearchModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetWiresUpdateProcessByActionSuccess(wiresPaymentOrderByIdResult);
    }

    @Override
    public void onGetWiresUpdateProcessByActionFailed(String message, ErrorObj errorObj) {
        if (!WiresBankSearchModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetWiresUpdateProcessByActionFailed(message, errorObj);
    }
}
