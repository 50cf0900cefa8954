/*
 * Contract for screens that receive the customer's interest rates: a ResponseCustomerInterestRates
 * on success, or a message with ErrorObj on failure.
 */
package com.obledor.android.core.features.views.savingConstitution;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.savingProducts.ResponseCustomerInterestRates;

public interface CustomerInterestRatesView extends BaseView {
    void onGetInterestRatesFailed(String message, ErrorObj error);

    void onGetInterestRatesSuccess(ResponseCustomerInterestRates response);
}
