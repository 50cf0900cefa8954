/*
 * Sends an edit of an existing money request to the mobile API and reports the result to the one
 * listener given at construction. updateRequestMoney wraps that listener in a BaseModel callback
 * and copies the caller's request into a new request object. It then builds the Retrofit call
 * through NetworkService with the caller's headers and loading flag, and hands it to executeTask
 * under the caller's task id. Success passes the response body on, and failure passes the API
 * message and error object through unchanged.
 */
package com.obledor.android.addons.etransfers.customNetwork.etransfers.requestMoney;

import com.obledor.android.addons.etransfers.customNetwork.MobileApiInterface;
import com.obledor.android.addons.etransfers.request.etransfers.requestMoney.EBMKInteracETransfersEditRequestMoneyRequest;
import com.obledor.android.addons.etransfers.response.etransfers.requestMoney.EBMKInteracETransfersEditRequestMoneyResponse;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class EditRequestMoneyModel extends BaseModel {

    /**
     * Set only by the constructor and read only from the callbacks, so a null listener goes
     * unnoticed until a result arrives.
     */
    private EditRequestMoneyModelListener requestMoneyModelListener;

    public EditRequestMoneyModel(EditRequestMoneyModelListener requestMoneyModelListener){
        this.requestMoneyModelListener = requestMoneyModelListener;
    }

    public interface EditRequestMoneyModelListener {
        void onUpdateRequestMoneySuccess(EBMKInteracETransfersEditRequestMoneyResponse result);

        void onUpdateRequestMoneyFailed(String message, ErrorObj rawErrorObj);

    }

    public void updateRequestMoney(final Integer idTask, boolean showLoad, HashMap<String,String> headers, EBMKInteracETransfersEditRequestMoneyRequest body){
        // This local has the same name as the field and hides it, which is why the callbacks below
        // reach the field through EditRequestMoneyModel.this.
        BaseModel.BaseModelInterface requestMoneyModelListener = new BaseModel.BaseModelInterface<EBMKInteracETransfersEditRequestMoneyResponse>() {

            @Override
            public void onTaskSuccess(Call<EBMKInteracETransfersEditRequestMoneyResponse> call, Response<EBMKInteracETransfersEditRequestMoneyResponse> response) {
                // The body is handed on as is, with no null check in this class.
                EditRequestMoneyModel.this.requestMoneyModelListener.onUpdateRequestMoneySuccess(response.body());
            }

            @Override
            public void onTaskFailed(String apiErrorMessage, ErrorObj apiError) {
                EditRequestMoneyModel.this.requestMoneyModelListener.onUpdateRequestMoneyFailed(apiErrorMessage, apiError);
            }
        };
        // The service gets a new object built from these four values, not the caller's instance. A
        // null body throws here, before any call is created.
        EBMKInteracETransfersEditRequestMoneyRequest newObject = new EBMKInteracETransfersEditRequestMoneyRequest(
                body.getExtendedProperties(),
                body.getCustomerId(),
                body.getTransactionId(),
                body.getItem());


        Call<EBMKInteracETransfersEditRequestMoneyResponse> call = NetworkService.getInstance()
                .createCustomService(headers, showLoad, MobileApiInterface.class, null)
                .updateRequestMoneyTransaction(newObject);
        // Nothing in this class invokes the callback built above; it is passed with the call, the
        // task id and the response class to the inherited executeTask.
        executeTask(idTask, call, requestMoneyModelListener, EBMKInteracETransfersEditRequestMoneyResponse.class);
    }
}
