/*
 * Callback through which the payment type list reports the corporate tax item a user taps.
 */
package com.obledor.android.ebankitdemo.Private.payments.addons.cra.landingPage;

import com.obledor.android.addons.crapayments.response.CorpTaxItem;

public interface CRAPaymentTypeInterface {
    public void onPaymentTypeSelect(CorpTaxItem corpTaxItem);
}
