/*
 * Declares the outcomes of the simulation step for a GST/HST 34 return. A presenter reports them
 * through EBMKCRAPaymentGstHst34SimulationConfirmView$$State, so the screen receives them even if
 * it attaches after the result arrived.
 */
package com.obledor.android.addons.crapayments.views.craPayments;

import com.obledor.android.addons.crapayments.response.craPayments.EBMKCRAPaymentGstHst34SimulationConfirmResponse;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

/**
 * Callbacks for the GST/HST 34 simulation that the filing screen confirms. showLoading and
 * hideLoading come from BaseView.
 */
public interface EBMKCRAPaymentGstHst34SimulationConfirmView extends BaseView {

    void onEBMKCRAPaymentGstHst34SimulationConfirmSuccess(EBMKCRAPaymentGstHst34SimulationConfirmResponse response);

    /**
     * On failure the screen gets the message string and the ErrorObj in one call, both unchanged
     * by the view state.
     */
    void onEBMKCRAPaymentGstHst34SimulationConfirmFailed(String errorMessage, ErrorObj error);
}
