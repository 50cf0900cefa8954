/*
 * Declares the callbacks a screen gets after submitting a new remittance, as success and failure
 * pairs per remittance kind. Successes carry a CRAPaymentsResponse, and failures carry a message
 * and an ErrorObj. CRAPaymentsView$$State implements this interface, so every method added here
 * needs an override there or that class stops compiling.
 */
package com.obledor.android.addons.crapayments.views.craPayments;

import com.obledor.android.addons.crapayments.response.craPayments.CRAPaymentsResponse;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

/**
 * Callbacks for submitting a new CRA remittance (GST/HST RC158, RC159, RC160, corporate tax and
 * payroll). showLoading and hideLoading come from BaseView.
 */
public interface CRAPaymentsView extends BaseView {

    void onEBMKCRAPaymentFilingRemittanceSuccess(CRAPaymentsResponse response);

    void onEBMKCRAPaymentFilingRemittanceFailed(String errorMessage, ErrorObj error);

    void onEBMKCRAAmountOwingRemittanceSuccess(CRAPaymentsResponse response);

    void onEBMKCRAAmountOwingRemittanceFailed(String errorMessage, ErrorObj error);

    void onEBMKCRA160RemittanceAddSuccess(CRAPaymentsResponse response);

    void onEBMKCRA160RemittanceAddFailed(String errorMessage, ErrorObj error);

    void onEBMKCRAPaymentFilingResponseSuccess(CRAPaymentsResponse response);

    void onEBMKCRAPaymentFilingResponseFailed(String errorMessage, ErrorObj error);

    void onEBMKCRAPayrollSourceDeductionSuccess(CRAPaymentsResponse response);

    void onEBMKCRAPayrollSourceDeductionFailed(String errorMessage, ErrorObj error);

    void onEBMKCRAAmountOwingRC159CorporateSuccess(CRAPaymentsResponse response);

    /**
     * This failure method has no EBMK prefix, unlike its success partner. CRAPaymentsView$$State
     * and its command tag use the same spelling.
     */
    void onCRAAmountOwingRC159CorporateFailed(String errorMessage, ErrorObj error);

    void onEBMKCRA160CorpSuccess(CRAPaymentsResponse response);

    void onEBMKCRA160CorpFailed(String errorMessage, ErrorObj error);
}
