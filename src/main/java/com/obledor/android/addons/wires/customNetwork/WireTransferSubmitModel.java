/*
 * Submits a wire. submitWires builds the submit Call from a service carrying the caller's headers
 * and simulation flag, and executeTask reports the outcome to the listener set at construction.
 */
package com.obledor.android.addons.wires.customNetwork;

import com.obledor.android.addons.wires.request.EBMKWiresSubmitRequest;
import com.obledor.android.addons.wires.response.EBMKWiresSubmitResponse;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;

public class WireTransferSubmitModel extends BaseModel {
    /**
     * Must be non-null, since both callbacks use it without a check.
     */
    private WireTransferSubmitModelListener wireTransferSubmitModelListener;

    public WireTransferSubmitModel(WireTransferSubmitModelListener wireTransferSubmitModelListener) {
        this.wireTransferSubmitModelListener = wireTransferSubmitModelListener;
    }

    public interface WireTransferSubmitModelListener {
        void onSubmitWiresSuccess(EBMKWiresSubmitResponse result);

        void onSubmitWiresFailed(String errorCode, ErrorObj error);
    }

    /**
     * headers and isSimulation go straight to createCustomService. A map from
     * MobileCredentialsUtils.getExtraHeaders has the matching String-to-String shape.
     */
    public void submitWires(int taskId, boolean isSimulation, HashMap<String, String> headers, EBMKWiresSubmitRequest request) {
        BaseModelInterface<EBMKWiresSubmitResponse> baseModelInterface = new BaseModelInterface<EBMKWiresSubmitResponse>() {

            @Override
            public void onTaskSuccess(Call<EBMKWiresSubmitResponse> call, retrofit2.Response<EBMKWiresSubmitResponse> response) {
                // Hands over the entire response body rather than getResult, so the listener
                // receives the full EBMKWiresSubmitResponse.
                wireTransferSubmitModelListener.onSubmitWiresSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String errorCode, ErrorObj error) {
                wireTransferSubmitModelListener.onSubmitWiresFailed(errorCode, error);
            }
        };

        executeTask(taskId,
                NetworkService.getInstance().createCustomService(headers, isSimulation, MobileApiInterface.class,
                        null).submitWires(request),
                baseModelInterface,
                EBMKWiresSubmitResponse.class);
    }
}
