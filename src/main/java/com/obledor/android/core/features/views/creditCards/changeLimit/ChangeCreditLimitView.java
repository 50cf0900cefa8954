/*
 * Declares the callbacks for a credit-limit change screen: the outcome of the change request and
 * the outcome of loading credit cards, with each failure given as a message plus an error object.
 */
package com.obledor.android.core.features.views.creditCards.changeLimit;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.output.creditCards.ListCreditCardsOutput;
import com.obledor.android.core.model.output.creditCards.ChangeCreditLimitOutput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public interface ChangeCreditLimitView extends BaseView {
    void onChangeCreditLimitFailed(String message, ErrorObj error);

    void onChangeCreditLimitSuccess(ChangeCreditLimitOutput response);

    void onGetCreditCardsFailed(String message, ErrorObj error);

    void onGetCreditCardsSuccess(ListCreditCardsOutput response);
}
