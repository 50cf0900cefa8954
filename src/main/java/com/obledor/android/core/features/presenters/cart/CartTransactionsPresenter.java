/*
 * Handles the cart transactions screen: deleting a transaction, reading the cart counter, fetching
 * one transaction's detail and listing all cart transactions. Each request method checks its
 * input, stores the component tag and starts a new model with this presenter as the listener for
 * that call. The detail and list calls both use CartTransactionsModel and cast this to pick the
 * listener role. Delete, detail and list show and hide loading under BaseModel's pending-task
 * check, while the counter flow never touches the indicator. A successful delete clears the cached
 * counter response before the view is told.
 */
package com.obledor.android.core.features.presenters.cart;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.cart.CartTransactionsView;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.cart.CartTransactionDetailsInput;
import com.obledor.android.core.model.input.cart.CartTransactionsPresenterDeleteInput;
import com.obledor.android.core.model.input.cart.CartTransactionsPresenterGetCartInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.cart.ResponseCartCounter;
import com.obledor.android.core.model.network.response.cart.ResponseCartProcess;
import com.obledor.android.core.model.network.response.cart.ResponseCartTransactionDetail;
import com.obledor.android.core.model.network.response.cart.ResponseCartTransactions;
import com.obledor.android.core.model.output.cart.CartTransactionDetailsOutput;

import core.CartCounterModel;
import core.CartCounterModel.CartCounterListener;
import core.CartTransactionsModel;
import core.CartTransactionsModel.CartTransactionDetailListener;
import core.CartTransactionsModel.CartTransactionsListener;
import core.DeleteCartTransactionModel;
import core.DeleteCartTransactionModel.DeleteCartTransactionListener;
import core.ResourcesHelper;

import retrofit2.Response;

