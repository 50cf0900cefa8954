/*
 * Submits a cheque book request. The request object is built from the whole input, the caller's
 * extra headers are merged with the input's own, and once NetworkService supplies an API instance
 * the call runs with a RequestChequesTaskHandler, which passes the full response or the failure to
 * callback.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.cheques.requestCheques.RequestChequesInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.cheques.RequestRequestCheques;
import com.obledor.android.core.model.network.response.cheques.ResponseRequestCheques;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Sends a cheque book request. The result goes to the callback through RequestChequesTaskHandler.
 */
public final class RequestChequesTask extends BaseModel {

    /**
     * Public and non-final; the handler reads it at delivery time, so a callback swapped in before
     * the answer arrives receives it.
     */
    public RequestChequesCallback callback;

    public RequestChequesTask(RequestChequesCallback callback) {
        this.callback = callback;
    }

    public void requestCheques(HashMap<String, String> extraHeaders, RequestChequesInput input) {
        BaseModelInterface<ResponseRequestCheques> handler = new RequestChequesTaskHandler(this);
        // The request is built from the whole input, not from chosen fields as the other models
        // here do.
        RequestRequestCheques request = new RequestRequestCheques(input);
        // Caller-supplied headers go first and the input's custom headers second; either may add
        // headers to this call.
        HashMap<String, String> headers = mergeHeaders(extraHeaders, input.getCustomExtraHeaders());
        // false is passed where ProductsModel passes its enableCache flag.
        NetworkService.getInstance().createWithCallback(headers, false, api -> {
            Call<ResponseRequestCheques> call = api.requestCheques(request);
            executeTask(input.getComponentTag(), call, handler);
        });
    }

    public interface RequestChequesCallback {
        void onRequestChequesSuccess(Response<ResponseRequestCheques> response);

        void onRequestChequesFailed(String message, ErrorObj error);
    }
}
