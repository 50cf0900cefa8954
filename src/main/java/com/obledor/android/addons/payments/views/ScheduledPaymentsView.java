/*
 * Declares the calls a scheduled-payments screen receives: success and failure callbacks for the
 * list, delete and detail requests. Each failure callback carries a message and an ErrorObj.
 */
package com.obledor.android.addons.payments.views;

import com.obledor.android.addons.payments.response.EBMKDeletePaymentResponse;
import com.obledor.android.addons.payments.response.EBMKGetSchedulePayments;
import com.obledor.android.addons.payments.response.EBMKPaymentDetail;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

/**
 * Its state class queues each of these calls under a one-execution strategy, so a call made while
 * no view is attached reaches the next attached view once.
 */
public interface ScheduledPaymentsView extends BaseView {
    void onGetScheduledPaymentsSuccess(EBMKGetSchedulePayments.EBMKGetSchedulePaymentsResult ebmkSchedulePayments);

    void onGetScheduledPaymentsFailed(String message, ErrorObj error);

    void onDeleteScheduledPaymentsSuccess(EBMKDeletePaymentResponse response);

    void onDeleteScheduledPaymentsFailed(String message, ErrorObj error);

    void onGetScheduledPaymentsDetailSuccess(EBMKPaymentDetail scheduleDetail);

    void onGetScheduledPaymentsDetailFailed(String message, ErrorObj error);
}
