/*
 * Requests the simulation data for the view through EBMKCRAPaymentGstHst34SimulationConfirmModel.
 * listItems saves the input's component tag, creates a new model with this presenter as listener
 * and starts getPaymentsGstHst34Simulation. The model answers through the success or failure
 * callback, which hides loading and hands the result to the view. The loading indicator is shown
 * and hidden only when existPendingTasks reports nothing pending for the stored tag.
 */
package com.obledor.android.addons.crapayments.presenters.craPayments;

import com.obledor.android.addons.crapayments.customNetwork.craPayments.EBMKCRAPaymentGstHst34SimulationConfirmModel;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAPaymentGstHst34SimulationConfirmInput;
import com.obledor.android.addons.crapayments.response.craPayments.EBMKCRAPaymentGstHst34SimulationConfirmResponse;
import com.obledor.android.addons.crapayments.views.craPayments.EBMKCRAPaymentGstHst34SimulationConfirmView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public class EBMKCRAPaymentGstHst34SimulationConfirmPresenter
        extends BasePresenter<EBMKCRAPaymentGstHst34SimulationConfirmView>
        implements EBMKCRAPaymentGstHst34SimulationConfirmModel.EBMKCRAPaymentGstHst34SimulationConfirmListener {

    /**
     * Replaced on each listItems call.
     */
    private EBMKCRAPaymentGstHst34SimulationConfirmModel ebmkcraPaymentGstHst34SimulationConfirmModel;
    /**
     * Written by listItems and read by both callbacks for the pending check.
     */
    private Integer componentTag;

    /**
     * Unlike the other presenters, no request is built from the input: it goes to the model as is.
     * The header map argument is passed as null rather than an empty map.
     */
    public void listItems(EBMKCRAPaymentGstHst34SimulationConfirmInput input) {
        componentTag = input.getComponentTag();
        ebmkcraPaymentGstHst34SimulationConfirmModel = new EBMKCRAPaymentGstHst34SimulationConfirmModel(this);
        if (!EBMKCRAPaymentGstHst34SimulationConfirmModel.existPendingTasks(componentTag))
            getViewState().showLoading();
        ebmkcraPaymentGstHst34SimulationConfirmModel.getPaymentsGstHst34Simulation(componentTag, false, null, input);
    }

    @Override
    public void onEBMKCRAPaymentGstHst34SimulationConfirmSuccess(EBMKCRAPaymentGstHst34SimulationConfirmResponse response) {
        if (!EBMKCRAPaymentGstHst34SimulationConfirmModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onEBMKCRAPaymentGstHst34SimulationConfirmSuccess(response);
    }

    @Override
    public void onEBMKCRAPaymentGstHst34SimulationConfirmFailed(String message, ErrorObj data) {
        if (!EBMKCRAPaymentGstHst34SimulationConfirmModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onEBMKCRAPaymentGstHst34SimulationConfirmFailed(message, data);
    }
}