public class CartTransactionsPresenter<T extends CartTransactionsView> extends BasePresenter<T> implements
        CartTransactionDetailListener,
        CartTransactionsListener,
        CartCounterListener,
        DeleteCartTransactionListener
{
    private static final String TAG = "CartTransactionsPresenter";
    /**
     * Tag of the most recent request of any kind. Every callback that hides loading tests this one
     * value, so overlapping requests all read whichever tag was stored last.
     */
    private Integer componentTag;


    //**********************************************************************************************
    //
    //                               DELETE TRANSACTION
    //
    //**********************************************************************************************

    /**
     * Delete transactions in users cart
     *
     * @param deleteCartTransactionModelInput containing information about the transaction to be deleted
     */
    public void deleteCartTransaction(CartTransactionsPresenterDeleteInput deleteCartTransactionModelInput)
    {
        // A null input reports through the delete failure method with code "5" and the
        // invalid-input message, and no loading is shown.
        if (deleteCartTransactionModelInput == null)
        {
            ErrorObj errorObj = new ErrorObj("5", null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onDeleteCartTransactionFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }

        componentTag = deleteCartTransactionModelInput.getComponentTag();

        DeleteCartTransactionModel deleteCartTransactionModel = new DeleteCartTransactionModel(this);

        if(!BaseModel.existPendingTasks(componentTag))
        {
            getViewState().showLoading();
        }

        deleteCartTransactionModel.deleteCartTransaction(deleteCartTransactionModelInput);
    }

    //**********************************************************************************************
    //
    //                               GET CART TRANSACTION COUNTER
    //
    //**********************************************************************************************


    /**
     * get the number of transactions in users cart
     *
     * @param cartCounterInput the request input
     */
    public void getCartCounter(BaseInput cartCounterInput)
    {
        if (cartCounterInput == null)
        {
            ErrorObj errorObj = new ErrorObj("5", null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGetCartCounterFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }

        // The tag is stored here, but the counter callbacks never read it, since they do no
        // loading check.
        componentTag = cartCounterInput.getComponentTag();

        // There is no showLoading here: the counter is fetched without the indicator, and its
        // callbacks likewise never hide it.
        CartCounterModel cartCounterModel = new CartCounterModel(this);

        cartCounterModel.getCartCounter(cartCounterInput);
    }

    //**********************************************************************************************
    //
    //                               GET CART TRANSACTION DETAIL
    //
    //**********************************************************************************************


    /**
     * get users cart transaction detail
     *
     * @param cartTransactionDetailsInput containing information about the cart transactions to return detail
     */
    public void getCartTransactionDetails(CartTransactionDetailsInput cartTransactionDetailsInput)
    {
        // This input must also carry a cart transaction id, unlike the plain null checks of the
        // other requests. If either condition fails, the else branch runs.
        if (cartTransactionDetailsIsValid(cartTransactionDetailsInput))
        {
            componentTag = cartTransactionDetailsInput.getComponentTag();

            // The cast picks the detail-listener role of this presenter, which implements both
            // CartTransactionsModel listener interfaces, so the model receives the listener type
            // that matches getCartTransactionDetails.
            CartTransactionsModel cartTransactionsModel = new CartTransactionsModel((CartTransactionDetailListener) this);

            if(!BaseModel.existPendingTasks(componentTag))
            {
                getViewState().showLoading();
            }

            cartTransactionsModel.getCartTransactionDetails(cartTransactionDetailsInput);
        }
        else
            {
            // Reached for a null input or a missing transaction id. Both give the same code "5"
            // invalid-input error, and no loading was shown.
            ErrorObj errorObj = new ErrorObj("5", null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGetCartTransactionDetailsFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
        }
    }

    //**********************************************************************************************
    //
    //                               GET CART TRANSACTIONS
    //
    //**********************************************************************************************

    /**
     * get users cart transactions
     * operation provide a list of cart transactions
     *
     * @param cartTransactionsPresenterGetCartInput containing information about who and what's needed
     */
    public void getCartTransactions(CartTransactionsPresenterGetCartInput cartTransactionsPresenterGetCartInput)
    {
        if (cartTransactionsPresenterGetCartInput == null)
        {
            ErrorObj errorObj = new ErrorObj("5", null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGetCartTransactionsFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }

        componentTag = cartTransactionsPresenterGetCartInput.getComponentTag();

        // Cast to the list-listener role, for the same reason as in getCartTransactionDetails.
        CartTransactionsModel cartTransactionsModel = new CartTransactionsModel((CartTransactionsListener) this);

        if(!BaseModel.existPendingTasks(componentTag))
        {
            getViewState().showLoading();
        }

        cartTransactionsModel.getCartTransactions(cartTransactionsPresenterGetCartInput);
    }

    /**
     * check if input for to get users cart transaction detail is valid
     *
     * @param cartTransactionDetailsInput containing information about the cart transactions to return detail
     * @return an indication if it is valid or not
     */
    private boolean cartTransactionDetailsIsValid(CartTransactionDetailsInput cartTransactionDetailsInput)
    {
        // Example: an input whose getCartTransactionId() returns null gives false. A null input
        // also gives false, and short-circuit evaluation means its id is never read.
        if (cartTransactionDetailsInput != null && cartTransactionDetailsInput.getCartTransactionId() != null)
        {
            return true;
        }

        return false;
    }


    //**********************************************************************************************
    //
    //                               CACHE HANDLER
    //
    //**********************************************************************************************

    public void cleanCacheCartCounter()
    {
        // Called by the delete success callback, and public so outside code can also drop the
        // cached counter response.
        NetworkService.cleanResponseFromCache("private/cart/counter");
    }


    @Override
    public void onDeleteCartTransactionFailed(String message, ErrorObj errorMessage)
    {
        if(!BaseModel.existPendingTasks(componentTag))
        {
            getViewState().hideLoading();
        }

        getViewState().onDeleteCartTransactionFailed(message, errorMessage);
    }

    @Override
    public void onDeleteCartTransactionSuccess(Response<ResponseCartProcess> response)
    {
        // The cache is cleared first, before loading is hidden or the view is notified. A counter
        // request made when the view reacts to the success therefore does not find the response
        // cached before the delete.
        cleanCacheCartCounter();

        if(!BaseModel.existPendingTasks(componentTag))
        {
            getViewState().hideLoading();
        }

        if(response != null)
        {
            getViewState().onDeleteCartTransactionSuccess(response.body());
        }
        else
            {
            getViewState().onDeleteCartTransactionSuccess(null);
        }
    }

    @Override
    public void onGetCartCounterFailed(String message, ErrorObj errorMessage)
    {
        // Forwards straight to the view with no loading check, because getCartCounter never showed
        // the indicator.
        getViewState().onGetCartCounterFailed(message, errorMessage);
    }

    @Override
    public void onGetCartCounterSuccess(Response<ResponseCartCounter> response)
    {
        // A null Response still counts as a success and reaches the view as null.
        if(response != null)
        {
            getViewState().onGetCartCounterSuccess(response.body());
        }
        else
            {
            getViewState().onGetCartCounterSuccess(null);
        }
    }

    @Override
    public void onGetCartTransactionDetailsFailed(String message, ErrorObj errorMessage)
    {
        if(!BaseModel.existPendingTasks(componentTag))
        {
            getViewState().hideLoading();
        }

        getViewState().onGetCartTransactionDetailsFailed(message, errorMessage);
    }

    @Override
    public void onGetCartTransactionDetailsSuccess(Response<ResponseCartTransactionDetail> response)
    {
        if(!BaseModel.existPendingTasks(componentTag))
        {
            getViewState().hideLoading();
        }

        if(response != null)
        {
            // The body is wrapped in a CartTransactionDetailsOutput rather than passed raw, unlike
            // in the list and delete callbacks.
            getViewState().onGetCartTransactionDetailsSuccess(new CartTransactionDetailsOutput(response.body()));
        }
        else
            {
            getViewState().onGetCartTransactionDetailsSuccess(null);
        }
    }

    @Override
    public void onGetCartTransactionsFailed(String message, ErrorObj errorMessage)
    {
        // Hides loading only if BaseModel reports no pending tasks for the stored tag, which may
        // belong to a later request.
        if(!BaseModel.existPendingTasks(componentTag))
        {
            getViewState().hideLoading();
        }

        getViewState().onGetCartTransactionsFailed(message, errorMessage);
    }

    @Override
    public void onGetCartTransactionsSuccess(Response<ResponseCartTransactions> response)
    {
        if(!BaseModel.existPendingTasks(componentTag))
        {
            getViewState().hideLoading();
        }

        // A null Response becomes a success with null rather than a failure.
        if(response != null)
        {
            getViewState().onGetCartTransactionsSuccess(response.body());
        }
        else
            {
            getViewState().onGetCartTransactionsSuccess(null);
        }
    }
}
