/*
 * Presenter that loads the AML validations list for a screen component and forwards the outcome to
 * its view. getAMLValidationsList stores the tag from the input and shows loading if no tasks are
 * pending for it. It then builds a request holding only the step client id and starts a new model
 * with this presenter as the listener. Both callbacks repeat the pending check on the stored tag
 * before hiding loading and passing the result or the error on.
 */
package com.obledor.android.addons.wires.presenters;

import com.obledor.android.addons.wires.customNetwork.WireAMLValidationsModel;
import com.obledor.android.addons.wires.request.EBMKWireAMLValidationsInput;
import com.obledor.android.addons.wires.request.EBMKWireAMLValidationsListRequest;
import com.obledor.android.addons.wires.response.EBMKWireAMLValidationsListResponse;
import com.obledor.android.addons.wires.views.WireAMLValidationsView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public class WireAMLValidationsPresenter extends BasePresenter<WireAMLValidationsView> implements WireAMLValidationsModel.WireAMLValidationsModelListener {
    /**
     * Replaced by a new model on every request, so it refers only to the most recent one.
     */
    WireAMLValidationsModel wireAMLValidationsModel;

    /**
     * Shared by the request method and both callbacks. The callbacks always check the tag of the
     * latest request.
     */
    private Integer componentTag;

    public void getAMLValidationsList(EBMKWireAMLValidationsInput input) {
        componentTag = input.getComponentTag();
        if (!WireAMLValidationsModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        wireAMLValidationsModel = new WireAMLValidationsModel(this);

        // The input's step client id is the only field copied into the request. The tag is given
        // to the model separately.
        EBMKWireAMLValidationsListRequest request = new EBMKWireAMLValidationsListRequest();
        request.setStepClientId(input.getStepClientId());
        wireAMLValidationsModel.getAMLValidationsList(componentTag, request);
    }

    @Override
    public void onGetAMLValidationsListSuccess(EBMKWireAMLValidationsListResponse.EBMKWireAMLValidationsListResult aMLValidationsListResult) {
        // Loading is hidden only when the model class reports nothing pending for the stored tag.
        // The result reaches the view in either case.
        if (!WireAMLValidationsModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetAMLValidationsListSuccess(aMLValidationsListResult);
    }

    @Override
    public void onGetAMLValidationsListFailed(String message, ErrorObj errorObj) {
        if (!WireAMLValidationsModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetAMLValidationsListFailed(message, errorObj);
    }
}
