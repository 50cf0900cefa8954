/*
 * Sends one create request for a stop AFT and reports the outcome to the single listener given at
 * construction. makeCreateStopAFT builds a callback, gets the call from a custom
 * MobileApiInterface service, and hands both to the inherited executeTask under the caller's
 * component tag.
 */
package com.obledor.android.addons.transfers.customNetwork.aft;

import com.obledor.android.addons.transfers.customNetwork.MobileApiInterface;
import com.obledor.android.addons.transfers.request.aft.EBMKCreateStopAFTRequest;
import com.obledor.android.addons.transfers.response.aft.EBMKCreateStopAFT;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class CreateStopAFTModel extends BaseModel {

    /**
     * Both callbacks call this listener directly, so it must be non-null before any request
     * finishes.
     */
    private CreateStopAFTModelListener createStopAFTModelListener;

    public CreateStopAFTModel(CreateStopAFTModelListener modelListener) {
        this.createStopAFTModelListener = modelListener;
    }

    public void makeCreateStopAFT(Integer componentTag, boolean isSimulation, HashMap<String, String> extraHeaders, EBMKCreateStopAFTRequest ebmkCreateStopAFTRequest) {
        BaseModelInterface<EBMKCreateStopAFT> callback = new BaseModelInterface<EBMKCreateStopAFT>() {
            @Override
            public void onTaskSuccess(Call<EBMKCreateStopAFT> call, Response<EBMKCreateStopAFT> response) {
                // Only the parsed body reaches the listener; the Call and Response objects are
                // dropped here.
                createStopAFTModelListener.onCreateStopAFTSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String tag, ErrorObj error) {
                createStopAFTModelListener.onCreateStopAFTFailed(tag, error);
            }
        };

        // The caller's headers and simulation flag go to the service factory unchanged, and the
        // last argument is null.
        Call<EBMKCreateStopAFT> call = NetworkService.getInstance()
                .createCustomService(extraHeaders, isSimulation, MobileApiInterface.class, null)
                .doCreateAFT(ebmkCreateStopAFTRequest);
        executeTask(componentTag, call, callback, EBMKCreateStopAFT.class);
    }

    public interface CreateStopAFTModelListener {

        void onCreateStopAFTSuccess(EBMKCreateStopAFT ebmkCreateStopAFT);

        void onCreateStopAFTFailed(String errorCode, ErrorObj errorObj);
    }
}
