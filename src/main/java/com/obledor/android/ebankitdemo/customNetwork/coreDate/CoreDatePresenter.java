/*
 * Drives the core-date flow. getCoreDate shows loading and starts a CoreDateModel request with
 * this presenter as the listener. On either outcome the result goes to the view state and loading
 * is then hidden. Each loading change happens only when CoreDateModel.existPendingTasks returns
 * false for the same tag.
 */
package com.obledor.android.ebankitdemo.customNetwork.coreDate;

import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.InjectViewState;

@InjectViewState
public class CoreDatePresenter extends BasePresenter<CoreDateView> implements CoreDateModel.GetCoreDateListener {

    public void getCoreDate(int componentTag) {
        if (!CoreDateModel.existPendingTasks(componentTag))
            getViewState().showLoading();

        new CoreDateModel().getCoreDate(componentTag, this);
    }

    @Override
    public void onGetCoreDateSuccess(int componentTag, CoreDate coreDate) {
        getViewState().onGetCoreDateResultSuccess(coreDate);

        // The result is delivered before this check, so the view gets the date while loading is
        // still shown.
        if (!CoreDateModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
    }

    @Override
    public void onGetCoreDateFailed(int componentTag, String errorMessage, ErrorObj errorObj) {
        getViewState().onGetCoreDateResultFailed(errorMessage, errorObj);

        if (!CoreDateModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
    }
}
