/*
 * Sends the upload-cheque-image submission request and relays its outcome to one listener.
 * makeUploadChequeImageSubmission pairs the listener's success and failure methods with a
 * BaseModelInterface. It builds the call through doGetUploadChequeImageSubmission, on a service
 * made from the caller's headers and authentication flag, and passes the call to executeTask with
 * the response class.
 */
package com.obledor.android.addons.cheques.customNetwork;

import com.obledor.android.addons.cheques.request.EBMKUploadChequeImageSubmissionRequest;
import com.obledor.android.addons.cheques.response.EBMKUploadChequeImageSubmissionResponse;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class EBMKUploadChequeImageSubmissionModel extends BaseModel {
    /**
     * The field has the same name as the listener interface; where that name is used as a value,
     * as in the callbacks below, Java resolves it to this field.
     */
    private UploadChequeImageSubmissionListener UploadChequeImageSubmissionListener;

    public interface UploadChequeImageSubmissionListener {
        void onUploadChequeImageSubmissionSuccess(EBMKUploadChequeImageSubmissionResponse eBMKUploadChequeImageSubmissionResponse);
        void onUploadChequeImageSubmissionFailed(String message, ErrorObj error);
    }

    public EBMKUploadChequeImageSubmissionModel(UploadChequeImageSubmissionListener UploadChequeImageSubmissionListener) {
        this.UploadChequeImageSubmissionListener = UploadChequeImageSubmissionListener;
    }

    public void makeUploadChequeImageSubmission( Integer taskId, boolean addAuthenticationHeaders, HashMap<String, String> customHeaders, EBMKUploadChequeImageSubmissionRequest eBMKUploadChequeImageSubmissionRequest) {
        BaseModelInterface<EBMKUploadChequeImageSubmissionResponse> baseModelInterface = new BaseModelInterface<EBMKUploadChequeImageSubmissionResponse>() {
            @Override
            public void onTaskSuccess(Call<EBMKUploadChequeImageSubmissionResponse> call, Response<EBMKUploadChequeImageSubmissionResponse> response) {
                // Only the response body is forwarded; the listener never sees the status or the
                // headers.
                UploadChequeImageSubmissionListener.onUploadChequeImageSubmissionSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String message, ErrorObj error) {
                UploadChequeImageSubmissionListener.onUploadChequeImageSubmissionFailed(message, error);
            }
        };
        Call<EBMKUploadChequeImageSubmissionResponse> call = NetworkService
                .getInstance()
                .createCustomService(customHeaders, addAuthenticationHeaders, MobileApiInterface.class, null)
                .doGetUploadChequeImageSubmission(eBMKUploadChequeImageSubmissionRequest);
        // taskId is unboxed here, so a null value throws NullPointerException before executeTask
        // runs.
        executeTask(taskId.intValue(), call, baseModelInterface, EBMKUploadChequeImageSubmissionResponse.class);
    }

}
