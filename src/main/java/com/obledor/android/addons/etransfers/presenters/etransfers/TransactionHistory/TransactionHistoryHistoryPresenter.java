/*
 * Requests the history entries keyed by transaction, entity and id fields, and relays the outcome
 * to the view, with a loading indicator around the call. getTransactionHistoryHistoryDetails
 * stores the tag and creates a model that reports back to this presenter. It shows loading unless
 * the model already has tasks pending for that tag, then builds a request from six input fields
 * and sends it. Either callback hides loading once nothing is pending for the stored tag, then
 * forwards the response or the error.
 */
package com.obledor.android.addons.etransfers.presenters.etransfers.TransactionHistory;

import com.obledor.android.addons.etransfers.customNetwork.etransfers.TransactionHistory.TransactionHistoryHistoryModel;
import com.obledor.android.addons.etransfers.request.etransfers.TransactionHistory.EBMKInteracETransfersHistoryHistoryInput;
import com.obledor.android.addons.etransfers.request.etransfers.TransactionHistory.EBMKInteracETransfersHistoryHistoryRequest;
import com.obledor.android.addons.etransfers.response.etransfers.TransactionHistory.EBMKInteracETransfersHistoryHistoryResponse;
import com.obledor.android.addons.etransfers.views.etransfers.transactionHistory.TransactionHistoryHistoryView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.InjectViewState;

@InjectViewState
public class TransactionHistoryHistoryPresenter extends BasePresenter<TransactionHistoryHistoryView> implements TransactionHistoryHistoryModel.TransactionHistoryHistoryModelListener {

    /**
     * Holds the tag of the latest request. Both callbacks check pending tasks against it.
     */
    private Integer componentTag;

    private TransactionHistoryHistoryModel transactionHistoryHistoryModel;
    public void getTransactionHistoryHistoryDetails(int tag, EBMKInteracETransfersHistoryHistoryInput request) {
        componentTag=0;
        // The zero written on the line above is replaced at once, so only the tag argument is
        // kept.
        componentTag= tag;
        transactionHistoryHistoryModel = new TransactionHistoryHistoryModel(this);
        // When a task for this tag is already pending, showLoading is skipped but the new request
        // is still sent.
        if (!TransactionHistoryHistoryModel.existPendingTasks(tag)) {
            getViewState().showLoading();
        }

        EBMKInteracETransfersHistoryHistoryRequest getTransactionHistoryHistoryDetailsRequest = new EBMKInteracETransfersHistoryHistoryRequest(request.getExtendedProperties(),
                request.getCustomerMetaData(),request.getCustomerId(),request.getTransactionId(),request.getEntityId(),request.getId());

        // The request goes out with false and null as the model's second and third arguments. The
        // result comes back through the callbacks below.
        transactionHistoryHistoryModel.getEtransfersTransactionHistoryHistory(tag, false, null, getTransactionHistoryHistoryDetailsRequest);
    }
    @Override
    public void onEtransfersTransactionHistoryHistorySuccess(EBMKInteracETransfersHistoryHistoryResponse dashboardResponse) {
        // If another task for the stored tag is still pending, loading stays on. The response is
        // forwarded to the view in every case.
        if (!TransactionHistoryHistoryModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onEtransfersTransactionHistoryHistorySuccess(dashboardResponse);
    }

    @Override
    public void onEtransfersTransactionHistoryHistoryFailed(String errorMessage, ErrorObj error) {
        // Uses the same loading rule as success. The message and the error object reach the view
        // unchanged.
        if (!TransactionHistoryHistoryModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onEtransfersTransactionHistoryHistoryFailed(errorMessage, error);
    }
}
