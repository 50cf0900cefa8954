/*
 * Fetches business-number history by handing the input to a new CRABusinessNumberHistoryModel,
 * with this presenter as listener. The model's success or failure callback comes back here and is
 * forwarded to the view. Loading is shown and hidden only when the model reports no pending tasks
 * for the saved component tag.
 */
package com.obledor.android.addons.crapayments.presenters.businessNumber;

import com.obledor.android.addons.crapayments.customNetwork.businessNumber.CRABusinessNumberHistoryModel;
import com.obledor.android.addons.crapayments.request.businessNumber.EBMKCRABusinessNumberHistoryInput;
import com.obledor.android.addons.crapayments.response.businessNumber.EBMKCRABusinessNumberHistoryResponse;
import com.obledor.android.addons.crapayments.views.businessNumber.CRABusinessNumberHistoryView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.InjectViewState;

@InjectViewState
public class CRABusinessNumberHistoryPresenter extends BasePresenter<CRABusinessNumberHistoryView> implements CRABusinessNumberHistoryModel.CRABusinessNumberHistoryListener {

    private CRABusinessNumberHistoryModel craBusinessNumberHistoryModel;
    /**
     * Overwritten by each listBusinessNumberHistory call and read by both callbacks, so the
     * callbacks check the tag of the latest request.
     */
    private Integer componentTag;

    public CRABusinessNumberHistoryPresenter() {}

    /**
     * Hides loading only once the model reports nothing pending for the tag, then always passes
     * the response on.
     */
    @Override
    public void onGetBusinessNumberHistorySuccess(EBMKCRABusinessNumberHistoryResponse response) {
        if (!CRABusinessNumberHistoryModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetBusinessNumberHistorySuccess(response);
    }

    /**
     * Same check as the success path; the message and error object reach the view unchanged.
     */
    @Override
    public void onGetBusinessNumberHistoryFailed(String errorMessage, ErrorObj errorObj) {
        if (!CRABusinessNumberHistoryModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetBusinessNumberHistoryFailed(errorMessage, errorObj);
    }

    /**
     * Unlike the add and delete flows, the input goes to the model as is, without being turned
     * into a separate request object, and null is passed where those flows pass a header map. The
     * pending check comes before the model call.
     */
    public void listBusinessNumberHistory(EBMKCRABusinessNumberHistoryInput businessNumberHistoryInput) {
        componentTag = businessNumberHistoryInput.getComponentTag();
        craBusinessNumberHistoryModel = new CRABusinessNumberHistoryModel(this);
        if (!CRABusinessNumberHistoryModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        craBusinessNumberHistoryModel.listBusinessNumberHistory(componentTag, false, null, businessNumberHistoryInput);
    }
}
