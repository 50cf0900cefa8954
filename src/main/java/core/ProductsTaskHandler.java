/*
 * Delivers the customer products result: the network task reports here, and the ProductsModel's
 * callback gets either the full response or the failure message and ErrorObj.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.customerProducts.ResponseCustomerProducts;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Routes the result of ProductsModel.loadProducts to its callback.
 */
public final class ProductsTaskHandler implements BaseModel.BaseModelInterface<ResponseCustomerProducts> {

    public final ProductsModel model;

    public ProductsTaskHandler(ProductsModel model) {
        this.model = model;
    }

    @Override
    public void onTaskSuccess(Call<ResponseCustomerProducts> call, Response<ResponseCustomerProducts> response) {
        // callback is read from the model when the result arrives, so it must be set by then.
        model.callback.onGetProductsSuccess(response);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        model.callback.onGetProductsFailed(message, errorObj);
    }
}
