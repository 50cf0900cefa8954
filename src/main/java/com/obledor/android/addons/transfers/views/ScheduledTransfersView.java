/*
 * Callbacks the scheduled-transfers screen receives after listing, deleting and fetching detail of
 * a scheduled transfer, each in a success and a failed form, plus showLoading and hideLoading from
 * BaseView.
 */
package com.obledor.android.addons.transfers.views;

import com.obledor.android.addons.transfers.response.EBMKDeleteTransfer;
import com.obledor.android.addons.transfers.response.EBMKScheduleTransfers;
import com.obledor.android.addons.transfers.response.EBMKTransferDetail;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public interface ScheduledTransfersView extends BaseView {

    void onGetScheduledTransfersSuccess(EBMKScheduleTransfers.EBMKGetScheduleTransfersResult ebmkScheduleTransfers);

    /**
     * Failures here pass an error message string next to the ErrorObj, where FundsTransferView's
     * failures pass an errorCode in the same position.
     */
    void onGetScheduledTransfersFailed(String errorMessage, ErrorObj error);

    void onDeleteScheduledTransfersSuccess(EBMKDeleteTransfer ebmkDeleteTransfer);

    void onDeleteScheduledTransfersFailed(String errorMessage, ErrorObj error);

    /**
     * The detail success takes the nested EBMKTransferDetailResult rather than the outer
     * EBMKTransferDetail, as the list success takes the nested result type.
     */
    void onGetScheduledTransfersDetailSuccess(EBMKTransferDetail.EBMKTransferDetailResult scheduleDetail);

    void onGetScheduledTransfersDetailFailed(String errorMessage, ErrorObj error);
}
