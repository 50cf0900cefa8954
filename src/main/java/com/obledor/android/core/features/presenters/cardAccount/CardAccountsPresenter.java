/*
 * Serves both card account details and card account transactions for one view, using the same flow
 * for each. Each request checks its input, stores its component tag, and shows loading unless
 * BaseModel reports pending tasks for that tag. It then starts the request on a fresh
 * CardAccountsModel that receives this presenter as both its details listener and its transactions
 * listener. Each callback hides loading under the same check and forwards the error or the
 * response body to the matching view method. The two requests share the componentTag and
 * cardAccountsModel fields, so starting one replaces the values the other set.
 */
package com.obledor.android.core.features.presenters.cardAccount;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.cardAccount.CardAccountsView;
import com.obledor.android.core.model.input.cardAccount.CardAccountTransactionsInput;
import com.obledor.android.core.model.input.cardAccount.CardAccountsDetailsInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.cards.ResponseCardAccountDetail;
import com.obledor.android.core.model.network.response.transactions.ResponseGenericTransactions;

import core.CardAccountsModel;
import core.CardAccountsModel.CardAccountDetailsListener;
import core.CardAccountsModel.CardAccountTransactionsListener;
import core.ResourcesHelper;

import retrofit2.Response;

public class CardAccountsPresenter<T extends CardAccountsView> extends BasePresenter<T> implements CardAccountDetailsListener, CardAccountTransactionsListener
{
    private static final String TAG = "CardAccountsPresenter";
    /**
     * A new model is created on every request, so this field holds only the most recent one.
     */
    private CardAccountsModel cardAccountsModel;
    /**
     * Shared by the details and transaction requests, so the last request started decides which
     * tag all four callbacks test. Example: start details with tag 3, then transactions with tag
     * 7, and the details callback checks tag 7.
     */
    private Integer componentTag;


    /**
     * retrieve card account info
     *
     * @param cardAccountsDetailsInput containing information about the card account
     */
    public void getCardAccountDetails(CardAccountsDetailsInput cardAccountsDetailsInput)
    {
        // A null input fails at once with the invalid-input message and an ErrorObj with code "5".
        // No model is created and loading is never shown.
        if (cardAccountsDetailsInput == null)
        {
            ErrorObj errorObj = new ErrorObj("5", null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGetCreditCardsDetailsFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }

        componentTag = cardAccountsDetailsInput.getComponentTag();

        // Passing this twice registers the presenter under both listener interfaces, so one model
        // can report either kind of request back here.
        cardAccountsModel = new CardAccountsModel(this, this);

        if(!BaseModel.existPendingTasks(componentTag))
        {
            getViewState().showLoading();
        }

        cardAccountsModel.getCardAccountDetails(cardAccountsDetailsInput);
    }


    /**
     * retrieve card account transactions
     *
     * @param cardAccountTransactionsInput containing information about the card account
     */
    public void getCardAccountTransactions(CardAccountTransactionsInput cardAccountTransactionsInput)
    {
        // This null check reports through the transactions failure method rather than the details
        // one, so the error arrives on the flow the view asked for.
        if (cardAccountTransactionsInput == null)
        {
            ErrorObj errorObj = new ErrorObj("5", null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGetCardAccountTransactionsFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }

        componentTag = cardAccountTransactionsInput.getComponentTag();

        cardAccountsModel = new CardAccountsModel(this, this);

        if(!BaseModel.existPendingTasks(componentTag))
        {
            getViewState().showLoading();
        }

        cardAccountsModel.getCardAccountTransactions(cardAccountTransactionsInput);
    }

    //**********************************************************************************************
    //
    //                               CACHE HANDLER
    //
    //**********************************************************************************************

    public void cleanCacheCardAccountDetails()
    {
        // Targets only the card account detail path; no transaction path is cleared here.
        NetworkService.cleanResponseFromCache("private/cards/cardAccountDetail");
    }


    @Override
    public void onGetCardAccountDetailsFailed(String message, ErrorObj errorMessage)
    {
        if(!BaseModel.existPendingTasks(componentTag))
        {
            getViewState().hideLoading();
        }

        getViewState().onGetCreditCardsDetailsFailed(message, errorMessage);
    }

    @Override
    public void onGetCardAccountDetailsSuccess(Response<ResponseCardAccountDetail> response)
    {
        if(!BaseModel.existPendingTasks(componentTag))
        {
            getViewState().hideLoading();
        }

        // A null Response is forwarded as a successful null result rather than as a failure.
        if(response != null)
        {
            getViewState().onGetCreditCardsDetailsSuccess(response.body());
        }
        else
        {
            getViewState().onGetCreditCardsDetailsSuccess(null);
        }
    }

    @Override
    public void onGetCardAccountTransactionsFailed(String message, ErrorObj errorMessage)
    {
        if(!BaseModel.existPendingTasks(componentTag))
        {
            getViewState().hideLoading();
        }

        getViewState().onGetCardAccountTransactionsFailed(message, errorMessage);
    }

    @Override
    public void onGetCardAccountTransactionsSuccess(Response<ResponseGenericTransactions> response)
    {
        // Same pending-task check as when loading was shown, so the indicator stays up while
        // BaseModel reports pending tasks for this tag.
        if(!BaseModel.existPendingTasks(componentTag))
        {
            getViewState().hideLoading();
        }

        if(response != null)
        {
            getViewState().onGetCardAccountTransactionsSuccess(response.body());
        }
        else
            {
            getViewState().onGetCardAccountTransactionsSuccess(null);
        }
    }
}
