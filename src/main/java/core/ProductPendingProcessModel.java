/*
 * Fetches the product subscriptions the customer has not finished, one page at a time.
 * requestPendingProcesses builds the request from the input's product ids, page size and number,
 * and ordering, merges the caller's extra headers with the input's own, then runs the call once
 * NetworkService supplies an API instance. The result goes to ProductPendingProcessTaskHandler,
 * which hands only the response body to listener.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.productSubscription.ProductPendingProcessesInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.productSubscription.RequestProductPendingProcesses;
import com.obledor.android.core.model.network.response.productSubscription.ResponseProductPendingProcess;

import java.util.HashMap;

import retrofit2.Call;

/**
 * The product subscriptions the customer started and has not finished. The listener gets the
 * response body through ProductPendingProcessTaskHandler.
 */
public final class ProductPendingProcessModel extends BaseModel {

    public final ProductPendingProcessModelCallback listener;

    public ProductPendingProcessModel(ProductPendingProcessModelCallback listener) {
        this.listener = listener;
    }

    public void requestPendingProcesses(ProductPendingProcessesInput input, HashMap<String, String> extraHeaders) {
        // Both handler and request are built before the network callback, so the input's ids,
        // paging and ordering are read at call time and later changes to the input do not reach
        // this request.
        BaseModelInterface<ResponseProductPendingProcess> handler = new ProductPendingProcessTaskHandler(this);
        RequestProductPendingProcesses request = new RequestProductPendingProcesses(input.getExtendedProperties(), input.getProductIds(),
                input.getPageSize(), input.getPageNumber(), input.getOrderBy(), input.getOrderDescending());
        // Unlike most models here, the first mergeHeaders argument is caller-supplied rather than
        // null, so per-call headers can be added alongside the input's.
        HashMap<String, String> headers = mergeHeaders(extraHeaders, input.getCustomExtraHeaders());
        // false is passed where ProductsModel passes its enableCache flag.
        NetworkService.getInstance().createWithCallback(headers, false, api -> {
            Call<ResponseProductPendingProcess> call = api.getProductPendingProcesses(request);
            executeTask(input.getComponentTag(), call, handler);
        });
    }

    public interface ProductPendingProcessModelCallback {
        void onProductPendingProcessSuccess(ResponseProductPendingProcess response);

        void onProductPendingProcessFailed(String message, ErrorObj error);
    }
}
