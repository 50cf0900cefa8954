/*
 * Runs three stop AFT requests (listing, loading one detail, and cancelling) and routes each
 * outcome to its own pair of methods on one shared listener. Each public method builds an
 * anonymous callback, gets a call from a custom MobileApiInterface service, and passes both to the
 * inherited executeTask with the caller's component tag. The requests do not depend on each other,
 * and the listener is the only state kept between them.
 */
package com.obledor.android.addons.transfers.customNetwork.aft;

import com.obledor.android.addons.transfers.customNetwork.MobileApiInterface;
import com.obledor.android.addons.transfers.request.aft.EBMKCancelStopAFTRequest;
import com.obledor.android.addons.transfers.request.aft.EBMKGetStopAFTsRequest;
import com.obledor.android.addons.transfers.request.aft.EBMKStopAFTDetailRequest;
import com.obledor.android.addons.transfers.response.aft.EBMKCancelStopAFT;
import com.obledor.android.addons.transfers.response.aft.EBMKGetStopAFTs;
import com.obledor.android.addons.transfers.response.aft.EBMKStopAFTDetail;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class StopAFTListModel extends BaseModel {

    /**
     * This listener is shared by all three requests, and each callback reads it when its request
     * finishes, so it must be set at construction.
     */
    private StopAFTModelListener stopAFTModelListener;

    public StopAFTListModel(StopAFTModelListener modelListener) {
        this.stopAFTModelListener = modelListener;

    }

    public void getStopAFT(int componentTag, EBMKGetStopAFTsRequest ebmkGetStopAFTsRequest) {

        // Success and failure go to the list-specific listener methods, and the task's error tag
        // becomes the listener's errorCode.
        BaseModelInterface<EBMKGetStopAFTs> callback = new BaseModelInterface<EBMKGetStopAFTs>() {
            @Override
            public void onTaskSuccess(Call<EBMKGetStopAFTs> call, Response<EBMKGetStopAFTs> response) {
                stopAFTModelListener.onGetStopAFTSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String tag, ErrorObj error) {
                stopAFTModelListener.onGetStopAFTFailed(tag, error);
            }
        };

        // The list request passes null in place of extra headers and a false simulation flag, so
        // callers cannot add headers to it.
        Call<EBMKGetStopAFTs> call = NetworkService.getInstance()
                .createCustomService(null, false, MobileApiInterface.class, null)
                .getAFTList(ebmkGetStopAFTsRequest);

        executeTask(componentTag, call, callback, EBMKGetStopAFTs.class);
    }

    public void getStopAFTsDetails(int componentTag, EBMKStopAFTDetailRequest ebmkStopAFTDetailRequest) {

        BaseModelInterface<EBMKStopAFTDetail> callback = new BaseModelInterface<EBMKStopAFTDetail>() {
            @Override
            public void onTaskSuccess(Call<EBMKStopAFTDetail> call, Response<EBMKStopAFTDetail> response) {
                stopAFTModelListener.onGetStopAFTDetailSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String tag, ErrorObj error) {
                stopAFTModelListener.onGetStopAFTDetailFailed(tag, error);
            }
        };

        // This request passes a new empty header map, not null, and keeps simulation false.
        Call<EBMKStopAFTDetail> call = NetworkService.getInstance()
                .createCustomService(new HashMap<String, String>(), false, MobileApiInterface.class, null)
                .getAFTDetail(ebmkStopAFTDetailRequest);
        executeTask(componentTag, call, callback, EBMKStopAFTDetail.class);
    }

    /**
     * Only the cancel request takes caller headers and a simulation flag, and it passes them to
     * the service factory unchanged.
     */
    public void makeCancelStopAFT(Integer componentTag, boolean isSimulation, HashMap<String, String> extraHeaders, EBMKCancelStopAFTRequest ebmkCancelStopAFTRequest) {
        BaseModelInterface<EBMKCancelStopAFT> callback = new BaseModelInterface<EBMKCancelStopAFT>() {
            @Override
            public void onTaskSuccess(Call<EBMKCancelStopAFT> call, Response<EBMKCancelStopAFT> response) {
                stopAFTModelListener.onCancelStopAFTSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String tag, ErrorObj error) {
                stopAFTModelListener.onCancelStopAFTFailed(tag, error);
            }
        };

        Call<EBMKCancelStopAFT> call = NetworkService.getInstance()
                .createCustomService(extraHeaders, isSimulation, MobileApiInterface.class, null)
                .doCancelAFT(ebmkCancelStopAFTRequest);
        executeTask(componentTag, call, callback, EBMKCancelStopAFT.class);
    }


    /**
     * Implementers get one success and one failure method for each request kind, and only the
     * response body reaches them.
     */
    public interface StopAFTModelListener {

        void onGetStopAFTSuccess(EBMKGetStopAFTs response);

        void onGetStopAFTFailed(String errorCode, ErrorObj errorObj);

        void onGetStopAFTDetailSuccess(EBMKStopAFTDetail ebmkStopAFTDetail);

        void onGetStopAFTDetailFailed(String errorCode, ErrorObj errorObj);

        void onCancelStopAFTSuccess(EBMKCancelStopAFT ebmkCancelStopAFT);

        void onCancelStopAFTFailed(String errorCode, ErrorObj errorObj);

    }

}
