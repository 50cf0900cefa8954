/*
 * Forwards the pending processes result to the ProductPendingProcessModel's listener. Unlike the
 * other handlers here, it passes only the response body on success, so the status code and headers
 * do not reach the listener; a failure passes its message and ErrorObj unchanged.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.productSubscription.ResponseProductPendingProcess;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Routes the pending processes to ProductPendingProcessModel's listener, which takes the body.
 */
public final class ProductPendingProcessTaskHandler implements BaseModel.BaseModelInterface<ResponseProductPendingProcess> {

    public final ProductPendingProcessModel model;

    public ProductPendingProcessTaskHandler(ProductPendingProcessModel model) {
        this.model = model;
    }

    @Override
    public void onTaskSuccess(Call<ResponseProductPendingProcess> call, Response<ResponseProductPendingProcess> response) {
        // Retrofit's body() is null for an unsuccessful or empty response, so the listener must
        // accept null here.
        model.listener.onProductPendingProcessSuccess(response.body());
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        model.listener.onProductPendingProcessFailed(message, errorObj);
    }
}
