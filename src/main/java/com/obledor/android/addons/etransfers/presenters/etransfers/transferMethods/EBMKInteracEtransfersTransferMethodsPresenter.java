/*
 * Presenter that fetches the Interac e-Transfer transfer methods and passes the result to its
 * view. getTransferMethods stores the component tag, shows loading unless the model reports
 * pending tasks for that tag, then creates a model with this presenter as listener and starts the
 * request. The two listener callbacks hide loading only when no tasks remain for the stored tag,
 * then forward the response or the error to the view state.
 */
package com.obledor.android.addons.etransfers.presenters.etransfers.transferMethods;

import com.obledor.android.addons.etransfers.customNetwork.etransfers.transferMethods.EBMKInteracEtransfersTransferMethodsModel;
import com.obledor.android.addons.etransfers.response.etransfers.transferMethods.EBMKInteracEtransfersTransferMethodsResponse;
import com.obledor.android.addons.etransfers.views.etransfers.transferMethods.EBMKInteracEtransfersTransferMethodsView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public class EBMKInteracEtransfersTransferMethodsPresenter extends BasePresenter<EBMKInteracEtransfersTransferMethodsView> implements EBMKInteracEtransfersTransferMethodsModel.EBMKInteracEtransfersTransferMethodsModelListener {
    private EBMKInteracEtransfersTransferMethodsModel transferMethodsModel;
    /**
     * Set by the latest getTransferMethods call and read by both callbacks for the pending-task
     * check, so it is null until that method has run.
     */
    private Integer componentTag;


    @Override
    public void onGetTransferMethodsSuccess(EBMKInteracEtransfersTransferMethodsResponse response) {
        // Loading stays on while the model still reports pending tasks for the tag; it is hidden
        // only once the check returns false.
        if (!EBMKInteracEtransfersTransferMethodsModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onGetTransferMethodsSuccess(response);
    }

    @Override
    public void onGetTransferMethodsFailed(String errorMessage, ErrorObj errorObj) {
        if (!EBMKInteracEtransfersTransferMethodsModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onGetTransferMethodsFailed(errorMessage, errorObj);
    }

    public void getTransferMethods(Integer componentTag){
        this.componentTag=componentTag;
        // Skips showLoading when tasks for this tag are already pending, so a second call while
        // one is running does not show loading again.
        if(!EBMKInteracEtransfersTransferMethodsModel.existPendingTasks(componentTag))
            getViewState().showLoading();
        // A new model is built on each call and replaces the previous reference; passing this
        // makes the presenter the receiver of the model's success and failure callbacks.
        transferMethodsModel = new EBMKInteracEtransfersTransferMethodsModel(this);
        transferMethodsModel.getTransferTypes(componentTag);
    }
}
