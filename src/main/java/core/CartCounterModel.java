/*
 * Sends a RequestEmpty holding only the input's extended properties, with the input's extra
 * headers merged in, and hands the call to executeTask once NetworkService supplies the api.
 * CartCounterTaskHandler routes the result to the listener.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;
import com.obledor.android.core.model.network.response.cart.ResponseCartCounter;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Asks how many transactions wait in the user's cart.
 */
public final class CartCounterModel extends BaseModel {

    /**
     * Read by CartCounterTaskHandler when the result arrives, so it must be non-null then.
     */
    public CartCounterListener listener;

    public CartCounterModel(CartCounterListener listener) {
        this.listener = listener;
    }

    public void getCartCounter(BaseInput input) {
        BaseModelInterface<ResponseCartCounter> handler = new CartCounterTaskHandler(this);
        RequestEmpty request = new RequestEmpty(input.getExtendedProperties());
        HashMap<String, String> headers = mergeHeaders(null, input.getCustomExtraHeaders());
        // false here, while the card and cheque models pass true in this position, which
        // ChangeCreditLimitTask names enableCache.
        NetworkService.getInstance().createWithCallback(headers, false, api -> {
            Call<ResponseCartCounter> call = api.getCartCounter(request);
            executeTask(input.getComponentTag(), call, handler);
        });
    }

    public interface CartCounterListener {
        void onGetCartCounterSuccess(Response<ResponseCartCounter> response);

        void onGetCartCounterFailed(String message, ErrorObj error);
    }
}
