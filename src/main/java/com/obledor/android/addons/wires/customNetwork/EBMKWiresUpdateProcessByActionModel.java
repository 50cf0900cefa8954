/*
 * Sends an update-by-action request and reports the inner result or the failure to the listener
 * given at construction. getWiresUpdateProcessByAction wraps the listener in a callback and gets a
 * service from the NetworkService singleton with null headers and the server flag false. It then
 * creates the call with getUpdateProcessByAction and passes it, with the response class, to
 * executeTask.
 */
package com.obledor.android.addons.wires.customNetwork;

import com.obledor.android.addons.wires.request.EBMKWiresUpdateProcessByActionRequest;
import com.obledor.android.addons.wires.response.EBMKWiresUpdateProcessByActionResponse;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import retrofit2.Call;
import retrofit2.Response;

public class EBMKWiresUpdateProcessByActionModel extends BaseModel {

    /**
     * Set only by the constructor and read by both callbacks without a null check.
     */
    private EBMKWiresUpdateProcessByActionModelListener wiresUpdateProcessByActionModelListener;

    public interface EBMKWiresUpdateProcessByActionModelListener {
        /**
         * Receives the nested result, not the full response, because the success callback unwraps
         * it.
         */
        void onGetWiresUpdateProcessByActionSuccess(EBMKWiresUpdateProcessByActionResponse.EBMKWiresUpdateProcessByActionResult response);

        void onGetWiresUpdateProcessByActionFailed(String message, ErrorObj errorObj);
    }

    public EBMKWiresUpdateProcessByActionModel(EBMKWiresUpdateProcessByActionModelListener wiresUpdateProcessByActionModelListener) {
        this.wiresUpdateProcessByActionModelListener = wiresUpdateProcessByActionModelListener;
    }

    public void getWiresUpdateProcessByAction(int requestCode, EBMKWiresUpdateProcessByActionRequest request) {

        BaseModelInterface<EBMKWiresUpdateProcessByActionResponse> callback = new BaseModelInterface<EBMKWiresUpdateProcessByActionResponse>() {
            @Override
            public void onTaskSuccess(Call<EBMKWiresUpdateProcessByActionResponse> call, Response<EBMKWiresUpdateProcessByActionResponse> response) {
                // getResult() is read straight from the body, so this path needs a non-null body.
                wiresUpdateProcessByActionModelListener.onGetWiresUpdateProcessByActionSuccess(response.body().getResult());
            }

            @Override
            public void onTaskFailed(String errorMessage, ErrorObj errorObj) {
                wiresUpdateProcessByActionModelListener.onGetWiresUpdateProcessByActionFailed(errorMessage, errorObj);
            }
        };

        NetworkService networkService = NetworkService.getInstance();
        MobileApiInterface apiInterface = networkService.createCustomService(null, false, MobileApiInterface.class, null);

        // The request is sent as given, and the caller cannot supply headers here.
        final Call<EBMKWiresUpdateProcessByActionResponse> call = apiInterface.getUpdateProcessByAction(request);
        executeTask(requestCode, call, callback, EBMKWiresUpdateProcessByActionResponse.class);
    }
}
