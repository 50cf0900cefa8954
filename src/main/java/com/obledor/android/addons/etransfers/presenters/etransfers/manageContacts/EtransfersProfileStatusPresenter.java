/*
 * Requests a customer's Interac e-Transfer profile and reports the outcome to the view.
 * getINTERACProfile stores the component tag and shows a loading indicator unless tasks are
 * already pending for that tag. It then copies the input fields into a request and starts it on a
 * fresh model that calls this presenter back. The two callbacks use the stored tag to decide
 * whether to hide the indicator, then pass the response or the message and error to the view
 * state.
 */
package com.obledor.android.addons.etransfers.presenters.etransfers.manageContacts;

import com.obledor.android.addons.etransfers.customNetwork.etransfers.manageContacts.EtransfersManageContactsListModel;
import com.obledor.android.addons.etransfers.customNetwork.etransfers.manageContacts.EtransfersProfileStatusModel;
import com.obledor.android.addons.etransfers.request.etransfers.EBMKInteracETransfersGetProfileInput;
import com.obledor.android.addons.etransfers.request.etransfers.EBMKInteracETransfersGetProfileRequest;
import com.obledor.android.addons.etransfers.response.etransfers.EBMKInteracETransfersGetProfile;
import com.obledor.android.addons.etransfers.views.etransfers.manageContacts.EtransfersProfileStatusView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.InjectViewState;

@InjectViewState
public class EtransfersProfileStatusPresenter extends BasePresenter<EtransfersProfileStatusView> implements EtransfersProfileStatusModel.EtransferProfileStatusModelListener {

    private EtransfersProfileStatusModel etransfersProfileStatusModel;
    /**
     * Tag of the latest request: each getINTERACProfile call overwrites it and both callbacks read
     * it, so with overlapping calls the callbacks see the newest tag.
     */
    private Integer componentTag;

    public void getINTERACProfile(Integer componentTag, EBMKInteracETransfersGetProfileInput inputModel) {
        this.componentTag = componentTag;
        // Checked before the new request starts, so a call made while another for the same tag is
        // still pending does not show the indicator a second time.
        boolean pendingTasks = EtransfersProfileStatusModel.existPendingTasks(componentTag);

        if (!pendingTasks) {
            getViewState().showLoading();
        }
        EBMKInteracETransfersGetProfileRequest request = new EBMKInteracETransfersGetProfileRequest(
                inputModel.getCustomerMetadata(),
                inputModel.getEntityName(),
                inputModel.getEntityId(),
                inputModel.getCustomerId(),
                inputModel.getTransactionId(),
                inputModel.getItem());

        etransfersProfileStatusModel = new EtransfersProfileStatusModel(this);
        etransfersProfileStatusModel.getINTERACProfile(componentTag, request);
    }

    @Override
    public void onGetProfileSuccess(EBMKInteracETransfersGetProfile responseObj) {
        if (!EtransfersManageContactsListModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetProfileSuccess(responseObj);
    }

    @Override
    public void onGetProfileFailed(String message, ErrorObj error) {
        if (!EtransfersManageContactsListModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetProfileFailed(message, error);
    }
}
