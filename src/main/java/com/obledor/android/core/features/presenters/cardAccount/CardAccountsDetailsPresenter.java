/*
 * Fetches one card account's details and passes the outcome to the attached view.
 * getCreditCardAccountDetails checks the input, records its component tag, and shows loading
 * unless BaseModel reports pending tasks for that tag. It then hands the input to a new
 * CardAccountsModel, which calls back into this presenter as its listener. Both callbacks hide
 * loading under the same pending-task check, then forward either the error or the unwrapped
 * response body to the view.
 */
package com.obledor.android.core.features.presenters.cardAccount;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.cardAccount.CardAccountsDetailsView;
import com.obledor.android.core.model.input.cardAccount.CardAccountsDetailsInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.cards.ResponseCardAccountDetail;

import core.CardAccountsModel.CardAccountDetailsListener;
import core.CardAccountsModel;
import core.ResourcesHelper;

import retrofit2.Response;

public class CardAccountsDetailsPresenter<T extends CardAccountsDetailsView> extends BasePresenter<T> implements CardAccountDetailsListener
{
    private static final String TAG = "CardAccountsDetailsPresenter";
    /**
     * Component tag of the latest request. The callbacks read it to decide whether to hide
     * loading, so a newer request replaces the tag that an older request's callback will test.
     */
    private Integer componentTag;


    /**
     * get card account detail info
     *
     * @param cardAccountsDetailsInput containing information about the card account
     */
    public void getCreditCardAccountDetails(CardAccountsDetailsInput cardAccountsDetailsInput)
    {
        // A null input never reaches the model. The view gets the invalid-input message both as
        // text and inside an ErrorObj with code "5". No loading is shown, so there is nothing to
        // hide.
        if (cardAccountsDetailsInput == null)
        {
            ErrorObj errorObj = new ErrorObj("5", null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGetCreditCardsDetailsFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }

        componentTag = cardAccountsDetailsInput.getComponentTag();

        CardAccountsModel cardAccountsModel = new CardAccountsModel(this);

        // Loading is shown only when BaseModel reports no pending task for this tag, the same
        // check the callbacks use before hiding it.
        if(!BaseModel.existPendingTasks(componentTag))
        {
            getViewState().showLoading();
        }

        cardAccountsModel.getCardAccountDetails(cardAccountsDetailsInput);
    }

    //**********************************************************************************************
    //
    //                               CACHE HANDLER
    //
    //**********************************************************************************************

    public void cleanCacheCardAccountDetails()
    {
        // Drops any cached response stored under the card account detail path.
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

        // A null Response is still reported as a success, with a null body, so the view's success
        // handler must accept null.
        if(response != null)
        {
            getViewState().onGetCreditCardsDetailsSuccess(response.body());
        }
        else
            {
            getViewState().onGetCreditCardsDetailsSuccess(null);
        }
    }
}
