/*
 * Runs cart checkout, with or without credential headers, and passes the result to the view. Both
 * entry points reject null input, store the component tag and create a fresh CartCheckoutModel
 * with this presenter as callback. They show loading unless BaseModel reports pending tasks for
 * that tag, then call checkout. cartCheckout adds an access-code-type header and an encrypted
 * token header only when both values are present, while cartCheckoutWithoutCredentials passes null
 * headers. On success the cached cart counter response is dropped before the view receives a
 * CartCheckoutPresenterOutput built from the body and its result item.
 */
package com.obledor.android.core.features.presenters.cart;

import com.obledor.android.core.R;
import com.obledor.android.core.features.constants.ContactTransactionIdConstants;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.cart.CartCheckoutView;
import com.obledor.android.core.model.input.cart.CartCheckoutPresenterInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.cart.ResponseCartProcess;
import com.obledor.android.core.model.output.cart.CartCheckoutPresenterOutput;
import com.obledor.android.core.security.FetchSecretTask;

import core.CartCheckoutModel;
import core.CartCheckoutModel.CartCheckoutCallback;
import core.ResourcesHelper;

import java.util.HashMap;

import retrofit2.Response;

public class CartCheckoutPresenter<T extends CartCheckoutView> extends BasePresenter<T> implements
        CartCheckoutCallback
{
    public static final int TRANSACTION_ID = ContactTransactionIdConstants.CartExecuteContactID;
    private static final String TAG = "CartCheckoutPresenter";
    private CartCheckoutModel cartCheckoutModel;
    /**
     * Tag of the latest checkout; the callbacks use it for the pending-task check before hiding
     * loading.
     */
    private Integer componentTag;


    /**
     * process checkout cart for transaction
     *
     * @param cartCheckoutPresenterInput - input with all the data required to do checkout
     */
    public void cartCheckout(CartCheckoutPresenterInput cartCheckoutPresenterInput)
    {
        if (cartCheckoutPresenterInput == null) {
            ErrorObj errorObj = new ErrorObj("5", null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onCartCheckoutFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }

        componentTag = cartCheckoutPresenterInput.getComponentTag();

        cartCheckoutModel = new CartCheckoutModel(this);

        if(!BaseModel.existPendingTasks(componentTag))
        {
            getViewState().showLoading();
        }


        // The credential type is read once and used twice: to decide whether to keep the token,
        // and as a header value.
        final String ACCESSCODE_TYPE = cartCheckoutPresenterInput.getCredentialType();
        final String TOKEN;
        // TOKEN is kept only when both the token and the credential type are set. Example: a token
        // with a null credential type gives TOKEN null, so no headers are added.
        if (cartCheckoutPresenterInput.getTokenValue() != null &&
                ACCESSCODE_TYPE != null) {
            TOKEN = cartCheckoutPresenterInput.getTokenValue();
        } else {
            TOKEN = null;
        }

        // The map is always created, so checkout gets an empty map rather than null when
        // credentials are missing.
        HashMap<String, String> headers = new HashMap<>();
        if (ACCESSCODE_TYPE != null && TOKEN != null) {
            headers.put("OBLEDOR-ACCESSCODETYPE", ACCESSCODE_TYPE);
            // The token header carries the output of FetchSecretTask.encryptPasswordInteractionID,
            // trimmed of leading and trailing whitespace, not the raw token value.
            headers.put("ITSAPP-TOKEN", FetchSecretTask.encryptPasswordInteractionID(TOKEN).trim());
        }

        cartCheckoutModel.checkout(headers, cartCheckoutPresenterInput);
    }


    // checkout without credential headers
    public void cartCheckoutWithoutCredentials(CartCheckoutPresenterInput cartCheckoutPresenterInput) {
        if (cartCheckoutPresenterInput == null) {
            ErrorObj errorObj = new ErrorObj("5", null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onCartCheckoutFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }

        componentTag = cartCheckoutPresenterInput.getComponentTag();

        cartCheckoutModel = new CartCheckoutModel(this);

        if(!BaseModel.existPendingTasks(componentTag))
        {
            getViewState().showLoading();
        }

        // Unlike cartCheckout, this passes null for the headers instead of an empty map.
        cartCheckoutModel.checkout(null, cartCheckoutPresenterInput);
    }

    //**********************************************************************************************
    //
    //                               OTHER
    //
    //**********************************************************************************************
    public HashMap<String, String> buildCartCheckoutSMSHashMap(CartCheckoutPresenterInput input){
        // Returns a new empty map for any input, including null.
        return new HashMap<>();
    }

    public HashMap<String, String> buildHashMapForTransactionAuthentication(CartCheckoutPresenterInput input){
        return new HashMap<>();
    }


    @Override
    public void onCartCheckoutFailed(String message, ErrorObj errorMessage)
    {
        if(!BaseModel.existPendingTasks(componentTag))
        {
            getViewState().hideLoading();
        }

        getViewState().onCartCheckoutFailed(message, errorMessage);
    }

    @Override
    public void onCartCheckoutSuccess(Response<ResponseCartProcess> response)
    {
        //Clean cache of cart counter
        NetworkService.cleanResponseFromCache("private/cart/counter");

        if(!BaseModel.existPendingTasks(componentTag))
        {
            getViewState().hideLoading();
        }

        if(response != null)
        {
            // The output pairs the whole body with body.getResult().getItem(); a null Response
            // instead gives the view a null output.
            getViewState().onCartCheckoutSuccess(new CartCheckoutPresenterOutput(response.body(), response.body().getResult().getItem()));
        }
        else
            {
            getViewState().onCartCheckoutSuccess(null);
        }
    }
}
