/*
 * Requests a Canadian phone number prefix list. buildRequestFromInput builds the request from the
 * input and hands it to a new model that has this presenter as its listener. The model then
 * answers through one of the two callbacks, which pass the outcome on to the view state. The
 * loading indicator follows the model's pending-task check for the component tag.
 */
package com.obledor.android.addons.defaults.presenters;

import com.obledor.android.addons.defaults.customNetwork.EBMKCanadianPrefixPhoneNumberListModel;
import com.obledor.android.addons.defaults.request.EBMKCanadianPrefixPhoneNumberListInput;
import com.obledor.android.addons.defaults.request.EBMKCanadianPrefixPhoneNumberListRequest;
import com.obledor.android.addons.defaults.response.EBMKCanadianPrefixPhoneNumberListResponse;
import com.obledor.android.addons.defaults.views.EBMKCanadianPrefixPhoneNumberListView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public class EBMKCanadianPrefixPhoneNumberListPresenter extends BasePresenter<EBMKCanadianPrefixPhoneNumberListView> implements EBMKCanadianPrefixPhoneNumberListModel.CanadianPrefixPhoneNumberListModelListener {

    private EBMKCanadianPrefixPhoneNumberListModel ebmkCanadianPrefixPhoneNumberListModel;
    /**
     * Set before the request starts, because both callbacks read it to decide whether to hide the
     * loading indicator.
     */
    private Integer componentTag;

    public void buildRequestFromInput(EBMKCanadianPrefixPhoneNumberListInput input){
        this.componentTag = input.getComponentTag();

        EBMKCanadianPrefixPhoneNumberListRequest request = new EBMKCanadianPrefixPhoneNumberListRequest(input.getExtendedProperties(),
                                                                                                         input.getCustomerId(),
                                                                                                         input.getTransactionId());

        if(!EBMKCanadianPrefixPhoneNumberListModel.existPendingTasks(componentTag))
            getViewState().showLoading();

        // A new model is built on every call and replaces the previous reference; an earlier model
        // still reports to this presenter, since it was given the same listener.
        ebmkCanadianPrefixPhoneNumberListModel = new EBMKCanadianPrefixPhoneNumberListModel(this);
        ebmkCanadianPrefixPhoneNumberListModel.getCanadianPrefixPhoneNumber(this.componentTag,
                                                                            false,
                                                                            null,
                                                                            request);
    }


    @Override
    public void onCanadianPrefixPhoneNumberListSuccess(EBMKCanadianPrefixPhoneNumberListResponse response) {
        // Hides the loader only if no other task for this tag is still pending, so parallel
        // requests for one component keep it visible until the last one ends.
        if(!EBMKCanadianPrefixPhoneNumberListModel.existPendingTasks(componentTag))
            getViewState().hideLoading();

        getViewState().onCanadianPrefixPhoneNumberListSuccess(response);
    }

    @Override
    public void onCanadianPrefixPhoneNumberListFailed(String message, ErrorObj error) {
        if(!EBMKCanadianPrefixPhoneNumberListModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onCanadianPrefixPhoneNumberListFailed(message, error);
    }
}
