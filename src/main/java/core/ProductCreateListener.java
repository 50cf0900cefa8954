/*
 * Delivers the result of creating a product: the network task reports to this object, which
 * forwards the whole Retrofit response, or the failure message and ErrorObj, to the
 * ProductCreateModel's callback.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.productSubscription.ResponseProductCreate;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Routes the results of ProductCreateModel's request to its callback.
 */
public final class ProductCreateListener implements BaseModel.BaseModelInterface<ResponseProductCreate> {

    public final ProductCreateModel model;

    public ProductCreateListener(ProductCreateModel model) {
        this.model = model;
    }

    @Override
    public void onTaskSuccess(Call<ResponseProductCreate> call, Response<ResponseProductCreate> response) {
        // The Call argument is ignored; only the response reaches the callback, which is read from
        // the model at delivery time.
        model.callback.onProductCreateSuccess(response);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        model.callback.onProductCreateFailed(message, errorObj);
    }
}
