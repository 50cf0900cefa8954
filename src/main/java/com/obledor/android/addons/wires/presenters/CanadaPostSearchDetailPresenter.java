/*
 * Runs the Canada Post search-detail request for a view and relays the result to that view.
 * getSearchDetailCanadaPost stores the input's component tag and shows loading. It then starts the
 * model call with no extra headers or authentication. The two listener callbacks later use that
 * stored tag to decide whether to hide loading before passing the response or error on.
 */
package com.obledor.android.addons.wires.presenters;

import com.obledor.android.addons.wires.customNetwork.CanadaPostSearchDetailModel;
import com.obledor.android.addons.wires.request.EBMKCanadaPostSearchDetailInput;
import com.obledor.android.addons.wires.response.EBMKCanadaPostSearchDetailResponse;
import com.obledor.android.addons.wires.views.CanadaPostSearchDetailView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.InjectViewState;

@InjectViewState
public class CanadaPostSearchDetailPresenter extends BasePresenter<CanadaPostSearchDetailView> implements CanadaPostSearchDetailModel.SearchDetailModelListener {

    private CanadaPostSearchDetailModel canadaPostSearchDetailModel;
    /**
     * Set on each request and read again in the callbacks, so a newer request replaces the tag
     * that an older callback will check.
     */
    private Integer componentTag;
    private EBMKCanadaPostSearchDetailInput ebmkCanadaPostSearchDetailInput;

    public EBMKCanadaPostSearchDetailInput getEbmkCanadaPostSearchDetailInput() {
        return ebmkCanadaPostSearchDetailInput;
    }


    @Override
    public void onSearchDetailSuccess(EBMKCanadaPostSearchDetailResponse response) {
        // Loading is hidden only when the model reports no pending task for this tag, so parallel
        // requests on one component keep the indicator up until the last one finishes.
        if (!CanadaPostSearchDetailModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onCanadaPostSearchDetailSuccess(response);
    }


    @Override
    public void onSearchDetailFailed(String message, ErrorObj errorObj) {
        if (!CanadaPostSearchDetailModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onCanadaPostSearchDetailFailed(message, errorObj);

    }

    /**
     * A new model is built for every request, with this presenter as its listener. The tag read
     * from the input is both stored and used as the task's component id.
     */
    public void getSearchDetailCanadaPost(EBMKCanadaPostSearchDetailInput ebmkCanadaPostSearchDetailInput) {
        canadaPostSearchDetailModel = new CanadaPostSearchDetailModel(this);
        componentTag = ebmkCanadaPostSearchDetailInput.getComponentTag();

        // Loading is shown only when nothing is already pending for the tag, so a second request
        // does not start another indicator.
        if (!CanadaPostSearchDetailModel.existPendingTasks(ebmkCanadaPostSearchDetailInput.getComponentTag()))
            getViewState().showLoading();

        canadaPostSearchDetailModel.makeSearchDetail(ebmkCanadaPostSearchDetailInput.getComponentTag(), false, null, ebmkCanadaPostSearchDetailInput);
    }

}
