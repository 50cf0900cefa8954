/*
 * Loads the transaction-history list and relays the result to the view, with a loading indicator
 * around the call. getTransactionHistoryList takes the tag from the input and creates a model with
 * this presenter as listener. It shows loading unless tasks are already pending for that tag, then
 * passes the input itself to the model rather than a separate request object. The two callbacks
 * hide loading once nothing is pending for the tag, then forward the response or the error.
 */
package com.obledor.android.addons.etransfers.presenters.etransfers.TransactionHistory;

import com.obledor.android.addons.etransfers.customNetwork.etransfers.TransactionHistory.TransactionHistoryModel;
import com.obledor.android.addons.etransfers.request.etransfers.TransactionHistory.EBMKInteracETransfersGetHistoryInput;
import com.obledor.android.addons.etransfers.response.etransfers.TransactionHistory.EBMKInteracETransfersGetHistoryResponse;
import com.obledor.android.addons.etransfers.views.etransfers.transactionHistory.TransactionHistoryView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.InjectViewState;

@InjectViewState
public class TransactionHistoryPresenter  extends BasePresenter<TransactionHistoryView> implements TransactionHistoryModel.TransactionHistoryModelListener {

    /**
     * Read from the input rather than passed as its own argument, so the input must carry the tag
     * before getTransactionHistoryList is called.
     */
    private Integer componentTag;

    private TransactionHistoryModel transactionHistoryModel;


    public void getTransactionHistoryList(EBMKInteracETransfersGetHistoryInput requestModel) {

        componentTag = requestModel.getComponentTag();
        transactionHistoryModel =new TransactionHistoryModel(this);
        if (!TransactionHistoryModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        // The same tag keys both the pending check above and this request, so the callbacks check
        // the tag the request was started with.
        transactionHistoryModel.getTransactionHistoryRequestList(componentTag,false, null, requestModel);

    }

    @Override
    public void onTransactionHistoryGetSuccess(EBMKInteracETransfersGetHistoryResponse transactionHistoryResponse) {
        if (!TransactionHistoryModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onTransactionHistoryGetSuccess(transactionHistoryResponse);
    }

    @Override
    public void onTransactionHistoryGetFailed(String errorMessage, ErrorObj error) {
        // Uses the same rule as the success path: loading is hidden only when no task for the tag
        // is pending, and the error is forwarded regardless.
        if (!TransactionHistoryModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onTransactionHistoryGetFailed(errorMessage, error);
    }
}
