/*
 * Despite its name this is the task handler, not a listener: it passes a cart checkout task's
 * Response, or its message and ErrorObj, on to CartCheckoutModel's callback.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.cart.ResponseCartProcess;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Routes the results of CartCheckoutModel's request to its callback.
 */
public final class CartCheckoutListener implements BaseModel.BaseModelInterface<ResponseCartProcess> {

    /**
     * CartCheckoutModel.callback is read on each result and must be set by then.
     */
    public final CartCheckoutModel model;

    public CartCheckoutListener(CartCheckoutModel model) {
        this.model = model;
    }

    @Override
    public void onTaskSuccess(Call<ResponseCartProcess> call, Response<ResponseCartProcess> response) {
        model.callback.onCartCheckoutSuccess(response);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        model.callback.onCartCheckoutFailed(message, errorObj);
    }
}
