/*
 * Presenter that loads the customer's credit cards and submits a credit-card payment, sending
 * results and errors to the view state. With showOnlyActive set, it filters the card list itself
 * and keeps only cards with status 1. getCreditCards and makeCreditCardPayment both write the
 * single componentTag field, and all four callbacks read whichever value was written last when
 * deciding whether to hide loading. It also builds the header map for the payment request and two
 * key-value maps of payment details.
 */
package com.obledor.android.core.features.presenters.creditCards.payments;

import com.obledor.android.core.R;
import com.obledor.android.core.features.constants.ContactTransactionIdConstants;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.creditCards.payments.CreditCardPaymentView;
import com.obledor.android.core.model.input.creditCards.CardListInput;
import com.obledor.android.core.model.input.creditCards.payments.CreditCardPaymentInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.cards.Card;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.cards.ResponseGenericCards;
import com.obledor.android.core.model.network.response.creditCardPayment.ResponseCreditCardPayment;
import com.obledor.android.core.model.output.transactions.CreditCardPaymentOutput;
import com.obledor.android.core.security.FetchSecretTask;
import com.obledor.android.core.utils.FormatterClass;

import core.CardsModel;
import core.CreditCardPaymentTask;
import core.ResourcesHelper;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Response;

public class CreditCardPaymentPresenter<T extends CreditCardPaymentView> extends BasePresenter<T> implements CreditCardPaymentTask.CreditCardPaymentCallback, CardsModel.CreditCardsListener {

    public static final int TRANSACTION_ID = ContactTransactionIdConstants.CardPaymentTransactionContactID;
    /**
     * Set by getCreditCards; when true, onCreditCardsSuccess filters the list before passing it
     * on.
     */
    private boolean showOnlyActive = false;
    /**
     * Shared by the card-list and payment flows and overwritten by whichever request ran last.
     */
    private Integer componentTag;

    @Override
    public void onCreditCardsSuccess(Response<ResponseGenericCards> response) {
        // Collects the filtered cards; it is only used when filtering applies or the response is
        // null.
        ArrayList<Card> creditCards = new ArrayList<>();
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        if (response != null) {
            // Without filtering, the response's card list is passed on as is and the method
            // returns early.
            if (!showOnlyActive) {
                getViewState().onGetCreditCardsSuccess(response.body().getResult().getCards());
                return;
            } else {
                // Keep only cards whose status is 1 (active)
                for (Card creditCard : response.body().getResult().getCards()) {
                    if (creditCard.getCardStatus() == 1)
                        creditCards.add(creditCard);
                }
            }
        } else {
            // A null response reaches the view as a null list rather than as a failure.
            creditCards = null;
        }
        getViewState().onGetCreditCardsSuccess(creditCards);
    }

    @Override
    public void onCreditCardsFailed(String message, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onGetCreditCardsFailed(message, errorObj);
    }

    @Override
    public void onCreditCardPaymentSuccess(Response<ResponseCreditCardPayment> response) {
        // The payment callbacks use componentTag as set by makeCreditCardPayment, unless a later
        // getCreditCards call replaced it.
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        if (response != null)
            getViewState().onCreditCardPaymentSuccess(new CreditCardPaymentOutput(response.body()));
        else
            getViewState().onCreditCardPaymentSuccess(null);
    }

    @Override
    public void onCreditCardPaymentFailed(String message, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onCreditCardPaymentFailed(message, errorObj);
    }

    public void getCreditCards(CardListInput cardListInput) {
        // A null input is reported through the card-list failure callback with a "5" error object
        // and the invalid-input message; nothing is requested.
        if (cardListInput == null) {
            ErrorObj errorObj = new ErrorObj("5", null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGetCreditCardsFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }

        showOnlyActive = cardListInput.getShowOnlyActive();
        componentTag = cardListInput.getComponentTag();

        CardsModel model = new CardsModel(this);

        // Loading is shown only when BaseModel reports no pending task for this tag.
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().showLoading();

        model.getCreditCards(cardListInput);
    }

    public void makeCreditCardPayment(CreditCardPaymentInput input) {
        if (input == null) {
            ErrorObj errorObj = new ErrorObj("5", null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onCreditCardPaymentFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }

        // The tag is stored before the request starts so the payment callbacks can check pending
        // tasks for it.
        componentTag = input.getComponentTag();

        CreditCardPaymentTask creditCardPaymentTask = new CreditCardPaymentTask(this);

        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().showLoading();

        // Credential headers are always sent here: the access code type and the trimmed, encrypted
        // token.
        HashMap<String, String> headers = new HashMap<>();
        headers.put("OBLEDOR-ACCESSCODETYPE", input.getCredentialType());
        headers.put("ITSAPP-TOKEN", FetchSecretTask.encryptPasswordInteractionID(input.getTokenValue()).trim());
        String favoriteId = input.getFavoriteId();
        // The favourite id header is added only when the id is non-null and non-empty.
        if (favoriteId != null && !favoriteId.isEmpty())
            headers.put("ITSAPP-FAVID", favoriteId);

        creditCardPaymentTask.makePayment(headers, input);
    }

    /**
     * Detail map for transaction authentication: the unmasked card number, amount, currency and
     * associated current account; the presenter's state is not changed.
     */
    public HashMap<String, String> buildHashMapForTransactionAuthentication(CreditCardPaymentInput creditCardPaymentInput) {
        HashMap<String, String> keyValueMap = new HashMap<>();
        keyValueMap.put("CardNumber", creditCardPaymentInput.getCardNumber());
        keyValueMap.put("Amount", creditCardPaymentInput.getAmount());
        keyValueMap.put("Currency", creditCardPaymentInput.getCurrency());
        keyValueMap.put("AssociatedCurrentAccount", creditCardPaymentInput.getAssociatedCurrentAccount());
        return keyValueMap;
    }

    public void cleanCacheCreditCards() {
        // Removes the cached credit-card list response so the next card request does not reuse it.
        NetworkService.cleanResponseFromCache("private/cards/creditCards");
    }

    /**
     * Builds the SMS token map from plain strings, not from a payment input: key "1" holds the
     * masked card number from account, "2" the amount and "3" the currency.
     */
    public HashMap<String, String> getHashMapForSmsToken(String account, String amount, String currency) {
        HashMap<String, String> keyValueMap = new HashMap<>();
        keyValueMap.put("1", FormatterClass.formatStringToMaskedCardNumber(account));
        keyValueMap.put("2", amount);
        keyValueMap.put("3", currency);
        return keyValueMap;
    }

}
