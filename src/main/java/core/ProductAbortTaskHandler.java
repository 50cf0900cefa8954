/*
 * Delivers the result of giving up a started product subscription: the network task reports here,
 * and the model's abortListener gets either the ResponseGeneric response or the failure message
 * and ErrorObj.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Routes the result of ProductSubscriptionModel.abortProduct to its abortListener.
 */
public final class ProductAbortTaskHandler implements BaseModel.BaseModelInterface<ResponseGeneric> {

    public final ProductSubscriptionModel model;

    public ProductAbortTaskHandler(ProductSubscriptionModel model) {
        this.model = model;
    }

    @Override
    public void onTaskSuccess(Call<ResponseGeneric> call, Response<ResponseGeneric> response) {
        // abortListener is a public, non-final field on the model, read now, so reassigning it
        // before the answer arrives changes who hears it.
        model.abortListener.onProductAbortSuccess(response);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        model.abortListener.onProductAbortFailed(message, errorObj);
    }
}
