/*
 * Sends the card-list request to CardsModel with itself as listener, then hides loading when
 * BaseModel reports no pending tasks for the component and passes the view either the card list or
 * the failure.
 */
package com.obledor.android.core.features.presenters.creditCards;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.creditCards.CreditCardsListView;
import com.obledor.android.core.model.input.creditCards.CardListInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.cards.ResponseGenericCards;

import core.CardsModel;

import retrofit2.Response;

/**
 * Presenter of the customer's credit cards; reports their list, or its failure, to the view.
 */
public class CreditCardsListPresenter<T extends CreditCardsListView> extends BasePresenter<T> implements CardsModel.CreditCardsListener {

    /**
     * Set on each request and read by both callbacks; a later request replaces the tag an earlier
     * callback checks.
     */
    private Integer componentTag;

    public void getCreditCards(CardListInput input) {
        // The input must be non-null; it is dereferenced before any check.
        componentTag = input.getComponentTag();
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        new CardsModel(this).getCreditCards(input);
    }

    @Override
    public void onCreditCardsSuccess(Response<ResponseGenericCards> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        ResponseGenericCards body = response.body();
        // The response itself must be non-null; the view gets null when the body or its result is
        // missing, otherwise only the result's card list.
        getViewState().onGetCreditCardsSuccess(body != null && body.getResult() != null ? body.getResult().getCards() : null);
    }

    @Override
    public void onCreditCardsFailed(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetCreditCardsFailed(message, error);
    }
}
