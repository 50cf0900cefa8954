/*
 * Sends a create-product request and reports the result to the callback given at construction.
 * createProduct builds the body from the input's extended properties, product id and force flag.
 * It sends only the input's extra headers and runs the call under the input's component tag, with
 * a ProductCreateListener that routes the result back through this model.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.productSubscription.ProductCreateInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.productSubscription.RequestProductCreate;
import com.obledor.android.core.model.network.response.productSubscription.ResponseProductCreate;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public final class ProductCreateModel extends BaseModel {

    /**
     * The only place the result arrives; the listener reaches it through this model.
     */
    public final ProductCreateCallback callback;

    public ProductCreateModel(ProductCreateCallback callback) {
        this.callback = callback;
    }

    public final void createProduct(final ProductCreateInput input) {
        BaseModelInterface<ResponseProductCreate> listener = new ProductCreateListener(this);
        // The force value is passed through as given; this class does not read it.
        final RequestProductCreate request = new RequestProductCreate(input.getExtendedProperties(), input.getProductId(), input.getForce());
        HashMap<String, String> headers = BaseModel.mergeHeaders(null, input.getCustomExtraHeaders());

        NetworkService.getInstance().createWithCallback(headers, false, networkService -> {
            Call<ResponseProductCreate> call = networkService.createProduct(request);
            executeTask(input.getComponentTag(), call, listener);
        });
    }

    public interface ProductCreateCallback {

        void onProductCreateSuccess(Response<ResponseProductCreate> response);

        void onProductCreateFailed(String tag, ErrorObj error);
    }
}
