/*
 * Loads the list of business types and passes the result to the view.
 * getInteracETransfersBusinessTypesList stores the component tag and shows a loading indicator
 * only when no tasks are pending for it. It then starts the request on a new model that reports
 * back to this presenter. The success and failure callbacks hide the indicator once no task for
 * the stored tag remains pending, then forward the response, or the message and error, to the view
 * state.
 */
package com.obledor.android.addons.etransfers.presenters.etransfers.paymentIdentifier;

import com.obledor.android.addons.etransfers.customNetwork.paymentIdentifier.EBMKInteracETransfersBusinessTypesListModel;
import com.obledor.android.addons.etransfers.response.etransfers.paymentIdentifier.EBMKInteracETransfersBusinessTypesListResponse;
import com.obledor.android.addons.etransfers.views.etransfers.paymentIdentifier.EBMKInteracETransfersBusinessTypesListView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.InjectViewState;

@InjectViewState
public class EBMKInteracETransfersBusinessTypesListPresenter extends BasePresenter<EBMKInteracETransfersBusinessTypesListView> implements EBMKInteracETransfersBusinessTypesListModel.EBMKInteracETransfersBusinessTypesListener {

    private EBMKInteracETransfersBusinessTypesListModel interacETransfersBusinessTypesListModel;
    /**
     * Shared between the request call and the callbacks; a later call overwrites it, so the
     * callbacks use the most recent tag.
     */
    private Integer componentTag;

    public void getInteracETransfersBusinessTypesList(Integer componentTag) {
        this.componentTag = componentTag;
        // Read before the new request is started, so it only sees tasks already running for this
        // tag.
        boolean pendingTasks = EBMKInteracETransfersBusinessTypesListModel.existPendingTasks(componentTag);

        if (!pendingTasks) {
            getViewState().showLoading();
        }
        interacETransfersBusinessTypesListModel = new EBMKInteracETransfersBusinessTypesListModel(this);
        interacETransfersBusinessTypesListModel.getBusinessTypes(componentTag);
    }

    @Override
    public void onInteracETransfersBusinessTypesListSuccess(EBMKInteracETransfersBusinessTypesListResponse responseObj) {
        if (!EBMKInteracETransfersBusinessTypesListModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onInteracETransfersBusinessTypesListSuccess(responseObj);
    }

    @Override
    public void onInteracETransfersBusinessTypesListFailed(String message, ErrorObj error) {
        if (!EBMKInteracETransfersBusinessTypesListModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onInteracETransfersBusinessTypesListFailed(message, error);
    }
}
