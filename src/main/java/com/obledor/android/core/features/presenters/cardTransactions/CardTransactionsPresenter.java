/*
 * Loads the transactions of one card and reports the result to the view. getCardTransactions
 * rejects null input and clears the cached card transactions response before each request. It then
 * records the component tag, shows loading unless BaseModel reports pending tasks for that tag,
 * and starts the request on a new CardTransactionsModel with this presenter as listener. The
 * callbacks hide loading under the same check and forward either the error or the response body.
 */
package com.obledor.android.core.features.presenters.cardTransactions;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.cardTransactions.CardTransactionsView;
import com.obledor.android.core.model.input.cardTransactions.CardTransactionsInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.cardTransactions.ResponseCardTransactions;

import core.CardTransactionsModel;
import core.CardTransactionsModel.CardTransactionsListener;
import core.ResourcesHelper;

import retrofit2.Response;

public class CardTransactionsPresenter<T extends CardTransactionsView> extends BasePresenter<T> implements CardTransactionsListener
{
    private static final String TAG = "CardTransactionsPresenter";
    /**
     * Tag of the most recent request, read by both callbacks for the pending-task check.
     */
    private Integer componentTag;


    /**
     * get transactions of card
     *
     * @param cardTransactionsInput containing information about the card
     */
    public void getCardTransactions(CardTransactionsInput cardTransactionsInput)
    {
        // The method returns before the cache is cleared, so a null input leaves the cached
        // transactions entry in place.
        if (cardTransactionsInput == null)
        {
            ErrorObj errorObj = new ErrorObj("5", null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGetCardTransactionsFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }

        //Clean cache
        NetworkService.cleanResponseFromCache("private/cards/cardTransactions");

        componentTag = cardTransactionsInput.getComponentTag();

        CardTransactionsModel cardTransactionsModel = new CardTransactionsModel(this);

        // Loading appears only when no task is pending for the tag, matching the hide checks in
        // the callbacks.
        if(!BaseModel.existPendingTasks(componentTag))
        {
            getViewState().showLoading();
        }

        cardTransactionsModel.getCardTransactions(cardTransactionsInput);
    }

    @Override
    public void onGetCardTransactionsFailed(String message, ErrorObj errorMessage)
    {
        if(!BaseModel.existPendingTasks(componentTag))
        {
            getViewState().hideLoading();
        }

        getViewState().onGetCardTransactionsFailed(message, errorMessage);
    }

    @Override
    public void onGetCardTransactionsSuccess(Response<ResponseCardTransactions> response)
    {
        if(!BaseModel.existPendingTasks(componentTag))
        {
            getViewState().hideLoading();
        }

        // A null Response produces a success call with null, not a failure.
        if(response != null)
        {
            getViewState().onGetCardTransactionsSuccess(response.body());
        }
        else
        {
            getViewState().onGetCardTransactionsSuccess(null);
        }
    }
}
