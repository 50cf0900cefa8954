/*
 * Fetches the business-types list from MobileApiInterface and reports the result to the listener
 * given to the constructor. getBusinessTypes wraps that listener in a BaseModelInterface callback,
 * builds the Retrofit call and hands the tag, call, callback and response class to executeTask. On
 * success the callback passes response.body() on; on failure it passes the message and ErrorObj on
 * unchanged.
 */
package com.obledor.android.addons.etransfers.customNetwork.paymentIdentifier;

import com.obledor.android.addons.etransfers.customNetwork.MobileApiInterface;
import com.obledor.android.addons.etransfers.response.etransfers.paymentIdentifier.EBMKInteracETransfersBusinessTypesListResponse;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import retrofit2.Call;
import retrofit2.Response;

public class EBMKInteracETransfersBusinessTypesListModel extends BaseModel {

    /**
     * Set once by the constructor and read in both callback branches. A null listener is not
     * rejected here; it only fails when a result arrives.
     */
    private EBMKInteracETransfersBusinessTypesListener interacETransfersBusinessTypesListener;

    public EBMKInteracETransfersBusinessTypesListModel(EBMKInteracETransfersBusinessTypesListener interacETransfersBusinessTypesListener) {
        this.interacETransfersBusinessTypesListener = interacETransfersBusinessTypesListener;
    }

    public interface EBMKInteracETransfersBusinessTypesListener {

        void onInteracETransfersBusinessTypesListSuccess(EBMKInteracETransfersBusinessTypesListResponse interacETransfersBusinessTypesListResponse);

        void onInteracETransfersBusinessTypesListFailed(String message, ErrorObj errorObj);

    }


    /**
     * The tag goes to executeTask unchanged; nothing in this class reads it.
     */
    public void getBusinessTypes(int tag) {
        BaseModelInterface<EBMKInteracETransfersBusinessTypesListResponse> taskCallback = new BaseModelInterface<EBMKInteracETransfersBusinessTypesListResponse>() {
            @Override
            public void onTaskSuccess(Call<EBMKInteracETransfersBusinessTypesListResponse> call, Response<EBMKInteracETransfersBusinessTypesListResponse> response) {
                interacETransfersBusinessTypesListener.onInteracETransfersBusinessTypesListSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String message, ErrorObj errorObj) {
                interacETransfersBusinessTypesListener.onInteracETransfersBusinessTypesListFailed(message, errorObj);
            }
        };

        // Passes no map and a false simulation flag, unlike
        // EBMKInteracETransfersPaymentIdentifierModel, which forwards its caller's map and
        // simulation flag.
        Call<EBMKInteracETransfersBusinessTypesListResponse> interacETransfersBusinessTypesListResponseCall = NetworkService.getInstance().createCustomService(null, false, MobileApiInterface.class, null).getBusinessTypes();
        executeTask(tag, interacETransfersBusinessTypesListResponseCall, taskCallback, EBMKInteracETransfersBusinessTypesListResponse.class);

    }
}
