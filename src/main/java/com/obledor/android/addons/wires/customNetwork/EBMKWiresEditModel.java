/*
 * Submits a wire edit request and reports the response body or the failure to the listener given
 * at construction. editWires wraps the listener in a callback and creates a service from the
 * NetworkService singleton with the caller's headers and server flag. It then builds the call with
 * getUpdateWires and hands it, with the response class, to executeTask.
 */
package com.obledor.android.addons.wires.customNetwork;

import com.obledor.android.addons.wires.request.EBMKWiresEditRequest;
import com.obledor.android.addons.wires.response.EBMKWiresEditResponse;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class EBMKWiresEditModel extends BaseModel {

    /**
     * Set once in the constructor and not null-checked; both callbacks call it directly.
     */
    private WireTransferEditModelListener wireTransferEditModelListener;

    public interface WireTransferEditModelListener {
        void onEditWiresSuccess(EBMKWiresEditResponse response);

        void onEditWiresFailed(String message, ErrorObj errorObj);
    }

    public EBMKWiresEditModel(WireTransferEditModelListener wireTransferEditModelListener) {
        this.wireTransferEditModelListener = wireTransferEditModelListener;
    }

    /**
     * The headers and server flag apply to this request only, because a fresh service is created
     * on each call.
     */
    public void editWires(int requestCode, boolean isSecondServer, HashMap<String, String> headers, EBMKWiresEditRequest request) {

        BaseModelInterface<EBMKWiresEditResponse> callback = new BaseModelInterface<EBMKWiresEditResponse>() {
            @Override
            public void onTaskSuccess(Call<EBMKWiresEditResponse> call, Response<EBMKWiresEditResponse> response) {
                // The body is forwarded unchanged, even when it is null.
                wireTransferEditModelListener.onEditWiresSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String errorMessage, ErrorObj errorObj) {
                wireTransferEditModelListener.onEditWiresFailed(errorMessage, errorObj);
            }
        };

        NetworkService networkService = NetworkService.getInstance();
        MobileApiInterface apiInterface = networkService.createCustomService(headers, isSecondServer, MobileApiInterface.class, null);

        Call<EBMKWiresEditResponse> call = apiInterface.getUpdateWires(request);
        executeTask(requestCode, call, callback, EBMKWiresEditResponse.class);
    }
}
