/*
 * Wraps the AML validations POST. getAMLValidationsList builds a Call from a newly created
 * MobileApiInterface service, and BaseModel.executeTask runs it. The outcome comes back through an
 * anonymous BaseModelInterface, which forwards either the unwrapped result or the error code and
 * ErrorObj to the listener given at construction.
 */
package com.obledor.android.addons.wires.customNetwork;

import com.obledor.android.addons.wires.request.EBMKWireAMLValidationsListRequest;
import com.obledor.android.addons.wires.response.EBMKWireAMLValidationsListResponse;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import retrofit2.Call;

public class WireAMLValidationsModel extends BaseModel {
    /**
     * Set once in the constructor and dereferenced in both callbacks without a check, so it must
     * not be null.
     */
    private WireAMLValidationsModelListener wireAMLValidationsModelListener;

    public WireAMLValidationsModel(WireAMLValidationsModelListener wireAMLValidationsModelListener) {
        this.wireAMLValidationsModelListener = wireAMLValidationsModelListener;
    }

    public interface WireAMLValidationsModelListener {
        void onGetAMLValidationsListSuccess(EBMKWireAMLValidationsListResponse.EBMKWireAMLValidationsListResult result);

        void onGetAMLValidationsListFailed(String errorCode, ErrorObj error);
    }

    public void getAMLValidationsList(int taskId, EBMKWireAMLValidationsListRequest request) {
        BaseModelInterface<EBMKWireAMLValidationsListResponse> baseModelInterface = new BaseModelInterface<EBMKWireAMLValidationsListResponse>() {

            @Override
            public void onTaskSuccess(Call<EBMKWireAMLValidationsListResponse> call, retrofit2.Response<EBMKWireAMLValidationsListResponse> response) {
                // Passes the inner result from getResult, not the whole body, unlike the submit
                // and search models in this package.
                wireAMLValidationsModelListener.onGetAMLValidationsListSuccess(response.body().getResult());
            }

            @Override
            public void onTaskFailed(String errorCode, ErrorObj error) {
                wireAMLValidationsModelListener.onGetAMLValidationsListFailed(errorCode, error);
            }
        };

        // Null headers and a false simulation flag are passed, so neither caller headers nor
        // simulation mode reach this request. taskId goes only to executeTask.
        executeTask(taskId,
                NetworkService.getInstance().createCustomService(null, false, MobileApiInterface.class,
                        null).getAMLValidationsList(request),
                baseModelInterface,
                EBMKWireAMLValidationsListResponse.class);
    }
}
