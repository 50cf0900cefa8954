/*
 * Callback contract for a prepaid cards list: success delivers the ResponseGenericCards, and
 * failure delivers an error string and an ErrorObj, alongside the calls inherited from BaseView.
 */
package com.obledor.android.core.features.views.prepaidCards;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.cards.ResponseGenericCards;

public interface PrepaidCardsListView extends BaseView {
    void onGetPrepaidCardsSuccess(ResponseGenericCards response);

    void onGetPrepaidCardsFailed(String error, ErrorObj errorObj);
}
