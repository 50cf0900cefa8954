/*
 * Loads the list of business numbers through a new CRABusinessNumberListModel for each request,
 * with this presenter as its listener. The model's callbacks return here and are forwarded to the
 * view. The loading indicator is toggled only when the model reports no pending tasks for the
 * saved component tag.
 */
package com.obledor.android.addons.crapayments.presenters.businessNumber;

import com.obledor.android.addons.crapayments.customNetwork.businessNumber.CRABusinessNumberListModel;
import com.obledor.android.addons.crapayments.request.businessNumber.EBMKCRABusinessNumberListInput;
import com.obledor.android.addons.crapayments.response.businessNumber.EBMKCRABusinessNumberListResponse;
import com.obledor.android.addons.crapayments.views.businessNumber.CRABusinessNumberListView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.InjectViewState;

@InjectViewState
public class CRABusinessNumberPresenter extends BasePresenter<CRABusinessNumberListView> implements CRABusinessNumberListModel.CRABusinessNumberListModelListener {

    private CRABusinessNumberListModel craBusinessNumberListModel;
    /**
     * Set by each listCRABusinessNumber call and read by both callbacks, so they check the tag of
     * the latest request.
     */
    private Integer componentTag;

    public CRABusinessNumberPresenter() {}

    /**
     * Hides loading only when no task is pending for the tag; the response goes to the view in
     * every case.
     */
    @Override
    public void onGetListBusinessNumberSuccess(EBMKCRABusinessNumberListResponse response) {
        if (!CRABusinessNumberListModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetListBusinessNumberSuccess(response);
    }

    /**
     * Mirrors the success path: the same pending check, then the message and error object are
     * forwarded unchanged.
     */
    @Override
    public void onGetListBusinessNumberFailed(String errorMessage, ErrorObj errorObj) {
        if (!CRABusinessNumberListModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetListBusinessNumberFailed(errorMessage, errorObj);
    }

    /**
     * The input goes straight to the model with a null header map, and the pending check runs
     * before the call, so loading is shown only for the first request on an idle tag.
     */
    public void listCRABusinessNumber(EBMKCRABusinessNumberListInput businessNumberHistoryInput) {
        componentTag = businessNumberHistoryInput.getComponentTag();
        craBusinessNumberListModel = new CRABusinessNumberListModel(this);
        if (!CRABusinessNumberListModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        craBusinessNumberListModel.listBusinessNumber(componentTag, false, null, businessNumberHistoryInput);
    }
}
