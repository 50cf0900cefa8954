/*
 * Requests the debit cards through ProductListsModel with itself as the typed listener, and on its
 * answer hides loading when no tasks are pending for the component before passing the view the
 * whole body or the failure.
 */
package com.obledor.android.core.features.presenters.debitCards;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.debitCards.DebitCardsListView;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.cards.ResponseGenericCards;

import core.ProductListsModel;

import retrofit2.Response;

/**
 * Presenter of the customer's debit cards; reports the answer, or its failure, to the view.
 */
public class DebitCardsListPresenter<T extends DebitCardsListView> extends BasePresenter<T> implements ProductListsModel.ProductListListener<ResponseGenericCards> {

    private Integer componentTag;

    public void getDebitCards(BaseInput input) {
        // The input must be non-null; getComponentTag is called on it before anything else.
        componentTag = input.getComponentTag();
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        // The diamond takes ResponseGenericCards from this presenter's listener type, so the
        // model's callbacks arrive typed for cards.
        new ProductListsModel<>(this).getDebitCards(input);
    }

    @Override
    public void onProductListSuccess(Response<ResponseGenericCards> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        // Unlike the credit-card list, the full body is passed on; the response must be non-null,
        // though its body may be null.
        getViewState().onGetDebitCardsSuccess(response.body());
    }

    @Override
    public void onProductListFailed(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetDebitCardsFailed(message, error);
    }
}
