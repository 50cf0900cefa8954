/*
 * Runs the Canada Post search request for a view and relays the result or error to it. Either
 * overload of getSearchCanadaPost records the component tag, shows loading if nothing is pending
 * for that tag, and calls makeSearch. The callbacks hide loading only when existPendingTasks no
 * longer reports work for the recorded tag. The input field is held only through its getter and
 * setter; the search methods read the input they are given.
 */
package com.obledor.android.addons.wires.presenters;

import com.obledor.android.addons.wires.customNetwork.CanadaPostSearchModel;
import com.obledor.android.addons.wires.request.EBMKCanadaPostSearchInput;
import com.obledor.android.addons.wires.response.EBMKCanadaPostSearchResponse;
import com.obledor.android.addons.wires.views.CanadaPostSearchView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.InjectViewState;

@InjectViewState
public class CanadaPostSearchPresenter extends BasePresenter<CanadaPostSearchView> implements CanadaPostSearchModel.SearchModelListener {
    private CanadaPostSearchModel canadaPostSearchModel;
    /**
     * Holds the tag of the latest search; both callbacks check pending tasks against it.
     */
    private Integer componentTag;
    private EBMKCanadaPostSearchInput ebmkCanadaPostSearchInput;

    public EBMKCanadaPostSearchInput getEbmkCanadaPostSearchInput() {
        return ebmkCanadaPostSearchInput;
    }

    public void setEbmkCanadaPostSearchInput(EBMKCanadaPostSearchInput ebmkCanadaPostSearchInput) {
        this.ebmkCanadaPostSearchInput = ebmkCanadaPostSearchInput;
    }

    @Override
    public void onSearchSuccess(EBMKCanadaPostSearchResponse response) {
        if (!CanadaPostSearchModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onCanadaPostSearchSuccess(response);
    }


    @Override
    public void onSearchFailed(String message, ErrorObj errorObj) {
        if (!CanadaPostSearchModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onCanadaPostSearchFailed(message, errorObj);

    }

    /**
     * This overload searches with an empty input, whose component tag then becomes componentTag.
     */
    public void getSearchCanadaPost() {
        // This model is replaced straight away, because the overload it calls builds its own.
        componentTag = 0;
        canadaPostSearchModel = new CanadaPostSearchModel(this);
        getSearchCanadaPost(new EBMKCanadaPostSearchInput());
    }


    /**
     * The input must not be null, since its component tag is read at once. That tag is both stored
     * and passed to makeSearch as the task's component id, with false and null for headers and
     * authentication.
     */
    public void getSearchCanadaPost(EBMKCanadaPostSearchInput ebmkCanadaPostSearchInput) {
        componentTag = ebmkCanadaPostSearchInput.getComponentTag();
        canadaPostSearchModel = new CanadaPostSearchModel(this);

        // Skipping showLoading while a task is pending means the indicator is raised once per
        // burst of requests on the same tag.
        if (!CanadaPostSearchModel.existPendingTasks(ebmkCanadaPostSearchInput.getComponentTag()))
            getViewState().showLoading();

        canadaPostSearchModel.makeSearch(ebmkCanadaPostSearchInput.getComponentTag(), false, null, ebmkCanadaPostSearchInput);
    }

}
