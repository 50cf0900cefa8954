/*
 * Declares the outcomes of an edit request on the file-and-pay screen. Calls from a presenter pass
 * through EBMKCRAPaymentGstHst34FileAndPayEditView$$State, so a result that arrives while the
 * screen is detached is delivered once it returns.
 */
package com.obledor.android.addons.crapayments.views.craPayments;

import com.obledor.android.addons.crapayments.response.craPayments.EBMKCRAPaymentGstHst34FileAndPayEditResponse;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

/**
 * Callbacks for editing a scheduled GST/HST 34 file-and-pay. showLoading and hideLoading come
 * from BaseView.
 */
public interface EBMKCRAPaymentGstHst34FileAndPayEditView extends BaseView {

    void onEBMKCRAPaymentGstHst34FileAndPayEditSuccess(EBMKCRAPaymentGstHst34FileAndPayEditResponse response);

    /**
     * On a failure the screen gets both the text message and the ErrorObj in one call, never one
     * without the other.
     */
    void onEBMKCRAPaymentGstHst34FileAndPayEditFailed(String errorMessage, ErrorObj error);
}
