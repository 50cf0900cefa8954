/*
 * Declares the two outcomes of loading credit cards for a screen: the card list, or an error
 * message with its error object.
 */
package com.obledor.android.core.features.views.creditCards;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.cards.Card;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.List;

public interface CreditCardsListView extends BaseView {
    void onGetCreditCardsSuccess(List<Card> cards);

    void onGetCreditCardsFailed(String error, ErrorObj errorObj);
}
