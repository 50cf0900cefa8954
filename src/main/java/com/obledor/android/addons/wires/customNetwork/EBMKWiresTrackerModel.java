/*
 * Requests tracking details for a wire and passes the response body or the failure to the listener
 * set at construction. getWiresTrackerDetails wraps the listener in a callback and gets a service
 * from the NetworkService singleton with null headers and the server flag false. It then hands the
 * getTrackWireDetails call and the response class to executeTask.
 */
package com.obledor.android.addons.wires.customNetwork;

import com.obledor.android.addons.wires.request.EBMKWiresTrackerRequest;
import com.obledor.android.addons.wires.response.EBMKWiresTrackerResponse;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import retrofit2.Call;
import retrofit2.Response;

public class EBMKWiresTrackerModel extends BaseModel {

    /**
     * Stored without a null check; both callbacks call it directly.
     */
    private EBMKWiresTrackerModelListener ebmkWiresTrackerModelListener;

    public interface EBMKWiresTrackerModelListener {
        void onEBMKWiresTrackerSuccess(EBMKWiresTrackerResponse response);

        void onEBMKWiresTrackerFailed(String message, ErrorObj errorObj);
    }

    public EBMKWiresTrackerModel(EBMKWiresTrackerModelListener ebmkWiresTrackerModelListener) {
        this.ebmkWiresTrackerModelListener = ebmkWiresTrackerModelListener;
    }


    public void getWiresTrackerDetails(int requestCode, EBMKWiresTrackerRequest request) {

        BaseModelInterface<EBMKWiresTrackerResponse> callback = new BaseModelInterface<EBMKWiresTrackerResponse>() {
            @Override
            public void onTaskSuccess(Call<EBMKWiresTrackerResponse> call, Response<EBMKWiresTrackerResponse> response) {
                // Unlike the list models, this forwards the whole body, so a null body reaches the
                // listener as null.
                ebmkWiresTrackerModelListener.onEBMKWiresTrackerSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String errorMessage, ErrorObj errorObj) {
                ebmkWiresTrackerModelListener.onEBMKWiresTrackerFailed(errorMessage, errorObj);
            }
        };

        NetworkService networkService = NetworkService.getInstance();
        MobileApiInterface apiInterface = networkService.createCustomService(null, false, MobileApiInterface.class, null);

        // The request goes straight to the service, with no copying or validation.
        final Call<EBMKWiresTrackerResponse> call = apiInterface.getTrackWireDetails(request);
        executeTask(requestCode, call, callback, EBMKWiresTrackerResponse.class);
    }

}
