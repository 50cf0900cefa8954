/*
 * Declares the callbacks for loading a debit card list: success gets a ResponseGenericCards,
 * failure gets a message and an ErrorObj.
 */
package com.obledor.android.core.features.views.debitCards;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.cards.ResponseGenericCards;

public interface DebitCardsListView extends BaseView {
    void onGetDebitCardsSuccess(ResponseGenericCards response);

    void onGetDebitCardsFailed(String error, ErrorObj errorObj);
}
