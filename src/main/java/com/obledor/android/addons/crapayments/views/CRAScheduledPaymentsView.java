/*
 * Declares the callbacks the scheduled-payments presenter sends to its screen: a success and a
 * failure for each of list, detail, GST/HST 34 detail, delete and GST/HST 34 delete. Each success
 * carries its typed response, and each failure a message and an ErrorObj. showLoading and
 * hideLoading come in through BaseView.
 */
package com.obledor.android.addons.crapayments.views;

import com.obledor.android.addons.crapayments.response.scheduledPayments.EBMKCRAPaymentGstHst34FileAndPayDeleteResponse;
import com.obledor.android.addons.crapayments.response.scheduledPayments.EBMKCRAScheduledPaymentsDeleteResponse;
import com.obledor.android.addons.crapayments.response.scheduledPayments.EBMKCRAScheduledPaymentsDetailResponse;
import com.obledor.android.addons.crapayments.response.scheduledPayments.EBMKCRAScheduledPaymentsGSTHST34DetailResponse;
import com.obledor.android.addons.crapayments.response.scheduledPayments.EBMKCRAScheduledPaymentsListResponse;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

/**
 * CRAScheduledPaymentsView$$State implements this interface, so each method added here needs a
 * matching override and command class there.
 */
public interface CRAScheduledPaymentsView extends BaseView {

    /**
     * Receives the whole list response; the remittance items are in getResult().getCollection().
     */
    void onGetListScheduledPaymentSuccess(EBMKCRAScheduledPaymentsListResponse response);

    /**
     * Every failure callback takes the same pair, so a screen can route all five into one error
     * display.
     */
    void onGetListScheduledPaymentFailed(String message, ErrorObj error);

    void onGetDetailsScheduledPaymentSuccess(EBMKCRAScheduledPaymentsDetailResponse response);

    void onGetDetailsScheduledPaymentFailed(String message, ErrorObj error);

    /**
     * The GST/HST 34 callbacks take their own response types and are separate from the plain
     * detail and delete callbacks.
     */
    void onGetDetailsGSTHST34ScheduledPaymentSuccess(EBMKCRAScheduledPaymentsGSTHST34DetailResponse response);

    void onGetDetailsGSTHST34ScheduledPaymentFailed(String message, ErrorObj error);

    void onDeleteScheduledPaymentSuccess(EBMKCRAScheduledPaymentsDeleteResponse response);

    void onDeleteScheduledPaymentFailed(String message, ErrorObj error);

    void onDeleteScheduledGSTHST34PaymentSuccess(EBMKCRAPaymentGstHst34FileAndPayDeleteResponse response);

    void onDeleteScheduledGSTHST34PaymentFailed(String message, ErrorObj error);

}
