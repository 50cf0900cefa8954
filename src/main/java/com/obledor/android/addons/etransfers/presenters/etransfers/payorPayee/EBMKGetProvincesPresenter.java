/*
 * Fetches provinces for a country and passes the outcome to the view. getProvinces stores the
 * component tag, copies the caller's input into a request and shows loading when
 * EBMKGetProvincesModel reports no pending tasks for the tag. It then hands the request to a fresh
 * model whose listener is this presenter. The success and failure callbacks hide loading only when
 * no tasks for the stored tag remain, then pass the response or error on to the view.
 */
package com.obledor.android.addons.etransfers.presenters.etransfers.payorPayee;

import com.obledor.android.addons.etransfers.customNetwork.etransfers.payorPayee.EBMKGetProvincesModel;
import com.obledor.android.addons.etransfers.request.etransfers.payorPayee.EBMKGetProvincesInput;
import com.obledor.android.addons.etransfers.request.etransfers.payorPayee.EBMKGetProvincesRequest;
import com.obledor.android.addons.etransfers.response.etransfers.payorPayee.EBMKGetProvincesResponse;
import com.obledor.android.addons.etransfers.views.etransfers.payorPayee.EBMKGetProvincesView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public class EBMKGetProvincesPresenter extends BasePresenter<EBMKGetProvincesView> implements EBMKGetProvincesModel.EBMKGetProvincesModelListener {
    private EBMKGetProvincesModel getProvincesModel;
    /**
     * Tag from the latest getProvinces call, read by both callbacks for their loading check.
     */
    private Integer componentTag;


    @Override
    public void onGetProvincesSuccess(EBMKGetProvincesResponse response) {

        if (!EBMKGetProvincesModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetProvincesSuccess(response);
    }

    @Override
    public void onGetProvincesFailed(String message, ErrorObj errorObj) {

        if (!EBMKGetProvincesModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetProvincesFailed(message, errorObj);
    }


    public void getProvinces(Integer componentTag, EBMKGetProvincesInput getProvincesInput) {

        this.componentTag = componentTag;
        // The request is built before loading is shown, so a null input throws
        // NullPointerException here before any loading state or request starts.
        final EBMKGetProvincesRequest getProvincesRequest = buildRequestFromImput(getProvincesInput);
        if (!EBMKGetProvincesModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        getProvincesModel = new EBMKGetProvincesModel(this);
        getProvincesModel.getProvinces(componentTag, getProvincesRequest);
    }




    /**
     * Copies country id, customer id, transaction id and extended properties one to one; only
     * these four values reach the request.
     */
    private EBMKGetProvincesRequest buildRequestFromImput(EBMKGetProvincesInput input) {

        EBMKGetProvincesRequest ebmkGetProvincesRequest = new EBMKGetProvincesRequest();
        ebmkGetProvincesRequest.setCountryId(input.getCountryId());
        ebmkGetProvincesRequest.setCustomerId(input.getCustomerId());
        ebmkGetProvincesRequest.setTransactionId(input.getTransactionId());
        ebmkGetProvincesRequest.setExtendedProperties(input.getExtendedProperties());

        return ebmkGetProvincesRequest;

    }

}
