/*
 * Callbacks for the outcome of executing and of editing a funds transfer, each in a success and a
 * failed form, plus showLoading and hideLoading from BaseView.
 */
package com.obledor.android.addons.transfers.views;

import com.obledor.android.addons.transfers.response.EBMKEditTransfer;
import com.obledor.android.addons.transfers.response.EBMKExecuteTransfer;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public interface FundsTransferView extends BaseView {

    void onFundsTransferSuccess(EBMKExecuteTransfer response);

    void onFundsTransferFailed(String errorCode, ErrorObj error);

    void onEditFundsTransferSuccess(EBMKEditTransfer response);

    void onEditFundsTransferFailed(String errorCode, ErrorObj error);
}
