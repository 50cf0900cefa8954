/*
 * Submits a same-bank transfer and handles its own result. sameBankTransfer builds the request
 * from the input and merges the caller's extended properties with the input's custom headers into
 * the extra headers. Once NetworkService supplies the endpoints, it executes the call with this
 * model as the callback. The two task methods then forward to the listener unchanged.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.transfers.SameBankTransferInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.transfer.RequestSameBankTransfer;
import com.obledor.android.core.model.network.response.transfer.ResponseGenericTransfer;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public final class SameBankTransferModel extends BaseModel implements BaseModel.BaseModelInterface<ResponseGenericTransfer> {

    public final SameBankTransferListener listener;

    public final void sameBankTransfer(HashMap<String, String> extendedProperties, SameBankTransferInput input) {
        RequestSameBankTransfer requestSameBankTransfer = new RequestSameBankTransfer(input);
        // Here the extended properties become the base of the headers, whereas the other models
        // pass null and put extended properties into the request body.
        HashMap<String, String> extraHeaders = mergeExtraHeaders(extendedProperties, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(extraHeaders, false, endpoints -> {
            Call<ResponseGenericTransfer> callEndpoint = endpoints.sameBankTransfer(requestSameBankTransfer);
            executeTask(input.getComponentTag(), callEndpoint, SameBankTransferModel.this);
        });
    }

    @Override
    public final void onTaskFailed(String tag, ErrorObj errorObj) {
        listener.onSameBankTransferFailed(tag, errorObj);
    }

    @Override
    public final void onTaskSuccess(Call<ResponseGenericTransfer> call, Response<ResponseGenericTransfer> response) {
        listener.onSameBankTransferSuccess(response);
    }

    public SameBankTransferModel(final SameBankTransferListener listener) {
        this.listener = listener;
    }

    public interface SameBankTransferListener {
        void onSameBankTransferSuccess(Response<ResponseGenericTransfer> response);

        /**
         * The first argument receives the failing task's component tag.
         */
        void onSameBankTransferFailed(String component, ErrorObj error);
    }

}
