/*
 * Callbacks for the loan payments-plan request: failure reports a message and error object, and
 * success delivers the payments plan response.
 */
package com.obledor.android.core.features.views.loansPaymentsPlan;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.loans.ResponsePaymentsPlan;

public interface LoansPaymentsPlanView extends BaseView {
    void onGetLoansPaymentsPlanFailed(String message, ErrorObj error);

    void onGetLoansPaymentsPlanSuccess(ResponsePaymentsPlan response);
}
