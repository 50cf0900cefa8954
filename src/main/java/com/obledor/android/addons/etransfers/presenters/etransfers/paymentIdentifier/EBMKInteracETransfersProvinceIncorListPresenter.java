/*
 * Fetches the provinces of incorporation and delivers them to the view.
 * getInteracETransfersProvinceIncorList saves the component tag and shows a loading indicator only
 * when no task is pending for that tag. It then starts the request on a new model that reports
 * back to this presenter. The success and failure callbacks hide the indicator once nothing
 * remains pending for the saved tag, then pass the response, or the message and error, to the view
 * state.
 */
package com.obledor.android.addons.etransfers.presenters.etransfers.paymentIdentifier;

import com.obledor.android.addons.etransfers.customNetwork.paymentIdentifier.EBMKInteracETransfersProvinceIncorListModel;
import com.obledor.android.addons.etransfers.response.etransfers.paymentIdentifier.EBMKInteracETransfersProvinceIncorListResponse;
import com.obledor.android.addons.etransfers.views.etransfers.paymentIdentifier.EBMKInteracETransfersProvinceIncorListView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.InjectViewState;

@InjectViewState
public class EBMKInteracETransfersProvinceIncorListPresenter extends BasePresenter<EBMKInteracETransfersProvinceIncorListView> implements EBMKInteracETransfersProvinceIncorListModel.EBMKInteracETransfersProvinceIncorListener {

    private EBMKInteracETransfersProvinceIncorListModel interacETransfersProvinceIncorListModel;
    /**
     * Overwritten by each request call and read by the callbacks, which therefore act on the tag
     * of the most recent request.
     */
    private Integer componentTag;

    public void getInteracETransfersProvinceIncorList(Integer componentTag) {
        this.componentTag = componentTag;
        // Taken before the new request starts, so a request already running for this tag
        // suppresses a second showLoading.
        boolean pendingTasks = EBMKInteracETransfersProvinceIncorListModel.existPendingTasks(componentTag);

        if (!pendingTasks) {
            getViewState().showLoading();
        }
        interacETransfersProvinceIncorListModel = new EBMKInteracETransfersProvinceIncorListModel(this);
        interacETransfersProvinceIncorListModel.getProvinceIncorporation(componentTag);
    }

    @Override
    public void onInteracETransfersProvinceIncorListSuccess(EBMKInteracETransfersProvinceIncorListResponse responseObj) {
        if (!EBMKInteracETransfersProvinceIncorListModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onInteracETransfersProvinceIncorListSuccess(responseObj);
    }

    @Override
    public void onInteracETransfersProvinceIncorListFailed(String message, ErrorObj error) {
        if (!EBMKInteracETransfersProvinceIncorListModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onInteracETransfersProvinceIncorListFailed(message, error);
    }
}
