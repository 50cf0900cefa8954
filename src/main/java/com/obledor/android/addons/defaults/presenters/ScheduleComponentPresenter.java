/*
 * Fetches schedule information for a component and transaction. getScheduledInfo saves the tag,
 * shows the loader unless tasks for that tag are already pending, and starts a new model. The
 * model's callbacks hide the loader when no tasks remain and forward the response or the error to
 * the view.
 */
package com.obledor.android.addons.defaults.presenters;

import com.obledor.android.addons.defaults.customNetwork.GetScheduleModel;
import com.obledor.android.addons.defaults.response.EBMKGetScheduleResponse;
import com.obledor.android.addons.defaults.views.ScheduleComponentView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public class ScheduleComponentPresenter extends BasePresenter<ScheduleComponentView> implements GetScheduleModel.GetScheduleModelListener {

    private Integer componentTag;
    private GetScheduleModel getScheduleModel;

    @Override
    public void onGetScheduledInfoSuccess(EBMKGetScheduleResponse response) {
        if (!GetScheduleModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onGetScheduledInfoSuccess(response);
    }

    @Override
    public void onGetScheduledInfoFailed(String message, ErrorObj error) {
        if (!GetScheduleModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onGetScheduledInfoFailed(message, error);
    }

    public void getScheduledInfo(int componentTag, Integer transactionId) {
        this.componentTag = componentTag;
        // Checks the method parameter, which equals the field just assigned; the transaction id is
        // passed on to the model untouched and may be null.
        if (!GetScheduleModel.existPendingTasks(componentTag))
            getViewState().showLoading();
        getScheduleModel = new GetScheduleModel(this);
        getScheduleModel.getScheduledInfo(componentTag, transactionId);
    }
}
