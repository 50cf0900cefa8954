/*
 * Requests the list of document types used by instant e-transfers and passes the result to a
 * listener given at construction. getDocumentTypes builds a BaseModelInterface callback that
 * forwards the success body or the failure message and error to the listener. It then creates the
 * Retrofit call and hands both to BaseModel.executeTask under the caller's task id.
 */
package com.obledor.android.addons.defaults.customNetwork;

import com.obledor.android.addons.defaults.response.EBMKGetScheduleResponse;
import com.obledor.android.addons.defaults.response.EBMKInteracETransfersDocumentTypesResponse;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import retrofit2.Call;
import retrofit2.Response;

public class EBMKInteracETransfersDocumentTypesModel extends BaseModel {

    private InteracETransfersDocumentTypesListener interacETransfersDocumentTypesListener;

    public EBMKInteracETransfersDocumentTypesModel(InteracETransfersDocumentTypesListener documentTypesListener) {
        this.interacETransfersDocumentTypesListener = documentTypesListener;
    }

    /**
     * The request takes no parameters other than the task id, which executeTask receives to
     * identify the task.
     */
    public void getDocumentTypes(int taskId) {
        BaseModelInterface callback = new BaseModelInterface<EBMKInteracETransfersDocumentTypesResponse>() {
            @Override
            public void onTaskSuccess(Call<EBMKInteracETransfersDocumentTypesResponse> call, Response<EBMKInteracETransfersDocumentTypesResponse> response) {
                // The response body goes to the listener without a null check.
                interacETransfersDocumentTypesListener.onInteracETransfersDocumentTypesListenerSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String message, ErrorObj errorObj) {
                interacETransfersDocumentTypesListener.onInteracETransfersDocumentTypesListenerFailed(message, errorObj);
            }
        };

        // No custom headers are sent and the simulation flag is false, unlike the prefix-list
        // model, which takes both from its caller.
        Call<EBMKInteracETransfersDocumentTypesResponse> getDocumentTypesCall = NetworkService.getInstance().createCustomService(null, false, MobileApiInterface.class, null).getDocumentTypes();
        executeTask(taskId, getDocumentTypesCall, callback, EBMKGetScheduleResponse.class);
    }

    public interface InteracETransfersDocumentTypesListener {
        void onInteracETransfersDocumentTypesListenerSuccess(EBMKInteracETransfersDocumentTypesResponse response);

        void onInteracETransfersDocumentTypesListenerFailed(String message, ErrorObj errorObj);

    }
}
