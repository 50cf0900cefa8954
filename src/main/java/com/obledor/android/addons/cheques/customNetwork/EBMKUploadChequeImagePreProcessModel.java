/*
 * Sends one upload-cheque-image pre-process request and relays the result to the listener passed
 * to the constructor. makeUploadChequeImage wraps the listener's two callbacks in a
 * BaseModelInterface. It builds the Retrofit call through the doGetUploadChequeImagePreProcess
 * endpoint, on a service created with the caller's headers and authentication flag, and hands both
 * to executeTask.
 */
package com.obledor.android.addons.cheques.customNetwork;

import com.obledor.android.addons.cheques.request.EBMKUploadChequeImagePreProcessRequest;
import com.obledor.android.addons.cheques.response.EBMKUploadChequeImagePreProcessResponse;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class EBMKUploadChequeImagePreProcessModel extends BaseModel {

    private UploadChequeImageModelListener uploadChequeImageModelListener;

    /**
     * The listener and its callbacks are named for a plain upload, yet the success callback
     * receives the pre-process response type.
     */
    public interface UploadChequeImageModelListener {
        void onUploadChequeImageSuccess(EBMKUploadChequeImagePreProcessResponse eBMKUploadChequeImageResponse);
        void onUploadChequeImageFailed(String message, ErrorObj error);
    }

    public EBMKUploadChequeImagePreProcessModel(UploadChequeImageModelListener uploadChequeImageModelListener) {
        this.uploadChequeImageModelListener = uploadChequeImageModelListener;
    }

    public void makeUploadChequeImage( Integer taskId, boolean addAuthenticationHeaders, HashMap<String, String> customHeaders, EBMKUploadChequeImagePreProcessRequest eBMKUploadChequeImageRequest) {
        BaseModelInterface<EBMKUploadChequeImagePreProcessResponse> baseModelInterface = new BaseModelInterface<EBMKUploadChequeImagePreProcessResponse>() {
            @Override
            public void onTaskSuccess(Call<EBMKUploadChequeImagePreProcessResponse> call, Response<EBMKUploadChequeImagePreProcessResponse> response) {
                // Only the body goes to the listener; the Call and the rest of the Response are
                // dropped here.
                uploadChequeImageModelListener.onUploadChequeImageSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String message, ErrorObj error) {
                // The failure message and ErrorObj pass through unchanged from BaseModel.
                uploadChequeImageModelListener.onUploadChequeImageFailed(message, error);
            }
        };
        Call<EBMKUploadChequeImagePreProcessResponse> call = NetworkService
                .getInstance()
                .createCustomService(customHeaders, addAuthenticationHeaders, MobileApiInterface.class, null)
                .doGetUploadChequeImagePreProcess(eBMKUploadChequeImageRequest);
        // A null taskId throws NullPointerException on unboxing, so no request runs and neither
        // callback fires.
        executeTask(taskId.intValue(), call, baseModelInterface, EBMKUploadChequeImagePreProcessResponse.class);
    }
}
