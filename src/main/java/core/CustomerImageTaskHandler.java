/*
 * Forwards the outcome of CustomerImageModel.loadCustomerImage to that model's callback without
 * looking at the response.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseBase64;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Routes the result of CustomerImageModel.loadCustomerImage to its callback.
 */
public final class CustomerImageTaskHandler implements BaseModel.BaseModelInterface<ResponseBase64> {

    /**
     * The model's callback field is read when each result arrives, not when this handler is built,
     * so a replaced callback is the one called.
     */
    public final CustomerImageModel model;

    public CustomerImageTaskHandler(CustomerImageModel model) {
        this.model = model;
    }

    @Override
    public void onTaskSuccess(Call<ResponseBase64> call, Response<ResponseBase64> response) {
        model.callback.onCustomerImageSuccess(response);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        model.callback.onCustomerImageFailed(message, errorObj);
    }
}
