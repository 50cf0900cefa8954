/*
 * Delivers the result of taking up a started product subscription again: the network task reports
 * here, and the model's resumeListener gets the full response or the failure message and ErrorObj.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.productSubscription.ResponseProductCreate;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Routes the result of ProductSubscriptionModel.resumeProduct to its resumeListener.
 */
public final class ProductResumeTaskHandler implements BaseModel.BaseModelInterface<ResponseProductCreate> {

    public final ProductSubscriptionModel model;

    public ProductResumeTaskHandler(ProductSubscriptionModel model) {
        this.model = model;
    }

    @Override
    public void onTaskSuccess(Call<ResponseProductCreate> call, Response<ResponseProductCreate> response) {
        // Resuming answers with ResponseProductCreate, the same type a new product creation
        // returns.
        model.resumeListener.onProductResumeSuccess(response);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        model.resumeListener.onProductResumeFailed(message, errorObj);
    }
}
