/*
 * Declares the two outcome callbacks of a credit card details request, in addition to what
 * BaseView already requires of a view.
 */
package com.obledor.android.core.features.views.cardAccount;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.cards.ResponseCardAccountDetail;

/**
 * Same signatures as the pair in CardAccountsView, so a class implementing both interfaces
 * satisfies them with one pair of methods.
 */
public interface CardAccountsDetailsView extends BaseView {
    void onGetCreditCardsDetailsFailed(String message, ErrorObj error);

    void onGetCreditCardsDetailsSuccess(ResponseCardAccountDetail response);
}
