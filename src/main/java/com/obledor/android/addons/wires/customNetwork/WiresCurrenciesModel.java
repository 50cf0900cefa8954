/*
 * Fetches the wires currency data for one screen component and passes the outcome to the listener
 * given at construction. getWiresCurrencies wraps that listener in a callback and builds the
 * Retrofit call through NetworkService. It then hands both to executeTask under the component id,
 * so success and failure arrive later through the callback. The listener field is the only shared
 * state and is set only by the constructor.
 */
package com.obledor.android.addons.wires.customNetwork;

import com.obledor.android.addons.wires.request.WiresCurrenciesRequest;
import com.obledor.android.addons.wires.response.WiresCurrenciesResponse;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import retrofit2.Call;
import retrofit2.Response;

public class WiresCurrenciesModel extends BaseModel {

    public void getWiresCurrencies(int componentId, WiresCurrenciesRequest wiresCurrenciesRequest) {
        // The callback captures the listener field, so the listener handles the result; this class
        // only forwards it and does not unpack the body.
        BaseModelInterface<WiresCurrenciesResponse> taskInterface = new BaseModelInterface<WiresCurrenciesResponse>() {

            @Override
            public void onTaskSuccess(Call<WiresCurrenciesResponse> call, Response<WiresCurrenciesResponse> response) {
                wiresCurrenciesModelListener.onWiresCurrenciesSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String errorCode, ErrorObj error) {
                wiresCurrenciesModelListener.onWiresCurrenciesFailed(errorCode, error);
            }
        };
        // No authentication map and no extra headers are used here, unlike WiresScheduledModel,
        // which takes both from its caller.
        Call<WiresCurrenciesResponse> call = NetworkService.getInstance().createCustomService(null, false, MobileApiInterface.class,null).getWiresCurrencies(wiresCurrenciesRequest);
        executeTask(componentId, call, taskInterface, WiresCurrenciesResponse.class);
    }

    /**
     * Assigned only in the constructor, so it is already set before any request can be started.
     */
    private WiresCurrenciesModelListener wiresCurrenciesModelListener;

    public WiresCurrenciesModel(WiresCurrenciesModelListener wiresCurrenciesModelListener){
        this.wiresCurrenciesModelListener = wiresCurrenciesModelListener;
    }

    public interface WiresCurrenciesModelListener {
        void onWiresCurrenciesSuccess(WiresCurrenciesResponse response);
        void onWiresCurrenciesFailed(String message, ErrorObj errorObj);
    }
}
