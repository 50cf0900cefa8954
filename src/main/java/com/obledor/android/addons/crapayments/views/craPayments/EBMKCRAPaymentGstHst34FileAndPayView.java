/*
 * Declares the success and failure outcomes of a file-and-pay request. A presenter calls them
 * through EBMKCRAPaymentGstHst34FileAndPayView$$State, which holds each call until a screen is
 * attached.
 */
package com.obledor.android.addons.crapayments.views.craPayments;

import com.obledor.android.addons.crapayments.response.craPayments.EBMKCRAPaymentGstHst34FileAndPayResponse;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

/**
 * Callbacks for filing and paying a GST/HST 34 return. showLoading and hideLoading come from
 * BaseView.
 */
public interface EBMKCRAPaymentGstHst34FileAndPayView extends BaseView {

    void onEBMKCRAPaymentGstHst34FileAndPaySuccess(EBMKCRAPaymentGstHst34FileAndPayResponse response);

    /**
     * The failure carries both a message string and an ErrorObj, and the view state passes both
     * through unchanged.
     */
    void onEBMKCRAPaymentGstHst34FileAndPayFailed(String errorMessage, ErrorObj error);
}
