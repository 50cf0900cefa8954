/*
 * Lists scheduled wires and deletes a scheduled wire, passing each outcome to one listener given
 * at construction. Both request methods follow the same order. They build a BaseModelInterface
 * callback and create the Retrofit call with the caller's authentication map and extra-header
 * flag. Then they hand the call to executeTask under the caller's component id. The callbacks hold
 * no state of their own; they forward the response body, or the error code with its ErrorObj, to
 * the matching listener pair.
 */
package com.obledor.android.addons.wires.customNetwork;

import com.obledor.android.addons.wires.request.EBMKGetWiresListRequest;
import com.obledor.android.addons.wires.request.EBMKWiresDeleteRequest;
import com.obledor.android.addons.wires.response.EBMKGetWiresListResponse;
import com.obledor.android.addons.wires.response.EBMKWiresDeleteResponse;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class WiresScheduledModel extends BaseModel {
    /**
     * Shared by both request methods; each callback reads it when its response arrives, not when
     * the request is built.
     */
    private WireScheduledModelListener wireScheduledModelListener;

    public WiresScheduledModel(WireScheduledModelListener wireScheduledModelListener) {
        this.wireScheduledModelListener = wireScheduledModelListener;
    }


    /**
     * Loads the scheduled wires for one component. The outcome comes back through onGetListSuccess
     * or onGetListFailed, not as a return value.
     */
    public void getScheduledWiredList(Integer componentId, boolean useExtraHeaders, HashMap<String, String> authentication, EBMKGetWiresListRequest request) {

        BaseModelInterface<EBMKGetWiresListResponse> taskInterface = new BaseModelInterface<EBMKGetWiresListResponse>() {

            @Override
            public void onTaskSuccess(Call<EBMKGetWiresListResponse> call, Response<EBMKGetWiresListResponse> response) {
                wireScheduledModelListener.onGetListSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String errorCode, ErrorObj error) {
                wireScheduledModelListener.onGetListFailed(errorCode, error);
            }
        };
        // The authentication map and useExtraHeaders go to createCustomService unchanged, so a
        // null map and false give a plain service with no added headers.
        Call<EBMKGetWiresListResponse> call = NetworkService.getInstance().createCustomService(authentication, useExtraHeaders, MobileApiInterface.class, null).getWiresList(request);
        executeTask(componentId, call, taskInterface, EBMKGetWiresListResponse.class);

    }

    /**
     * Removes one scheduled wire with the same flow as getScheduledWiredList. The result goes to
     * the delete pair of listener methods, so list and delete outcomes never share a callback.
     */
    public void deleteScheduleWire(Integer componentId, boolean useExtraHeaders, HashMap<String, String> authentication, EBMKWiresDeleteRequest ebmkWiresDeleteRequest) {

        BaseModelInterface<EBMKWiresDeleteResponse> taskInterface = new BaseModelInterface<EBMKWiresDeleteResponse>() {

            @Override
            public void onTaskSuccess(Call<EBMKWiresDeleteResponse> call, Response<EBMKWiresDeleteResponse> response) {
                wireScheduledModelListener.onDeleteScheduleItemSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String errorCode, ErrorObj error) {
                wireScheduledModelListener.onDeleteScheduleItemFailed(errorCode, error);
            }
        };

        Call<EBMKWiresDeleteResponse> call = NetworkService.getInstance()
                .createCustomService(authentication, useExtraHeaders, MobileApiInterface.class, null)
                .removeScheduledWire(ebmkWiresDeleteRequest);
        executeTask(componentId, call, taskInterface, EBMKWiresDeleteResponse.class);
    }


    /**
     * Each request has its own success and failure method, so one listener can tell a failed list
     * load from a failed delete.
     */
    public interface WireScheduledModelListener {
        void onGetListSuccess(EBMKGetWiresListResponse response);

        void onGetListFailed(String message, ErrorObj errorObj);

        void onDeleteScheduleItemSuccess(EBMKWiresDeleteResponse response);

        void onDeleteScheduleItemFailed(String message, ErrorObj errorObj);
    }
}
