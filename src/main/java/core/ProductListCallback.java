/*
 * Forwards product list results to the listener of its ProductListPresenter and makes every
 * failure carry an ErrorObj. A failure without one, or a success with no body, becomes a generic
 * error with code "8" and the localized generic server error text, whose message is also passed as
 * the first argument.
 */
package core;

import com.obledor.android.core.CoreApplicationClass;
import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.productSubscription.ResponseProductListProducts;

import retrofit2.Call;
import retrofit2.Response;

public final class ProductListCallback implements BaseModel.BaseModelInterface<ResponseProductListProducts> {

    public final ProductListPresenter presenter;

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        // With an ErrorObj, its own message is sent and the message argument is ignored.
        if (errorObj != null) {
            presenter.listener.onProductListProductsFailed(errorObj.getMessage(), errorObj);
        } else {
            ErrorObj error = new ErrorObj("8", null,
                    CoreApplicationClass.getInstance().getContext().getString(R.string.error_generic_server_error_message), null, false);
            presenter.listener.onProductListProductsFailed(error.getMessage(), error);
        }
    }

    @Override
    public void onTaskSuccess(Call<ResponseProductListProducts> call, Response<ResponseProductListProducts> response) {
        // A null body is reported as a failure, so the success callback only ever gets a response
        // with a body.
        if (response.body() != null) {
            presenter.listener.onProductListProductsSuccess(response);
        } else {
            ErrorObj error = new ErrorObj("8", null,
                    CoreApplicationClass.getInstance().getContext().getString(R.string.error_generic_server_error_message), null, false);
            presenter.listener.onProductListProductsFailed(error.getMessage(), error);
        }
    }

    public ProductListCallback(ProductListPresenter presenter) {
        this.presenter = presenter;
    }
}
