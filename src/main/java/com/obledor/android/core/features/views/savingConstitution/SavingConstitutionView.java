/*
 * Contract for the term-deposit screen: it reports creating a saving and loading saving products,
 * each as a success or as a message with ErrorObj, and it receives the interest-rate callbacks and
 * BaseView's calls through CustomerInterestRatesView.
 */
package com.obledor.android.core.features.views.savingConstitution;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.output.transactions.savingConstitution.NewTermDepositOutput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.savingProducts.ResponseSavingProductsImage;

public interface SavingConstitutionView extends BaseView, CustomerInterestRatesView {
    void onCreateSavingFailed(String message, ErrorObj error);

    void onCreateSavingSuccess(NewTermDepositOutput response);

    void onGetSavingProductsFailed(String message, ErrorObj error);

    void onGetSavingProductsSuccess(ResponseSavingProductsImage response);
}
