/*
 * Reads a customer's address detail through a POST and reports it to a listener fixed at
 * construction. getAddressDetails builds the request from an input object and gets the Call from a
 * NetworkService custom MobileApiInterface service carrying the caller's headers and simulation
 * flag. It hands that Call, with a callback forwarding success bodies or failure details to the
 * listener, to the inherited executeTask.
 */
package com.obledor.android.addons.customer.canadaPost.customNetwork;

import com.obledor.android.addons.customer.canadaPost.request.EBMKGetCustomerAddressInput;
import com.obledor.android.addons.customer.canadaPost.request.EBMKGetCustomerAddressRequest;
import com.obledor.android.addons.customer.canadaPost.response.EBMKGetCustomerAddressResponse;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class GetCustomerAddressModel extends BaseModel {

    /**
     * Set once in the constructor; a null value only fails when a callback fires.
     */
    private GetAddressModelListener getAddressModelListener;

    public GetCustomerAddressModel(GetAddressModelListener getAddressModelListener) {
        this.getAddressModelListener = getAddressModelListener;
    }


    /**
     * Unlike the search requests, this one carries an entity id and entity name instead of an
     * item; a null input throws before the request is built.
     */
    public void getAddressDetails(Integer taskId, boolean isSimulation, HashMap<String, String> extraHeaders, EBMKGetCustomerAddressInput customerAddressInput) {
        BaseModelInterface<EBMKGetCustomerAddressResponse> task = new BaseModelInterface<EBMKGetCustomerAddressResponse>() {

            @Override
            public void onTaskSuccess(Call<EBMKGetCustomerAddressResponse> call, Response<EBMKGetCustomerAddressResponse> response) {
                getAddressModelListener.onGetAddressSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String message, ErrorObj errorObj) {
                getAddressModelListener.onGetAddressFailed(message, errorObj);
            }
        };

        // The five values go into the request constructor positionally: extended properties,
        // customer id, transaction id, entity id, entity name.
        EBMKGetCustomerAddressRequest request = new EBMKGetCustomerAddressRequest(
                customerAddressInput.getExtendedProperties(),
                customerAddressInput.getCustomerId(),
                customerAddressInput.getTransactionId(),
                customerAddressInput.getEntityId(),
                customerAddressInput.getEntityName()
        );

        Call<EBMKGetCustomerAddressResponse> readCall = NetworkService
                .getInstance()
                .createCustomService(extraHeaders, isSimulation, MobileApiInterface.class, null)
                .readDetailAddress(request);

        executeTask(taskId, readCall, task, EBMKGetCustomerAddressResponse.class);
    }

    public interface GetAddressModelListener {

        /**
         * The parameter is named searchResponse but receives the address-detail response.
         */
        void onGetAddressSuccess(EBMKGetCustomerAddressResponse searchResponse);

        void onGetAddressFailed(String message, ErrorObj errorObj);
    }
}
