/*
 * Declares what a credit-card payment screen is told: whether the payment request succeeded, with
 * its output, or failed, and the outcome of loading cards, either as a list or as an error.
 */
package com.obledor.android.core.features.views.creditCards.payments;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.output.transactions.CreditCardPaymentOutput;
import com.obledor.android.core.model.network.objects.cards.Card;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.List;

public interface CreditCardPaymentView extends BaseView {
    void onCreditCardPaymentFailed(String message, ErrorObj error);

    void onCreditCardPaymentSuccess(CreditCardPaymentOutput response);

    void onGetCreditCardsFailed(String message, ErrorObj error);

    void onGetCreditCardsSuccess(List<Card> response);
}
