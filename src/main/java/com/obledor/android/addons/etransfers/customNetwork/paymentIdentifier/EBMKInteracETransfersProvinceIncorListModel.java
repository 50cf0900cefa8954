/*
 * Fetches the list of provinces of incorporation from MobileApiInterface and reports the result to
 * the listener given to the constructor. getProvinceIncorporation pairs a callback with a Retrofit
 * call to getProvinceIncorporations and passes both to executeTask with the tag and the response
 * class. The callback forwards response.body() on success and the message with ErrorObj on
 * failure.
 */
package com.obledor.android.addons.etransfers.customNetwork.paymentIdentifier;

import com.obledor.android.addons.etransfers.customNetwork.MobileApiInterface;
import com.obledor.android.addons.etransfers.response.etransfers.paymentIdentifier.EBMKInteracETransfersProvinceIncorListResponse;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import retrofit2.Call;
import retrofit2.Response;

public class EBMKInteracETransfersProvinceIncorListModel extends BaseModel {

    /**
     * The only state this model holds; both callback branches depend on it being set.
     */
    private EBMKInteracETransfersProvinceIncorListener interacETransfersProvinceIncorListener;

    public EBMKInteracETransfersProvinceIncorListModel(EBMKInteracETransfersProvinceIncorListener interacETransfersProvinceIncorListener) {
        this.interacETransfersProvinceIncorListener = interacETransfersProvinceIncorListener;
    }

    public interface EBMKInteracETransfersProvinceIncorListener {

        void onInteracETransfersProvinceIncorListSuccess(EBMKInteracETransfersProvinceIncorListResponse interacETransfersProvinceIncorListResponse);

        void onInteracETransfersProvinceIncorListFailed(String message, ErrorObj errorObj);

    }


    /**
     * The tag is handed to executeTask unchanged.
     */
    public void getProvinceIncorporation(int tag) {
        BaseModelInterface<EBMKInteracETransfersProvinceIncorListResponse> taskCallback = new BaseModelInterface<EBMKInteracETransfersProvinceIncorListResponse>() {
            @Override
            public void onTaskSuccess(Call<EBMKInteracETransfersProvinceIncorListResponse> call, Response<EBMKInteracETransfersProvinceIncorListResponse> response) {
                interacETransfersProvinceIncorListener.onInteracETransfersProvinceIncorListSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String message, ErrorObj errorObj) {
                interacETransfersProvinceIncorListener.onInteracETransfersProvinceIncorListFailed(message, errorObj);
            }
        };

        // Sends no extra map and uses a false simulation flag, so this request has no
        // caller-specific input.
        Call<EBMKInteracETransfersProvinceIncorListResponse> interacETransfersProvinceIncorListResponseCall = NetworkService.getInstance().createCustomService(null, false, MobileApiInterface.class, null).getProvinceIncorporations();
        executeTask(tag, interacETransfersProvinceIncorListResponseCall, taskCallback, EBMKInteracETransfersProvinceIncorListResponse.class);

    }
}
