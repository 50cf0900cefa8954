/*
 * Loads the details of one transaction for a TransactionDetailsView. geTransactionlOutput records
 * the tag in componentTag, creates a TransactionDetailsModel bound to this presenter, shows
 * loading unless a task is already pending for that tag, and requests the transaction. On success
 * the model hands back an already unwrapped result object, which goes straight to the view after
 * loading is hidden; on failure loading is hidden only when nothing is pending for the stored tag.
 */
package com.obledor.android.addons.accounts.presenters;

import com.obledor.android.addons.accounts.model.TransactionDetailsModel;
import com.obledor.android.addons.accounts.response.TransactionsDetailsResponse;
import com.obledor.android.addons.accounts.views.TransactionDetailsView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public class TransactionsDetailsPresenter extends BasePresenter<TransactionDetailsView> implements TransactionDetailsModel.TransactionsDetailslListener {
    private static final String TAG = TransactionsDetailsPresenter.class.getSimpleName();
    private TransactionDetailsModel transactionDetailsModel;
    private Integer componentTag;

    public void geTransactionlOutput(int tag, String transactionId) {
        transactionDetailsModel = new TransactionDetailsModel(this);
        // Stored so the failure callback can check pending tasks for the same tag the request
        // used.
        componentTag = tag;
        if(!TransactionDetailsModel.existPendingTasks(tag)) {
            getViewState().showLoading();
        }
        transactionDetailsModel.getTransactionDetails(tag, false, null, transactionId);
    }

    @Override
    public void onAccountDetailsGetSuccess(TransactionsDetailsResponse.TransactionsDetailsResponseResult bmkTransactionDetailsResponseResult) {
        getViewState().hideLoading();
        getViewState().onTransactionDetailsScreenSuccess(bmkTransactionDetailsResponseResult);
    }

    @Override
    public void onAccountDetailsGetFailed(String responseMessage, ErrorObj errorObj) {
        if(!TransactionDetailsModel.existPendingTasks(componentTag)){
            getViewState().hideLoading();
        }
        getViewState().onTransactionDetailsScreenFailed(responseMessage, errorObj);
    }
}
