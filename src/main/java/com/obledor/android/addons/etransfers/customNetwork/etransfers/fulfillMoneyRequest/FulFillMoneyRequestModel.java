/*
 * Drives the fulfil-money-request calls: fetching the Interac profile, loading the request to
 * fulfil and submitting the fulfilment, each reported to one listener given at construction. Every
 * public method follows the same pattern of an anonymous BaseModelInterface callback, a Retrofit
 * call from a MobileApiInterface service, and the inherited executeTask keyed by the caller's task
 * id. Only makeFulFillMoneyRequest forwards caller headers and auth flag, while the other three
 * pass null and false. Nothing in this class orders the calls, so any sequencing, such as loading
 * a request before fulfilling it, is left to the caller.
 */
package com.obledor.android.addons.etransfers.customNetwork.etransfers.fulfillMoneyRequest;

import com.obledor.android.addons.etransfers.customNetwork.MobileApiInterface;
import com.obledor.android.addons.etransfers.request.etransfers.EBMKInteracETransfersGetProfileRequest;
import com.obledor.android.addons.etransfers.request.fulFillMoneyRequest.EBMKInteracETransfersFulfillIncomingRequest;
import com.obledor.android.addons.etransfers.request.fulFillMoneyRequest.GetFulFillMoneyRequestRequest;
import com.obledor.android.addons.etransfers.response.etransfers.EBMKInteracETransfersGetProfile;
import com.obledor.android.addons.etransfers.response.fulfillMoneyRequest.EBMKInteracETransfersFulfillIncoming;
import com.obledor.android.addons.etransfers.response.fulfillMoneyRequest.EBMKInteracETransfersGetFulfillIncoming;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class FulFillMoneyRequestModel extends BaseModel {

    /**
     * Shared by all four request methods. The listener methods receive no task id, so a caller
     * running several requests at once tells them apart only by which listener method fires.
     */
    private FulfillMoneyRequestListener fulfillMoneyRequestListener;

    public FulFillMoneyRequestModel(FulfillMoneyRequestListener fulfillMoneyRequestListener) {
        this.fulfillMoneyRequestListener = fulfillMoneyRequestListener;
    }

    /**
     * The names cross over: this method calls the service's getInteracProfile() with no body,
     * while getInteracProfile below calls getINTERACProfile(request).
     */
    public void getINTERACProfile(Integer taskId){

        BaseModelInterface<EBMKInteracETransfersGetProfile> callback = new BaseModelInterface<EBMKInteracETransfersGetProfile>() {
            @Override
            public void onTaskSuccess(Call<EBMKInteracETransfersGetProfile> call, Response<EBMKInteracETransfersGetProfile> response) {
                // Reports through the same onGetProfileSuccess as getInteracProfile, so the
                // listener cannot tell which of the two profile calls produced this result.
                fulfillMoneyRequestListener.onGetProfileSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String message, ErrorObj error) {
                fulfillMoneyRequestListener.onGetProfileFailed(message, error);
            }
        };

        Call<EBMKInteracETransfersGetProfile> requestCall = NetworkService.getInstance().createCustomService(null, false, MobileApiInterface.class, null)
                .getInteracProfile();

        executeTask(taskId, requestCall, callback, EBMKInteracETransfersGetProfile.class);

    }

    /**
     * Variant that takes a request body. It shares the callback shape, response class and listener
     * methods with getINTERACProfile and differs only in the service method and its argument.
     */
    public void getInteracProfile(Integer taskId, EBMKInteracETransfersGetProfileRequest request){

        BaseModelInterface<EBMKInteracETransfersGetProfile> callback = new BaseModelInterface<EBMKInteracETransfersGetProfile>() {
            @Override
            public void onTaskSuccess(Call<EBMKInteracETransfersGetProfile> call, Response<EBMKInteracETransfersGetProfile> response) {
                fulfillMoneyRequestListener.onGetProfileSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String message, ErrorObj error) {
                fulfillMoneyRequestListener.onGetProfileFailed(message, error);
            }
        };

        // Null headers and false auth, as in getINTERACProfile, so callers cannot change either
        // for profile lookups.
        Call<EBMKInteracETransfersGetProfile> requestCall = NetworkService.getInstance().createCustomService(null, false, MobileApiInterface.class, null)
                .getINTERACProfile(request);

        executeTask(taskId, requestCall, callback, EBMKInteracETransfersGetProfile.class);

    }

    /**
     * Loads the money request to be fulfilled. Its response type differs from the one
     * makeFulFillMoneyRequest gets back, and each has its own listener pair.
     */
    public void getFulFillMoneyRequest(Integer taskId, GetFulFillMoneyRequestRequest request){
        BaseModelInterface<EBMKInteracETransfersGetFulfillIncoming> callback = new BaseModelInterface<EBMKInteracETransfersGetFulfillIncoming>() {
            @Override
            public void onTaskSuccess(Call<EBMKInteracETransfersGetFulfillIncoming> call, Response<EBMKInteracETransfersGetFulfillIncoming> response) {
                fulfillMoneyRequestListener.onGetFulFillMoneyRequestSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String message, ErrorObj error) {
                fulfillMoneyRequestListener.onGetFulFillMoneyRequestFailed(message, error);
            }
        };

        Call<EBMKInteracETransfersGetFulfillIncoming> requestCall = NetworkService.getInstance().createCustomService(null, false, MobileApiInterface.class, null)
                .getFulfillMoneyRequest(request);

        executeTask(taskId, requestCall, callback, EBMKInteracETransfersGetFulfillIncoming.class);
    }

    /**
     * The only method here whose headers and auth flag come from the caller; both are passed
     * unchanged to createCustomService.
     */
    public void makeFulFillMoneyRequest(Integer taskId, boolean authEnabled,
                                        HashMap<String, String> customHeaders, EBMKInteracETransfersFulfillIncomingRequest request){

        BaseModelInterface<EBMKInteracETransfersFulfillIncoming> callback = new BaseModelInterface<EBMKInteracETransfersFulfillIncoming>() {
            @Override
            public void onTaskSuccess(Call<EBMKInteracETransfersFulfillIncoming> call, Response<EBMKInteracETransfersFulfillIncoming> response) {
                // Forwards the body as received, with no unwrapping, like the other three methods
                // in this class.
                fulfillMoneyRequestListener.onFulFillMoneyRequestSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String message, ErrorObj error) {
                fulfillMoneyRequestListener.onFulFillMoneyRequestFailed(message, error);
            }
        };

        Call<EBMKInteracETransfersFulfillIncoming> requestCall = NetworkService.getInstance().createCustomService(customHeaders, authEnabled, MobileApiInterface.class, null)
                .doFulfillMoneyRequest(request);

        executeTask(taskId, requestCall, callback, EBMKInteracETransfersFulfillIncoming.class);

    }

    /**
     * Three success/failure pairs cover the four methods (profile, get request and fulfil), with
     * both profile methods sharing the first pair.
     */
    public interface FulfillMoneyRequestListener{
        void onGetProfileSuccess(EBMKInteracETransfersGetProfile result);
        void onGetProfileFailed(String message, ErrorObj error);

        void onGetFulFillMoneyRequestSuccess(EBMKInteracETransfersGetFulfillIncoming result);
        void onGetFulFillMoneyRequestFailed(String message, ErrorObj error);

        void onFulFillMoneyRequestSuccess(EBMKInteracETransfersFulfillIncoming result);
        void onFulFillMoneyRequestFailed(String message, ErrorObj error);
    }
}
