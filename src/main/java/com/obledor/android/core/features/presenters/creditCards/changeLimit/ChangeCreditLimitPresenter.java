/*
 * Presenter that loads the customer's credit cards and submits a credit-limit change, passing
 * every result or error to the view state. The change request depends on inputModel, which must
 * first be set through buildHashMapForSmsToken or setInputModel; otherwise both make methods
 * report an invalid-input failure. getCreditCards stores showOnlyActive and componentTag, and the
 * card callbacks read them later. The loading indicator is shown before a request and hidden in
 * the callbacks, each time only when BaseModel reports no pending task for the relevant component
 * tag.
 */
package com.obledor.android.core.features.presenters.creditCards.changeLimit;

import com.obledor.android.core.R;
import com.obledor.android.core.features.constants.ContactTransactionIdConstants;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.creditCards.changeLimit.ChangeCreditLimitView;
import com.obledor.android.core.model.input.creditCards.CardListInput;
import com.obledor.android.core.model.input.creditCards.changeLimit.ChangeCreditCardLimitInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.cards.ResponseGenericCards;
import com.obledor.android.core.model.network.response.changeCreditLimit.ResponseChangeCreditLimit;
import com.obledor.android.core.model.output.creditCards.ChangeCreditLimitOutput;
import com.obledor.android.core.model.output.creditCards.ListCreditCardsOutput;
import com.obledor.android.core.security.FetchSecretTask;
import com.obledor.android.core.utils.FormatterClass;

import core.CardsModel;
import core.ChangeCreditLimitTask;
import core.ResourcesHelper;

import java.util.HashMap;

import retrofit2.Response;

public class ChangeCreditLimitPresenter<T extends ChangeCreditLimitView> extends BasePresenter<T> implements ChangeCreditLimitTask.ChangeCreditLimitCallback, CardsModel.CreditCardsListener {

    public static final int TRANSACTION_ID = ContactTransactionIdConstants.ChangeCardAcountLimitContactID;
    /**
     * Shared request state: written by buildHashMapForSmsToken or setInputModel, then read by both
     * make methods and by the change-limit callbacks for its component tag.
     */
    private ChangeCreditCardLimitInput inputModel;
    /**
     * Saved by getCreditCards and handed to ListCreditCardsOutput when the card list arrives.
     */
    private Boolean showOnlyActive = false;
    /**
     * Tag of the latest card-list request; the card callbacks use it to decide whether to hide
     * loading.
     */
    private Integer componentTag;

