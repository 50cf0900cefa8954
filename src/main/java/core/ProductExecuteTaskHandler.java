/*
 * Passes the result of a product execute task to ProductExecuteModel's listener. On failure it
 * passes the cause and error object; on success it passes the response and drops the Call.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.productSubscription.ResponseProductExecute;

import retrofit2.Call;
import retrofit2.Response;

public final class ProductExecuteTaskHandler implements BaseModel.BaseModelInterface<ResponseProductExecute> {

    /**
     * Holds the model rather than the listener; the model's listener is final, so it is the one
     * given when the model was built.
     */
    public final ProductExecuteModel model;

    public ProductExecuteTaskHandler(ProductExecuteModel model) {
        this.model = model;
    }

    @Override
    public final void onTaskFailed(String failureCause, ErrorObj errorObj) {
        model.listener.onProductExecuteFailed(failureCause, errorObj);
    }

    @Override
    public final void onTaskSuccess(Call<ResponseProductExecute> call, Response<ResponseProductExecute> response) {
        model.listener.onProductExecuteSuccess(response);
    }
}
