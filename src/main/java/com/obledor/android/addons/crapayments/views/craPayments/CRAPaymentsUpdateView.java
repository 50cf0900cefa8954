/*
 * Declares the callbacks a screen gets after it asks to change an existing remittance, as one
 * success and one failure method per remittance kind. Each success carries a
 * CRAPaymentsUpdateResponse, and each failure carries a message plus an ErrorObj. Which pair fires
 * depends on the edit that was requested. The interface holds no state and needs no call order.
 */
package com.obledor.android.addons.crapayments.views.craPayments;

import com.obledor.android.addons.crapayments.response.craPayments.CRAPaymentsUpdateResponse;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

/**
 * Callbacks for editing a scheduled CRA remittance. showLoading and hideLoading come from
 * BaseView.
 */
public interface CRAPaymentsUpdateView extends BaseView {

    void onEBMKCRA160RemittanceEditSuccess(CRAPaymentsUpdateResponse response);

    /**
     * The message and the ErrorObj come as separate arguments, and nothing here promises that
     * either is non-null.
     */
    void onEBMKCRA160RemittanceEditFailed(String errorMessage, ErrorObj error);

    void onEBMKCRAAmountOwingRemittanceEditSuccess(CRAPaymentsUpdateResponse response);

    void onEBMKCRAAmountOwingRemittanceEditFailed(String errorMessage, ErrorObj error);

    void onEBMKCRAPaymentFilingResponseEditSuccess(CRAPaymentsUpdateResponse response);

    void onEBMKCRAPaymentFilingResponseEditFailed(String errorMessage, ErrorObj error);

    void onEBMKCRAPaymentFilingRemittanceEditSuccess(CRAPaymentsUpdateResponse response);

    void onEBMKCRAPaymentFilingRemittanceEditFailed(String errorMessage, ErrorObj error);

    void onEBMKCRAPayrollSourceDeductionEditSuccess(CRAPaymentsUpdateResponse response);

    void onEBMKCRAPayrollSourceDeductionEditFailed(String errorMessage, ErrorObj error);

    void onEBMKCRAAmountOwingRC159CorporateEditSuccess(CRAPaymentsUpdateResponse response);

    /**
     * This failure method has no EBMK prefix, unlike its success partner, so callers and
     * implementers must use this exact name.
     */
    void onCRAAmountOwingRC159CorporateEditFailed(String errorMessage, ErrorObj error);

    void onEBMKCRA160CorpEditSuccess(CRAPaymentsUpdateResponse response);

    void onEBMKCRA160CorpEditFailed(String errorMessage, ErrorObj error);
}
