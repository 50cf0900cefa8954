/*
 * Sends a transfer request and relays its outcome. execute builds the request from the input and
 * merges the caller's headers with the input's custom ones. Once NetworkService supplies the API,
 * it starts the call through BaseModel's executeTask with this object as the listener, so the
 * result comes back to onTaskSuccess or onTaskFailed, which forward it to the callback.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.transfers.OwnAccountTransferInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.transfer.RequestOwnAccountTransfer;
import com.obledor.android.core.model.network.response.transfer.ResponseGenericTransfer;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * A transfer between two accounts of the bank. The headers say whether it is executed, added to
 * the cart or kept to be sent later.
 */
public final class OwnAccountTransferExecutionModel extends BaseModel implements BaseModel.BaseModelInterface<ResponseGenericTransfer> {

    /**
     * This is read only when a result arrives, so replacing it sends a pending call's result to
     * the new callback; a null callback throws at that point.
     */
    public OwnAccountTransferCallback callback;

    public OwnAccountTransferExecutionModel(OwnAccountTransferCallback callback) {
        this.callback = callback;
    }

    public void execute(HashMap<String, String> extraHeaders, OwnAccountTransferInput input) {
        RequestOwnAccountTransfer request = new RequestOwnAccountTransfer(input);
        HashMap<String, String> headers = mergeHeaders(extraHeaders, input.getCustomExtraHeaders());
        // The call is created inside the callback, so it happens only once the API is supplied.
        NetworkService.getInstance().createWithCallback(headers, false, api -> {
            Call<ResponseGenericTransfer> call = api.ownAccountTransfer(request);
            executeTask(input.getComponentTag(), call, this);
        });
    }

    @Override
    public void onTaskSuccess(Call<ResponseGenericTransfer> call, Response<ResponseGenericTransfer> response) {
        callback.onOwnAccountTransferSuccess(response);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        callback.onOwnAccountTransferFailed(message, errorObj);
    }

    public interface OwnAccountTransferCallback {
        void onOwnAccountTransferSuccess(Response<ResponseGenericTransfer> response);

        void onOwnAccountTransferFailed(String message, ErrorObj error);
    }
}
