/*
 * Loads the merchant categories and hands the result to the view.
 * getInteracETransfersMerchantCategList records the component tag and shows a loading indicator
 * only if nothing is pending for that tag. It then starts the request on a new model that calls
 * this presenter back. Both callbacks hide the indicator when no task for the recorded tag is
 * still pending, then forward the response, or the message and error, to the view state.
 */
package com.obledor.android.addons.etransfers.presenters.etransfers.paymentIdentifier;

import com.obledor.android.addons.etransfers.customNetwork.paymentIdentifier.EBMKInteracETransfersMerchantCategListModel;
import com.obledor.android.addons.etransfers.response.etransfers.paymentIdentifier.EBMKInteracETransfersMerchantCategListResponse;
import com.obledor.android.addons.etransfers.views.etransfers.paymentIdentifier.EBMKInteracETransfersMerchantCategListView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.InjectViewState;

@InjectViewState
public class EBMKInteracETransfersMerchantCategListPresenter extends BasePresenter<EBMKInteracETransfersMerchantCategListView> implements EBMKInteracETransfersMerchantCategListModel.EBMKInteracETransfersMerchantCategListener {

    private EBMKInteracETransfersMerchantCategListModel interacETransfersMerchantCategListModel;
    /**
     * Written by each request call and read by both callbacks; with overlapping calls the
     * callbacks use whichever tag was stored last.
     */
    private Integer componentTag;

    public void getInteracETransfersMerchantCategList(Integer componentTag) {
        this.componentTag = componentTag;
        // Evaluated before this request's model is started, so only tasks already in flight for
        // the tag keep the indicator from being shown again.
        boolean pendingTasks = EBMKInteracETransfersMerchantCategListModel.existPendingTasks(componentTag);

        if (!pendingTasks) {
            getViewState().showLoading();
        }
        interacETransfersMerchantCategListModel = new EBMKInteracETransfersMerchantCategListModel(this);
        interacETransfersMerchantCategListModel.getMerchantCategories(componentTag);
    }

    @Override
    public void onInteracETransfersMerchantCategListSuccess(EBMKInteracETransfersMerchantCategListResponse responseObj) {
        if (!EBMKInteracETransfersMerchantCategListModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onInteracETransfersMerchantCategListSuccess(responseObj);
    }

    @Override
    public void onInteracETransfersMerchantCategListFailed(String message, ErrorObj error) {
        if (!EBMKInteracETransfersMerchantCategListModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onInteracETransfersMerchantCategListFailed(message, error);
    }
}
