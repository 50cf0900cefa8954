/*
 * Loads one schedule by its key and reports the result to a listener given at construction.
 * getScheduledInfo wraps the listener in a BaseModelInterface callback, builds the Retrofit call
 * for the key, and runs it through BaseModel.executeTask under the caller's task id.
 */
package com.obledor.android.addons.defaults.customNetwork;

import com.obledor.android.addons.defaults.response.EBMKGetScheduleResponse;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import retrofit2.Call;
import retrofit2.Response;

public class GetScheduleModel extends BaseModel {

    private GetScheduleModelListener getScheduleModelListener;

    public GetScheduleModel(GetScheduleModelListener getScheduleModelListener) {
        this.getScheduleModelListener = getScheduleModelListener;
    }

    /**
     * The int scheduleKey is boxed to an Integer for the path parameter, so it can never reach the
     * endpoint as null.
     */
    public void getScheduledInfo(int taskId, int scheduleKey) {
        BaseModelInterface callback = new BaseModelInterface<EBMKGetScheduleResponse>() {
            @Override
            public void onTaskSuccess(Call<EBMKGetScheduleResponse> call, Response<EBMKGetScheduleResponse> response) {
                // The body is forwarded without a null check.
                getScheduleModelListener.onGetScheduledInfoSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String message, ErrorObj errorObj) {
                getScheduleModelListener.onGetScheduledInfoFailed(message, errorObj);
            }
        };

        // The service is built with no custom headers and the simulation flag set to false.
        Call<EBMKGetScheduleResponse> getScheduledInfoCall = NetworkService.getInstance().createCustomService(null, false, MobileApiInterface.class, null).getScheduledInfo(scheduleKey);
        executeTask(taskId, getScheduledInfoCall, callback, EBMKGetScheduleResponse.class);
    }

    public interface GetScheduleModelListener {
        void onGetScheduledInfoSuccess(EBMKGetScheduleResponse getScheduleResponse);

        void onGetScheduledInfoFailed(String message, ErrorObj errorObj);

    }
}
