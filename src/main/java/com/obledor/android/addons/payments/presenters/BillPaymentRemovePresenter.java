/*
 * Receives BillPaymentRemoveModel results and passes them to BillPaymentRemoveView, hiding the
 * loader first with no pending-task check. No request is started here. The failure callback, named
 * onBillPaymentDeleteFailed, maps to the view's onBillPaymentRemoveFailed.
 */
package com.obledor.android.addons.payments.presenters;

import com.obledor.android.addons.payments.customNetwork.BillPaymentRemoveModel;
import com.obledor.android.addons.payments.response.EBMKRemovePaymentResponse;
import com.obledor.android.addons.payments.views.BillPaymentRemoveView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public class BillPaymentRemovePresenter extends BasePresenter<BillPaymentRemoveView> implements BillPaymentRemoveModel.BillPaymentRemoveModelListener {

    @Override
    public void onBillPaymentRemoveSuccess(EBMKRemovePaymentResponse response) {
        getViewState().hideLoading();
        getViewState().onBillPaymentRemoveSuccess(response);
    }

    @Override
    public void onBillPaymentDeleteFailed(String requestId, ErrorObj error) {
        getViewState().hideLoading();
        getViewState().onBillPaymentRemoveFailed(requestId, error);
    }
}
