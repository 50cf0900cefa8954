/*
 * Fetches the list of scheduled e-transfers and hands it to the list view.
 * getETransfersScheduledTransactionList takes the tag from the input, creates a new model with
 * this presenter as listener, shows loading unless a task for that tag is already pending, and
 * passes the input itself, not a separate request, to the model with no header map. The model
 * answers through the success or failure callback, which hides loading once nothing for the tag is
 * pending and forwards the result.
 */
package com.obledor.android.addons.etransfers.presenters.etransfers.scheduledTransactions;

import com.obledor.android.addons.etransfers.customNetwork.etransfers.scheduledTransactions.ScheduleTransactionsModel;
import com.obledor.android.addons.etransfers.request.etransfers.scheduledTransactions.EBMKInteracETransfersGetSchedulesInput;
import com.obledor.android.addons.etransfers.response.etransfers.scheduledTransactions.EBMKInteracETransfersGetSchedulesResponse;
import com.obledor.android.addons.etransfers.views.etransfers.scheduledTransactions.ScheduledTransactionsView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public class ScheduledTransactionsPresenter extends BasePresenter<ScheduledTransactionsView> implements ScheduleTransactionsModel.ScheduleTransactionsModelListener {

    private ScheduleTransactionsModel scheduleTransactionsModel;
    private Integer componentTag;

    /**
     * Hides loading only when the tag stored in the field has no pending task left; the response
     * is forwarded either way.
     */
    @Override
    public void onScheduledTransactionsSuccess(EBMKInteracETransfersGetSchedulesResponse ebmkInteracETransfersGetSchedulesResponse) {
        if (!ScheduleTransactionsModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onScheduledTransactionsSuccess(ebmkInteracETransfersGetSchedulesResponse);
    }

    @Override
    public void onScheduledTransactionsFailed(String message, ErrorObj code) {
        if (!ScheduleTransactionsModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onScheduledTransactionsFailed(message, code);
    }

    public void getETransfersScheduledTransactionList(EBMKInteracETransfersGetSchedulesInput eBMKInteracETransfersGetSchedulesInput) {
        componentTag = eBMKInteracETransfersGetSchedulesInput.getComponentTag();
        scheduleTransactionsModel = new ScheduleTransactionsModel(this);
        if (!ScheduleTransactionsModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        scheduleTransactionsModel.getETransfersScheduleTransactions(componentTag, false, null, eBMKInteracETransfersGetSchedulesInput);
    }
}
