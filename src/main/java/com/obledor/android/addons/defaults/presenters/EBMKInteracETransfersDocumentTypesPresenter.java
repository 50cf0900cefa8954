/*
 * Loads the e-transfer document types for one component. getDocumentTypes records the tag, shows
 * the loader if nothing for that tag is pending, and starts a fresh model with this presenter as
 * its listener. The model's success or failure callback hides the loader once no tasks remain for
 * the tag. It then passes the result or the error to the view state.
 */
package com.obledor.android.addons.defaults.presenters;

import com.obledor.android.addons.defaults.customNetwork.EBMKInteracETransfersDocumentTypesModel;
import com.obledor.android.addons.defaults.response.EBMKInteracETransfersDocumentTypesResponse;
import com.obledor.android.addons.defaults.views.EBMKInteracETransfersDocumentTypesView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public class EBMKInteracETransfersDocumentTypesPresenter extends BasePresenter<EBMKInteracETransfersDocumentTypesView> implements EBMKInteracETransfersDocumentTypesModel.InteracETransfersDocumentTypesListener {

    private EBMKInteracETransfersDocumentTypesModel interacETransfersDocumentTypesModel;
    private Integer componentTag;

    public void getDocumentTypes(int componentTag) {
        // Stored first, because the callbacks use this tag to check for pending tasks.
        this.componentTag = componentTag;
        if(!EBMKInteracETransfersDocumentTypesModel.existPendingTasks(this.componentTag))
            getViewState().showLoading();
        interacETransfersDocumentTypesModel = new EBMKInteracETransfersDocumentTypesModel(this);
        interacETransfersDocumentTypesModel.getDocumentTypes(this.componentTag);
    }

    @Override
    public void onInteracETransfersDocumentTypesListenerSuccess(EBMKInteracETransfersDocumentTypesResponse interacETransfersDocumentTypesResponse) {
        if(!EBMKInteracETransfersDocumentTypesModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onInteracETransfersDocumentTypesSuccess(interacETransfersDocumentTypesResponse);
    }

    @Override
    public void onInteracETransfersDocumentTypesListenerFailed(String message, ErrorObj errorObj) {
        // Failures follow the same loader rule as success, so the indicator is not left showing
        // after an error.
        if(!EBMKInteracETransfersDocumentTypesModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onInteracETransfersDocumentTypesFailed(message, errorObj);
    }
}
