/*
 * Sends a customer address update POST and reports the result to a listener fixed at construction.
 * updateAddress gets the Call from a NetworkService custom MobileApiInterface service carrying the
 * caller's headers and simulation flag. It hands the Call, with a callback forwarding the body or
 * the failure details to the listener, to the inherited executeTask.
 */
package com.obledor.android.addons.customer.canadaPost.customNetwork;

import com.obledor.android.addons.customer.canadaPost.request.EBMKUpdateCustomerAddressRequest;
import com.obledor.android.addons.customer.canadaPost.response.EBMKUpdateCustomerAddressResponse;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class UpdateAddressModel extends BaseModel {

    /**
     * Read only inside the callbacks, so a null listener fails when a result arrives, not at
     * construction.
     */
    private UpdateAddressModelListener updateAddressModelListener;

    public UpdateAddressModel(UpdateAddressModelListener updateAddressModelListener) {
        this.updateAddressModelListener = updateAddressModelListener;
    }

    /**
     * Takes the finished request rather than an input object, so the caller assembles every field;
     * it goes to executeUpdate unchanged.
     */
    public void updateAddress(Integer taskId, boolean isSimulation, HashMap<String, String> extraHeaders, EBMKUpdateCustomerAddressRequest ebmkUpdateCustomerAddressRequest) {
        BaseModelInterface<EBMKUpdateCustomerAddressResponse> task = new BaseModelInterface<EBMKUpdateCustomerAddressResponse>() {

            @Override
            public void onTaskSuccess(Call<EBMKUpdateCustomerAddressResponse> call, Response<EBMKUpdateCustomerAddressResponse> response) {
                // Retrofit's body() can be null, so the listener should handle a missing response.
                updateAddressModelListener.onUpdateAddressSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String message, ErrorObj errorObj) {
                updateAddressModelListener.onUpdateAddressFailed(message, errorObj);
            }
        };

        Call<EBMKUpdateCustomerAddressResponse> updateCall = NetworkService
                .getInstance()
                .createCustomService(extraHeaders, isSimulation, MobileApiInterface.class, null)
                .executeUpdate(ebmkUpdateCustomerAddressRequest);

        executeTask(taskId, updateCall, task, EBMKUpdateCustomerAddressResponse.class);
    }

    public interface UpdateAddressModelListener {

        /**
         * The parameter is named searchResponse but receives the update response.
         */
        void onUpdateAddressSuccess(EBMKUpdateCustomerAddressResponse searchResponse);

        void onUpdateAddressFailed(String message, ErrorObj errorObj);
    }
}
