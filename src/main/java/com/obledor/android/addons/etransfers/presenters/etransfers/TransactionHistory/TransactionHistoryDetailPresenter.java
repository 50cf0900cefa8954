/*
 * Loads the details of one transaction-history entry and reports them to the view, with a loading
 * indicator around the call. getTransactionHistoryDetails records the tag and builds a model with
 * this presenter as listener. It shows loading unless tasks are already pending for the tag, then
 * copies six input fields into a request and starts it. The success and failure callbacks hide
 * loading only when no task remains for the stored tag, then pass the detail result or the error
 * on to the view.
 */
package com.obledor.android.addons.etransfers.presenters.etransfers.TransactionHistory;

import com.obledor.android.addons.etransfers.customNetwork.etransfers.TransactionHistory.TransactionHistoryDetailModel;
import com.obledor.android.addons.etransfers.request.etransfers.TransactionHistory.EBMKInteracETransfersDetailHistoryInput;
import com.obledor.android.addons.etransfers.request.etransfers.TransactionHistory.EBMKInteracETransfersDetailHistoryRequest;
import com.obledor.android.addons.etransfers.response.etransfers.TransactionHistory.EBMKInteracETransfersDetailHistoryResponse;
import com.obledor.android.addons.etransfers.views.etransfers.transactionHistory.TransactionHistoryDetailView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.InjectViewState;

@InjectViewState
public class TransactionHistoryDetailPresenter  extends BasePresenter<TransactionHistoryDetailView> implements TransactionHistoryDetailModel.TransactionHistoryDetailModelListener {

    /**
     * Overwritten by the tag argument on each request. Because the callbacks read it, a later
     * request with a different tag changes which tag they check.
     */
    private Integer componentTag;

    private TransactionHistoryDetailModel transactionHistoryDetailModel;
    public void getTransactionHistoryDetails(int tag, EBMKInteracETransfersDetailHistoryInput request) {
        componentTag = tag;
        transactionHistoryDetailModel = new TransactionHistoryDetailModel(this);
        // For example, if a request for tag 3 is already pending, a second call for tag 3 skips
        // showLoading and only starts its own request.
        if (!TransactionHistoryDetailModel.existPendingTasks(tag)) {
            getViewState().showLoading();
        }

        EBMKInteracETransfersDetailHistoryRequest getTransactionHistoryDetailsRequest = new EBMKInteracETransfersDetailHistoryRequest(
          request.getExtendedProperties(),request.getCustomermetadata(),request.getCustomerid(),request.getTransactionid(), request.getEntityid(),
                request.getId());

        // The false and null arguments go to the model unchanged. The outcome arrives through the
        // two callbacks below.
        transactionHistoryDetailModel.getTransactionHistoryDetails(tag, false, null, getTransactionHistoryDetailsRequest);
    }
    @Override
    public void onTransactionHistoryDetailSuccess(EBMKInteracETransfersDetailHistoryResponse.GetHistoryDetailResult dashboardResponse) {
        if (!TransactionHistoryDetailModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onTransactionHistoryDetailSuccess(dashboardResponse);
    }

    @Override
    public void onTransactionHistoryDetailFailed(String errorMessage, ErrorObj error) {
        if (!TransactionHistoryDetailModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onTransactionHistoryDetailFailed(errorMessage, error);
    }
}
