/*
 * Loads the customer's products, filtered by the product types in the input. loadProducts builds
 * the request, merges the input's custom headers and, once NetworkService supplies an API
 * instance, runs the call with a ProductsTaskHandler, which passes the full response or the
 * failure to callback. The caller chooses caching per call.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.products.ProductsInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.customerProducts.RequestCustomerProducts;
import com.obledor.android.core.model.network.response.customerProducts.ResponseCustomerProducts;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The customer's products (accounts, cards, loans...), for the product lists and choosers.
 */
public final class ProductsModel extends BaseModel {

    /**
     * Public and non-final; ProductsTaskHandler reads it at delivery time, so reassigning it
     * before the response arrives changes who is told.
     */
    public ProductsModelCallback callback;

    public ProductsModel(ProductsModelCallback callback) {
        this.callback = callback;
    }

    /**
     * Does nothing beyond delegating to loadProducts with the same arguments.
     */
    public void requestProducts(boolean enableCache, ProductsInput input) {
        loadProducts(enableCache, input);
    }

    public void loadProducts(boolean enableCache, ProductsInput input) {
        // A new handler for each call, so several requests in flight all report to the same
        // callback field.
        BaseModelInterface<ResponseCustomerProducts> handler = new ProductsTaskHandler(this);
        RequestCustomerProducts request = new RequestCustomerProducts(input.getExtendedProperties(), input.getProductTypes());
        HashMap<String, String> headers = mergeHeaders(null, input.getCustomExtraHeaders());
        // enableCache goes straight to NetworkService; ProductsModel is the only model here where
        // the caller chooses this value.
        NetworkService.getInstance().createWithCallback(headers, enableCache, api -> {
            Call<ResponseCustomerProducts> call = api.getCustomerProducts(request);
            executeTask(input.getComponentTag(), call, handler);
        });
    }

    public interface ProductsModelCallback {
        void onGetProductsSuccess(Response<ResponseCustomerProducts> response);

        void onGetProductsFailed(String message, ErrorObj error);
    }
}
