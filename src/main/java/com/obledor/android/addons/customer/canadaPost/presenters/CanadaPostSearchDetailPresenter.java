/*
 * Runs a Canada Post search-detail request and passes its outcome to the view.
 * getSearchDetailCanadaPost stores the input's component tag, creates a model with this presenter
 * as its listener and starts makeSearchDetail. The model then answers through
 * onSearchDetailSuccess or onSearchDetailFailed. Loading is shown only if no task is already
 * pending for that tag, and hidden only once existPendingTasks reports none for it, so overlapping
 * requests under one tag share a single indicator.
 */
package com.obledor.android.addons.customer.canadaPost.presenters;

import com.obledor.android.addons.customer.canadaPost.customNetwork.CanadaPostSearchDetailModel;
import com.obledor.android.addons.customer.canadaPost.request.EBMKCanadaPostSearchDetailInput;
import com.obledor.android.addons.customer.canadaPost.response.EBMKCanadaPostSearchDetailResponse;
import com.obledor.android.addons.customer.canadaPost.views.CanadaPostSearchDetailView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public class CanadaPostSearchDetailPresenter extends BasePresenter<CanadaPostSearchDetailView> implements CanadaPostSearchDetailModel.SearchDetailModelListener {

    private CanadaPostSearchDetailModel canadaPostSearchDetailModel;
    private EBMKCanadaPostSearchDetailInput ebmkCanadaPostSearchDetailInput;

    public EBMKCanadaPostSearchDetailInput getEbmkCanadaPostSearchDetailInput() {
        return ebmkCanadaPostSearchDetailInput;
    }

    /**
     * This is the tag of the most recent request, and the callbacks read it. A second call made
     * before the first finishes means both callbacks check the newer tag.
     */
    private Integer componentTag;

    @Override
    public void onSearchDetailSuccess(EBMKCanadaPostSearchDetailResponse response) {
        if (!CanadaPostSearchDetailModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        getViewState().onCanadaPostSearchDetailSuccess(response);
    }

    @Override
    public void onSearchDetailFailed(String error_message, ErrorObj errorObj) {
        if (!CanadaPostSearchDetailModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onCanadaPostSearchDetailFailed(error_message, errorObj);
    }


    public void getSearchDetailCanadaPost(EBMKCanadaPostSearchDetailInput input) {
        canadaPostSearchDetailModel = new CanadaPostSearchDetailModel(this);
        componentTag = input.getComponentTag();
        if (!CanadaPostSearchDetailModel.existPendingTasks(input.getComponentTag())) {
            getViewState().showLoading();
        }
        canadaPostSearchDetailModel.makeSearchDetail(input.getComponentTag(), false, null, input);
    }

}