    public void getCreditCards(CardListInput cardListInput) {
        // A null input is reported through the same view failure callback a network error would
        // use, with a "5" error object and the invalid-input message, and no loading is shown.
        if (cardListInput == null) {
            ErrorObj errorObj = new ErrorObj("5", null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGetCreditCardsFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }

        showOnlyActive = cardListInput.getShowOnlyActive();
        componentTag = cardListInput.getComponentTag();

        CardsModel model = new CardsModel(this);

        // Loading is shown only when no task is pending for this tag, so a request issued while
        // another is pending under the same tag does not show it again.
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().showLoading();

        model.getCreditCards(cardListInput);
    }

    /**
     * Requires inputModel to be set beforehand; sends the credential type and the encrypted token
     * as headers alongside the input.
     */
    public void makeChangeCreditLimitWithCredentials() {
        if (inputModel == null) {
            ErrorObj errorObj = new ErrorObj("5", null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onChangeCreditLimitFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }

        ChangeCreditLimitTask task = new ChangeCreditLimitTask(this);

        if (!BaseModel.existPendingTasks(inputModel.getComponentTag()))
            getViewState().showLoading();

        // Double-brace initialisation creates an anonymous HashMap subclass whose initialiser
        // fills in the two credential headers at construction time.
        HashMap<String, String> headers = new HashMap<String, String>() {{
            put("OBLEDOR-ACCESSCODETYPE", inputModel.getCredentialType());
            // The encrypted token is trimmed, so leading or trailing whitespace in the encryption
            // result never reaches the header.
            put("ITSAPP-TOKEN", FetchSecretTask.encryptPasswordInteractionID(inputModel.getTokenValue()).trim());
        }};
        // The favourite header is added only for a non-null, non-empty id; an empty string is
        // treated like no favourite.
        if (inputModel.getFavoriteId() != null && !inputModel.getFavoriteId().isEmpty()) {
            headers.put("ITSAPP-FAVID", inputModel.getFavoriteId());
        }
        task.changeCreditLimit(false, headers, inputModel);
    }

    public void makeChangeCreditLimitWithoutCredentials() {
        if (inputModel == null) {
            ErrorObj errorObj = new ErrorObj("5", null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onChangeCreditLimitFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }

        ChangeCreditLimitTask task = new ChangeCreditLimitTask(this);

        if (!BaseModel.existPendingTasks(inputModel.getComponentTag()))
            getViewState().showLoading();

        // Without credentials and without a favourite id, the task receives null rather than an
        // empty header map.
        HashMap<String, String> headers = null;
        if (inputModel.getFavoriteId() != null && !inputModel.getFavoriteId().isEmpty()) {
            headers = new HashMap<>();
            headers.put("ITSAPP-FAVID", inputModel.getFavoriteId());
        }
        task.changeCreditLimit(false, headers, inputModel);
    }

    /**
     * Besides building the map, this stores the input as inputModel, so calling it is one way to
     * enable the later make calls. Keys "1" to "3" carry the masked card number, the new limit and
     * the currency, in that order.
     */
    public HashMap<String, String> buildHashMapForSmsToken(ChangeCreditCardLimitInput input) {
        inputModel = input;
        HashMap<String, String> keyValueMap = new HashMap<>();
        keyValueMap.put("1", FormatterClass.formatStringToMaskedCardNumber(inputModel.getCardNumber()));
        keyValueMap.put("2", inputModel.getLimit());
        keyValueMap.put("3", inputModel.getCurrency());
        return keyValueMap;
    }

    /**
     * Unlike the SMS map, this one leaves inputModel unchanged, keeps the card number unmasked and
     * also includes the old limit.
     */
    public HashMap<String, String> buildHashMapForTransactionAuthentication(ChangeCreditCardLimitInput input) {
        HashMap<String, String> keyValueMap = new HashMap<>();
        keyValueMap.put("CardNumber", input.getCardNumber());
        keyValueMap.put("Limit", input.getLimit());
        keyValueMap.put("OldLimit", input.getOldLimit());
        keyValueMap.put("Currency", input.getCurrency());
        return keyValueMap;
    }

    public void cleanCacheCreditCards() {
        // Drops the cached response for the credit-card list path, so a stale list is not reused
        // after a limit change.
        NetworkService.cleanResponseFromCache("private/cards/creditCards");
    }

    @Override
    public void onChangeCreditLimitFailed(String message, ErrorObj errorObj) {
        // Change-limit callbacks take the tag from inputModel, while the card-list callbacks use
        // the componentTag field.
        if (!BaseModel.existPendingTasks(inputModel.getComponentTag()))
            getViewState().hideLoading();
        getViewState().onChangeCreditLimitFailed(message, errorObj);
    }

    @Override
    public void onChangeCreditLimitSuccess(Response<ResponseChangeCreditLimit> response) {
        if (!BaseModel.existPendingTasks(inputModel.getComponentTag()))
            getViewState().hideLoading();
        // A null response is forwarded as a null output rather than as a failure.
        if (response != null)
            getViewState().onChangeCreditLimitSuccess(new ChangeCreditLimitOutput(response.body()));
        else
            getViewState().onChangeCreditLimitSuccess(null);
    }

    @Override
    public void onCreditCardsFailed(String message, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onGetCreditCardsFailed(message, errorObj);
    }

    @Override
    public void onCreditCardsSuccess(Response<ResponseGenericCards> response) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        if (response != null) {
            getViewState().onGetCreditCardsSuccess(new ListCreditCardsOutput(response.body(), showOnlyActive));
        } else {
            getViewState().onGetCreditCardsSuccess(null);
        }
    }

    /**
     * Sets the request state directly, as an alternative to buildHashMapForSmsToken.
     */
    public void setInputModel(ChangeCreditCardLimitInput inputModel) {
        this.inputModel = inputModel;
    }
}
