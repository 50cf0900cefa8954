/*
 * Passes operation detail results straight to the listener of its OperationsHost: success with the
 * full Retrofit response, failure with the message and ErrorObj unchanged.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.operations.ResponseOperationDetail;

import retrofit2.Call;
import retrofit2.Response;

public final class OperationDetailCallback implements BaseModel.BaseModelInterface<ResponseOperationDetail> {

    /**
     * The host's listener is read on every callback, so the listener current at response time gets
     * the result.
     */
    public final OperationsHost owner;

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        owner.listener.onGetOperationDetailsFailed(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseOperationDetail> call, Response<ResponseOperationDetail> response) {
        owner.listener.onGetOperationDetailsSuccess(response);
    }

    public OperationDetailCallback(OperationsHost host) {
        owner = host;
    }
}
