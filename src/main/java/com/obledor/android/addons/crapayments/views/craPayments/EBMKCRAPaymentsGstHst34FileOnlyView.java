/*
 * Declares the two outcomes of filing without paying. A presenter calls them through
 * EBMKCRAPaymentsGstHst34FileOnlyView$$State, which holds each call while no screen is attached
 * and then delivers it once.
 */
package com.obledor.android.addons.crapayments.views.craPayments;

import com.obledor.android.addons.crapayments.response.craPayments.EBMKCRAPaymentGstHst34FileOnlyResponse;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

/**
 * Callbacks for filing a GST/HST 34 return without paying. showLoading and hideLoading come from
 * BaseView.
 */
public interface EBMKCRAPaymentsGstHst34FileOnlyView extends BaseView {

    void onEBMKCRAPaymentGstHst34FileOnlySuccess(EBMKCRAPaymentGstHst34FileOnlyResponse response);

    /**
     * The failure callback always receives both the message and the ErrorObj that the presenter
     * passed.
     */
    void onEBMKCRAPaymentGstHst34FileOnlyFailed(String errorMessage, ErrorObj error);
}
