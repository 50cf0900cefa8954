/*
 * Loads the details of one scheduled e-transfer and passes the result to the detail view.
 * getScheduleTransactionDetails stores the caller's tag, makes a new model with this presenter as
 * listener, shows loading unless a task for that tag is pending, and sends a request built from
 * the input. The model then calls one of the two callbacks, which hide loading once nothing for
 * the tag is pending and forward the outcome.
 */
package com.obledor.android.addons.etransfers.presenters.etransfers.scheduledTransactions;

import com.obledor.android.addons.etransfers.customNetwork.etransfers.scheduledTransactions.ScheduleTransactionDetailModel;
import com.obledor.android.addons.etransfers.request.etransfers.scheduledTransactions.EBMKInteracETransfersDetailSchedulesInput;
import com.obledor.android.addons.etransfers.request.etransfers.scheduledTransactions.EBMKInteracETransfersDetailSchedulesRequest;
import com.obledor.android.addons.etransfers.response.etransfers.scheduledTransactions.EBMKInteracETransfersDetailSchedulesResponse;
import com.obledor.android.addons.etransfers.views.etransfers.scheduledTransactions.ScheduledTransactionsDetailView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public class ScheduledTransactionsDetailPresenter extends BasePresenter<ScheduledTransactionsDetailView> implements ScheduleTransactionDetailModel.ScheduleTransactionDetailModelListener {

    private ScheduleTransactionDetailModel scheduleTransactionsModel;
    private Integer componentTag;

    @Override
    public void onScheduleTransactionDetailSuccess(EBMKInteracETransfersDetailSchedulesResponse ebmkInteracETransfersDetailSchedulesResponse) {
        if (!ScheduleTransactionDetailModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onScheduleTransactionDetailSuccess(ebmkInteracETransfersDetailSchedulesResponse);
    }

    @Override
    public void onScheduleTransactionDetailFailed(String message, ErrorObj code) {
        if (!ScheduleTransactionDetailModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onScheduleTransactionDetailFailed(message, code);
    }

    /**
     * The tag comes from the caller here, not from the input; it is stored before the request so
     * the callbacks check the same tag.
     */
    public void getScheduleTransactionDetails(int componentTag, EBMKInteracETransfersDetailSchedulesInput ebmkInteracETransfersDetailSchedulesInput) {
        this.componentTag = componentTag;
        scheduleTransactionsModel = new ScheduleTransactionDetailModel(this);
        if (!ScheduleTransactionDetailModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        // Copies four input fields in constructor order: extended properties, transaction id, id
        // and entity id.
        EBMKInteracETransfersDetailSchedulesRequest ebmkInteracETransfersDetailSchedulesRequest = new EBMKInteracETransfersDetailSchedulesRequest(
                ebmkInteracETransfersDetailSchedulesInput.getExtendedProperties(),
                ebmkInteracETransfersDetailSchedulesInput.getTransactionid(),
                ebmkInteracETransfersDetailSchedulesInput.getId(),
                ebmkInteracETransfersDetailSchedulesInput.getEntityid()
        );
        // Null is passed for the header map, so this presenter supplies no extra headers; the flag
        // is false as in the other presenters.
        scheduleTransactionsModel.getTransactionHistoryDetails(componentTag, false, null, ebmkInteracETransfersDetailSchedulesRequest);
    }
}
