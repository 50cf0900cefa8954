/*
 * Loads the customer's prepaid cards through ProductListsModel and relays the answer to the view.
 * getPrepaidCards stores the tag, shows the loader unless tasks under it are pending, and starts
 * the request. The model's success or failure callback hides the loader under the same check, then
 * forwards the body or the error.
 */
package com.obledor.android.core.features.presenters.prepaidCards;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.prepaidCards.PrepaidCardsListView;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.cards.ResponseGenericCards;

import core.ProductListsModel;

import retrofit2.Response;

/**
 * Presenter of the customer's prepaid cards; reports the answer, or its failure, to the view.
 */
public class PrepaidCardsListPresenter<T extends PrepaidCardsListView> extends BasePresenter<T> implements ProductListsModel.ProductListListener<ResponseGenericCards> {

    private Integer componentTag;

    public void getPrepaidCards(BaseInput input) {
        // Expects a non-null input, because its component tag is read before anything else and
        // there is no separate invalid-input path.
        componentTag = input.getComponentTag();
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        new ProductListsModel<>(this).getPrepaidCards(input);
    }

    @Override
    public void onProductListSuccess(Response<ResponseGenericCards> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        // The body is forwarded as is, so the view may receive null.
        getViewState().onGetPrepaidCardsSuccess(response.body());
    }

    @Override
    public void onProductListFailed(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetPrepaidCardsFailed(message, error);
    }
}
