/*
 * Requests the list of CRA payment types and passes the result to PaymentTypeView through Moxy's
 * view state. listCRAPaymentTypes stores the component tag, creates a model with this presenter as
 * listener, shows loading unless tasks for that tag are already pending, then starts the request.
 * Each callback hides loading only when no task for the tag remains, then forwards the response or
 * error to the view.
 */
package com.obledor.android.addons.crapayments.presenters;

import com.obledor.android.addons.crapayments.customNetwork.CRAPaymentTypesModel;
import com.obledor.android.addons.crapayments.request.EBMKCRAPaymentsTypesInput;
import com.obledor.android.addons.crapayments.response.EBMKCRAPaymentsTypesResponse;
import com.obledor.android.addons.crapayments.views.PaymentTypeView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public class CRAPaymentTypePresenter extends BasePresenter<PaymentTypeView> implements CRAPaymentTypesModel.CRAPaymentTypesModelListener {

    private CRAPaymentTypesModel craPaymentTypesModel;
    /**
     * Written by listCRAPaymentTypes and read by the callbacks; a later call overwrites it, so
     * callbacks from an earlier request check the newer tag.
     */
    private Integer componentTag;

    public CRAPaymentTypePresenter() {
    }

    @Override
    public void onGetListPaymentTypesSuccess(EBMKCRAPaymentsTypesResponse response) {
        // Keeps the indicator up while other tasks with the same tag are still running, so
        // overlapping requests hide it only once the last one finishes.
        if (!CRAPaymentTypesModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetListPaymentTypesSuccess(response);

    }

    @Override
    public void onGetListPaymentTypesFailed(String code, ErrorObj error) {
        if (!CRAPaymentTypesModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetListPaymentTypesFailed(code, error);
    }

    public void listCRAPaymentTypes(EBMKCRAPaymentsTypesInput ebmkCRAPaymentsTypesInput) {

        componentTag = ebmkCRAPaymentsTypesInput.getComponentTag();
        craPaymentTypesModel = new CRAPaymentTypesModel(this);

        // Skips showing loading when a task for this tag is already pending, since the indicator
        // is then already visible.
        if (!CRAPaymentTypesModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        // Caching is off and no extra headers are sent.
        craPaymentTypesModel.listPaymentTypes(componentTag, false, null, ebmkCRAPaymentsTypesInput);
    }
}
