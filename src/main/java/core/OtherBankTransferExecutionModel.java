/*
 * Sends a transfer to another bank and reports the outcome to an OtherBankTransferCallback.
 * execute builds the request from the whole input, merges the caller's headers with the input's
 * custom headers, and gets the API from NetworkService. It runs the call through executeTask with
 * an OtherBankTransferTaskHandler, which reads this model's callback field when the result
 * arrives.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.transfers.OtherBankTransferInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.transfer.RequestOtherBankTransfer;
import com.obledor.android.core.model.network.response.transfer.ResponseGenericTransfer;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * A transfer to an account of another bank. The headers say whether it is executed, added to
 * the cart or kept to be sent later.
 */
public final class OtherBankTransferExecutionModel extends BaseModel {

    public OtherBankTransferCallback callback;

    public OtherBankTransferExecutionModel(OtherBankTransferCallback callback) {
        this.callback = callback;
    }

    public void execute(HashMap<String, String> extraHeaders, OtherBankTransferInput input) {
        BaseModelInterface<ResponseGenericTransfer> handler = new OtherBankTransferTaskHandler(this);
        RequestOtherBankTransfer request = new RequestOtherBankTransfer(input);
        // The caller's headers go first to mergeHeaders and the input's custom headers second, the
        // same order the other models use when they pass null first.
        HashMap<String, String> headers = mergeHeaders(extraHeaders, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(headers, false, api -> {
            Call<ResponseGenericTransfer> call = api.otherBankTransfer(request);
            executeTask(input.getComponentTag(), call, handler);
        });
    }

    public interface OtherBankTransferCallback {
        void onOtherBankTransferSuccess(Response<ResponseGenericTransfer> response);

        void onOtherBankTransferFailed(String message, ErrorObj error);
    }
}
