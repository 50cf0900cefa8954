/*
 * Fetches send-money transfer options for a Moxy view. getTransferOptions stores the input's
 * component tag and builds a request from four input values. It shows loading unless the model
 * already has a pending task for that tag, then starts the call on a new model that reports back
 * to this presenter. The two callbacks use the stored tag to decide whether to hide loading, then
 * pass the response or the error to the view.
 */
package com.obledor.android.addons.etransfers.presenters.etransfers.sendMoney;

import com.obledor.android.addons.etransfers.customNetwork.etransfers.sendMoney.EBMKInteracETransfersGetTransferOptionsModel;
import com.obledor.android.addons.etransfers.request.etransfers.sendMoney.EBMKInteracETransfersGetTransferOptionsInput;
import com.obledor.android.addons.etransfers.request.etransfers.sendMoney.EBMKInteracETransfersGetTransferOptionsRequest;
import com.obledor.android.addons.etransfers.response.etransfers.sendMoney.EBMKInteracETransfersGetTransferOptionsResponse;
import com.obledor.android.addons.etransfers.views.etransfers.sendMoney.EBMKInteracETransfersGetTransferOptionsView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public class EBMKInteracETransfersGetTransferOptionsPresenter extends BasePresenter<EBMKInteracETransfersGetTransferOptionsView> implements EBMKInteracETransfersGetTransferOptionsModel.EBMKInteracETransfersGetTransferOptionsListener {
    EBMKInteracETransfersGetTransferOptionsModel ebmkInteracETransfersGetTransferOptionsModel;
    /**
     * Written by getTransferOptions and read by both callbacks; each new request overwrites it.
     */
    private Integer componentTag;

    /**
     * Builds the request and sends it. Request arguments run filters, transaction ID, then
     * customer ID last.
     */
    public void getTransferOptions(EBMKInteracETransfersGetTransferOptionsInput ebmkInteracETransfersGetTransferOptionsInput) {
        componentTag = ebmkInteracETransfersGetTransferOptionsInput.getComponentTag();
        // The positional constructor arguments begin with extended properties, ahead of filters.
        // The send-money request builders use different orders, so values must follow this
        // constructor's order exactly.
        EBMKInteracETransfersGetTransferOptionsRequest EBMKInteracETransfersGetTransferOptionsRequest = new EBMKInteracETransfersGetTransferOptionsRequest(
                ebmkInteracETransfersGetTransferOptionsInput.getExtendedProperties(),
                ebmkInteracETransfersGetTransferOptionsInput.getFilters(),
                ebmkInteracETransfersGetTransferOptionsInput.getTransactionId(),
                ebmkInteracETransfersGetTransferOptionsInput.getCustomerId());
        // The check is a static call keyed only by the tag and needs no model instance, so it can
        // run before the new model below is created.
        if (!EBMKInteracETransfersGetTransferOptionsModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        // A new model per request, bound to this presenter as listener, so the callbacks below
        // receive its result.
        ebmkInteracETransfersGetTransferOptionsModel = new EBMKInteracETransfersGetTransferOptionsModel(this);
        ebmkInteracETransfersGetTransferOptionsModel.getOptionsSendMoney(componentTag, EBMKInteracETransfersGetTransferOptionsRequest);
    }

    /**
     * Hides loading once the model reports no pending task for the stored tag, then always
     * forwards the response to the view.
     */
    @Override
    public void onEBMKInteracETransfersGetTransferOptionsSuccess(EBMKInteracETransfersGetTransferOptionsResponse ebmkInteracETransfersGetTransferOptionsResponse) {
        if (!EBMKInteracETransfersGetTransferOptionsModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onEBMKInteracETransfersGetTransferOptionsSuccess(ebmkInteracETransfersGetTransferOptionsResponse);
    }

    /**
     * Same guarded hide as on success; the message and error reach the view unchanged.
     */
    @Override
    public void onEBMKInteracETransfersGetTransferOptionsFailed(String message, ErrorObj error) {
        if (!EBMKInteracETransfersGetTransferOptionsModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onEBMKInteracETransfersGetTransferOptionsFailed(message, error);
    }
}
