/*
 * Sends a cart checkout request and reports the outcome to the callback given at construction.
 * checkout builds the request body from the input and merges the caller's headers with the input's
 * extra headers. Once NetworkService supplies a service, it runs the call under the input's
 * component tag with a CartCheckoutListener, which routes the result back through this model.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.cart.CartCheckoutPresenterInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.cart.RequestCartProcess;
import com.obledor.android.core.model.network.response.cart.ResponseCartProcess;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public final class CartCheckoutModel extends BaseModel {

    /**
     * The only place the result arrives; the listener reaches it through this model.
     */
    public final CartCheckoutCallback callback;

    public CartCheckoutModel(CartCheckoutCallback callback) {
        this.callback = callback;
    }

    public final void checkout(HashMap<String, String> headers, final CartCheckoutPresenterInput input) {
        BaseModelInterface<ResponseCartProcess> listener = new CartCheckoutListener(this);
        RequestCartProcess request = new RequestCartProcess(input.getExtendedProperties(), input.getCartTransaction());
        // The caller's headers are the base map here, whereas the other models in this package
        // pass null and use only the input's extra headers.
        HashMap<String, String> map = BaseModel.mergeHeaders(headers, input.getCustomExtraHeaders());

        NetworkService.getInstance().createWithCallback(map, false, networkService -> {
            Call<ResponseCartProcess> call = networkService.processCartCheckout(request);
            executeTask(input.getComponentTag(), call, listener);
        });
    }

    public interface CartCheckoutCallback {

        void onCartCheckoutSuccess(Response<ResponseCartProcess> response);

        void onCartCheckoutFailed(String tag, ErrorObj error);
    }
}
