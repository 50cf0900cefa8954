/*
 * Delivers the cheque book request result: the network task reports here, and the
 * RequestChequesTask's callback gets the full response or the failure message and ErrorObj.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.cheques.ResponseRequestCheques;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Routes the result of RequestChequesTask.requestCheques to its callback.
 */
public final class RequestChequesTaskHandler implements BaseModel.BaseModelInterface<ResponseRequestCheques> {

    public final RequestChequesTask model;

    public RequestChequesTaskHandler(RequestChequesTask model) {
        this.model = model;
    }

    @Override
    public void onTaskSuccess(Call<ResponseRequestCheques> call, Response<ResponseRequestCheques> response) {
        // callback is read from the task object when the result arrives, so it must be set by
        // then.
        model.callback.onRequestChequesSuccess(response);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        model.callback.onRequestChequesFailed(message, errorObj);
    }
}
