/*
 * Fetches the detail of one operation. getOperationDetails builds the request from the operation
 * id and gets the API from NetworkService. It runs the call through executeTask with a new
 * OperationDetailCallback bound to this host.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.operations.RequestOperationDetail;
import com.obledor.android.core.model.network.response.operations.ResponseOperationDetail;

import retrofit2.Response;

/**
 * The operations the user carried out, as the server keeps them: an operation's detail is told
 * to the listener (through OperationDetailCallback).
 */
public final class OperationsHost extends BaseModel {

    /**
     * Final, unlike the listener fields of the other models here, so it stays fixed for the life
     * of the host.
     */
    public final OperationsListener listener;

    public OperationsHost(OperationsListener listener) {
        this.listener = listener;
    }

    public void getOperationDetails(Integer componentTag, String operationId) {
        RequestOperationDetail request = new RequestOperationDetail(null, operationId, false);
        // Passes null for the headers and for the request's extended properties, and takes the
        // component tag directly rather than from an input.
        NetworkService.getInstance().createWithCallback(null, false, api -> executeTask(componentTag, api.getOperationDetail(request), new OperationDetailCallback(this)));
    }

    public interface OperationsListener {
        void onGetOperationDetailsSuccess(Response<ResponseOperationDetail> response);

        void onGetOperationDetailsFailed(String message, ErrorObj error);
    }
}
