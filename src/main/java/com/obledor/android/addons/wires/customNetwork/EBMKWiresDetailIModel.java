/*
 * Fetches wire details for a given request and reports the response body or the failure to a
 * listener set at construction. getWiresDetails wraps the listener in a callback and gets a
 * service from the NetworkService singleton. It then passes the getWiresDetails call and the
 * response class to executeTask.
 */
package com.obledor.android.addons.wires.customNetwork;

import com.obledor.android.addons.wires.request.EBMKWiresDetailRequest;
import com.obledor.android.addons.wires.response.EBMKWiresDetailIResponse;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import retrofit2.Call;
import retrofit2.Response;

public class EBMKWiresDetailIModel extends BaseModel {

    /**
     * Must be non-null before a callback fires, since both callbacks call it directly.
     */
    private EBMKWiresDetailIModelListener wiresDetailIModelListener;

    public interface EBMKWiresDetailIModelListener {
        void onEBMKWiresDetailISuccess(EBMKWiresDetailIResponse response);

        void onEBMKWiresDetailIFailed(String message, ErrorObj errorObj);
    }

    public EBMKWiresDetailIModel(EBMKWiresDetailIModelListener wiresDetailIModelListener) {
        this.wiresDetailIModelListener = wiresDetailIModelListener;
    }


    /**
     * Unlike the models that take headers, this method has no headers or server-flag parameters,
     * and the request is sent as given.
     */
    public void getWiresDetails(int requestCode, EBMKWiresDetailRequest request) {

        BaseModelInterface<EBMKWiresDetailIResponse> callback = new BaseModelInterface<EBMKWiresDetailIResponse>() {
            @Override
            public void onTaskSuccess(Call<EBMKWiresDetailIResponse> call, Response<EBMKWiresDetailIResponse> response) {
                wiresDetailIModelListener.onEBMKWiresDetailISuccess(response.body());
            }

            @Override
            public void onTaskFailed(String errorMessage, ErrorObj errorObj) {
                wiresDetailIModelListener.onEBMKWiresDetailIFailed(errorMessage, errorObj);
            }
        };

        NetworkService networkService = NetworkService.getInstance();
        // Headers are always null and the server flag always false, so the caller cannot change
        // either.
        MobileApiInterface apiInterface = networkService.createCustomService(null, false, MobileApiInterface.class, null);

        Call<EBMKWiresDetailIResponse> call = apiInterface.getWiresDetails(request);
        executeTask(requestCode, call, callback, EBMKWiresDetailIResponse.class);
    }

}
