/*
 * Passes a cart counter task's Response, or its message and ErrorObj, straight to
 * CartCounterModel's listener.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.cart.ResponseCartCounter;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Routes the result of CartCounterModel.getCartCounter to its listener.
 */
public final class CartCounterTaskHandler implements BaseModel.BaseModelInterface<ResponseCartCounter> {

    /**
     * The model is kept instead of the listener, so a reassigned listener is the one called.
     */
    public final CartCounterModel model;

    public CartCounterTaskHandler(CartCounterModel model) {
        this.model = model;
    }

    @Override
    public void onTaskSuccess(Call<ResponseCartCounter> call, Response<ResponseCartCounter> response) {
        // The Response goes on without inspection; its status and body are left for the listener
        // to read.
        model.listener.onGetCartCounterSuccess(response);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        model.listener.onGetCartCounterFailed(message, errorObj);
    }
}
