/*
 * Loads the list of ID types for a view, keyed by a component tag that the caller passes in.
 * getIDTypeList stores the tag and shows loading if nothing is pending for it. It then starts the
 * model request. The callbacks use the stored tag to decide whether to hide loading, then pass the
 * result or the error to the view.
 */
package com.obledor.android.addons.wires.presenters;

import com.obledor.android.addons.wires.customNetwork.EBMKWiresGetIDTypeListModel;
import com.obledor.android.addons.wires.response.EBMKWiresGetIDTypeListResponse;
import com.obledor.android.addons.wires.views.EBMKWiresGetIDTypeListView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.InjectViewState;

@InjectViewState
public class EBMKWiresGetIDTypeListPresenter extends BasePresenter<EBMKWiresGetIDTypeListView> implements EBMKWiresGetIDTypeListModel.WiresGetIDTypeListModelListener {

    private Integer componentTag;
    /**
     * Package-private and rebuilt on each getIDTypeList call, with this presenter as its listener.
     */
    EBMKWiresGetIDTypeListModel idTypeListModel;


    /**
     * The tag given here is stored for the callbacks and also sent to the model as the task's
     * component id.
     */
    public void getIDTypeList(Integer componentTag) {
        this.componentTag = componentTag;

        if (!EBMKWiresGetIDTypeListModel.existPendingTasks(componentTag))
            getViewState().showLoading();
        idTypeListModel = new EBMKWiresGetIDTypeListModel(this);
        idTypeListModel.getIDTypeList(componentTag);
    }

    @Override
    public void onGetIDTypeListSuccess(EBMKWiresGetIDTypeListResponse.EBMKWiresGetIDTypeListResponseResult response) {
        // The view receives the inner result object that the model hands over, not the whole
        // response.
        if (!EBMKWiresGetIDTypeListModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onGetIDTypeListSuccess(response);
    }

    @Override
    public void onGetIDTypeListFailed(String message, ErrorObj errorObj) {
        if (!EBMKWiresGetIDTypeListModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onGetIDTypeListFailed(message,errorObj);
    }
}
