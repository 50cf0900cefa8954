/*
 * Fetches the merchant-category list from MobileApiInterface and reports the result to the
 * listener given to the constructor. getMerchantCategories builds a callback around that listener
 * and a Retrofit call to getMerchantCategories, then hands both to executeTask with the tag and
 * the response class. Success passes response.body() to the listener without checking it; failure
 * passes the message and ErrorObj on unchanged.
 */
package com.obledor.android.addons.etransfers.customNetwork.paymentIdentifier;

import com.obledor.android.addons.etransfers.customNetwork.MobileApiInterface;
import com.obledor.android.addons.etransfers.response.etransfers.paymentIdentifier.EBMKInteracETransfersMerchantCategListResponse;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import retrofit2.Call;
import retrofit2.Response;

public class EBMKInteracETransfersMerchantCategListModel extends BaseModel {

    /**
     * Assigned only in the constructor; both callback branches call it, so it must be non-null by
     * the time the request finishes.
     */
    private EBMKInteracETransfersMerchantCategListener interacETransfersMerchantCategListener;

    public EBMKInteracETransfersMerchantCategListModel(EBMKInteracETransfersMerchantCategListener interacETransfersMerchantCategListener) {
        this.interacETransfersMerchantCategListener = interacETransfersMerchantCategListener;
    }

    public interface EBMKInteracETransfersMerchantCategListener {

        void onInteracETransfersMerchantCategListSuccess(EBMKInteracETransfersMerchantCategListResponse interacETransfersMerchantCategListResponse);

        void onInteracETransfersMerchantCategListFailed(String message, ErrorObj errorObj);

    }


    /**
     * The tag is only handed to executeTask.
     */
    public void getMerchantCategories(int tag) {
        BaseModelInterface<EBMKInteracETransfersMerchantCategListResponse> taskCallback = new BaseModelInterface<EBMKInteracETransfersMerchantCategListResponse>() {
            @Override
            public void onTaskSuccess(Call<EBMKInteracETransfersMerchantCategListResponse> call, Response<EBMKInteracETransfersMerchantCategListResponse> response) {
                interacETransfersMerchantCategListener.onInteracETransfersMerchantCategListSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String message, ErrorObj errorObj) {
                interacETransfersMerchantCategListener.onInteracETransfersMerchantCategListFailed(message, errorObj);
            }
        };
        // Takes no arguments and sends no extra map, with the simulation flag fixed to false.
        Call<EBMKInteracETransfersMerchantCategListResponse> interacETransfersMerchantCategListResponseCall = NetworkService.getInstance().createCustomService(null, false, MobileApiInterface.class, null).getMerchantCategories();
        executeTask(tag, interacETransfersMerchantCategListResponseCall, taskCallback, EBMKInteracETransfersMerchantCategListResponse.class);

    }

}
