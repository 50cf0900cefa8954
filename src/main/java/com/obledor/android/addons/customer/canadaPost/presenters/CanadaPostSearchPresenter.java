/*
 * Runs a Canada Post search request and forwards the response or error to the view. Each
 * getSearchCanadaPost call stores the input's component tag, replaces the model with a new one
 * that listens on this presenter, and starts makeSearch. The model answers through onSearchSuccess
 * or onSearchFailed. Loading is shown only when nothing is pending for the tag and hidden only
 * when existPendingTasks finds nothing left, so several requests under one tag keep one indicator
 * on until the last ends.
 */
package com.obledor.android.addons.customer.canadaPost.presenters;

import com.obledor.android.addons.customer.canadaPost.customNetwork.CanadaPostSearchModel;
import com.obledor.android.addons.customer.canadaPost.request.EBMKCanadaPostSearchInput;
import com.obledor.android.addons.customer.canadaPost.response.EBMKCanadaPostSearchResponse;
import com.obledor.android.addons.customer.canadaPost.views.CanadaPostSearchView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public class CanadaPostSearchPresenter extends BasePresenter<CanadaPostSearchView> implements CanadaPostSearchModel.SearchModelListener {

    private CanadaPostSearchModel canadaPostSearchModel;
    private EBMKCanadaPostSearchInput ebmkCanadaPostSearchInput;

    public EBMKCanadaPostSearchInput getEbmkCanadaPostSearchInput() {
        return ebmkCanadaPostSearchInput;
    }

    public void setEbmkCanadaPostSearchInput(EBMKCanadaPostSearchInput ebmkCanadaPostSearchInput) {
        this.ebmkCanadaPostSearchInput = ebmkCanadaPostSearchInput;
    }

    /**
     * This field is shared with the callbacks, and each new request overwrites it. A late result
     * from an earlier request is therefore checked against the latest tag.
     */
    private Integer componentTag;

    @Override
    public void onSearchSuccess(EBMKCanadaPostSearchResponse response) {
        if (!CanadaPostSearchModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        getViewState().onCanadaPostSearchSuccess(response);
    }

    @Override
    public void onSearchFailed(String error_message, ErrorObj errorObj) {
        if (!CanadaPostSearchModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onCanadaPostSearchFailed(error_message, errorObj);
    }

    
    /**
     * This no-argument form sends a fresh, empty input through the main overload, which takes the
     * callback tag from that input.
     */
    public void getSearchCanadaPost() {
        componentTag = 0;
        canadaPostSearchModel = new CanadaPostSearchModel(this);
        getSearchCanadaPost(new EBMKCanadaPostSearchInput());
    }

    public void getSearchCanadaPost(EBMKCanadaPostSearchInput input) {
        componentTag = input.getComponentTag();
        canadaPostSearchModel = new CanadaPostSearchModel(this);
        // The check runs before makeSearch is called. A request that starts while another with the
        // same tag is pending leaves the existing indicator as it is.
        if (!CanadaPostSearchModel.existPendingTasks(input.getComponentTag())) {
            getViewState().showLoading();
        }
        canadaPostSearchModel.makeSearch(input.getComponentTag(), false, null, input);
    }

}
