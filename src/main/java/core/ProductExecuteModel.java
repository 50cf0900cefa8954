/*
 * Executes a product subscription action, sending the instance and action ids with a body and
 * documents, and reports the outcome through ProductExecuteListener. executeProduct builds the
 * request and passes the input's extra headers through a(null, ...). Inside the NetworkService
 * callback it runs the call with a ProductExecuteTaskHandler, which calls this model's listener on
 * failure or success.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.productSubscription.ProductExecuteInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.productSubscription.RequestProductExecute;
import com.obledor.android.core.model.network.response.productSubscription.ResponseProductExecute;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public final class ProductExecuteModel extends BaseModel {

    /**
     * Final and set once, so ProductExecuteTaskHandler always reaches the listener given at
     * construction.
     */
    public final ProductExecuteListener listener;

    public interface ProductExecuteListener {
        void onProductExecuteSuccess(Response<ResponseProductExecute> response);

        void onProductExecuteFailed(String errorMessage, ErrorObj errorObj);
    }

    public ProductExecuteModel(ProductExecuteListener listener) {
        this.listener = listener;
    }

    public final void executeProduct(final ProductExecuteInput input) {
        BaseModelInterface<ResponseProductExecute> bmi = new ProductExecuteTaskHandler(this);

        // Arguments are positional, so their order must follow RequestProductExecute's
        // constructor: extended properties, instance id, action id, body, documents.
        final RequestProductExecute requestProduct = new RequestProductExecute(
                input.getExtendedProperties(),
                input.getInstanceId(),
                input.getActionId(),
                input.getBody(),
                input.getDocuments()
        );

        HashMap<String, String> mCustomHeaders = a(null, input.getCustomExtraHeaders());

        // Passes false, like AliasAvailableModel; the call is created only after the API arrives
        // in the callback.
        NetworkService.getInstance().createWithCallback(mCustomHeaders, false,
                api -> {
                    Call<ResponseProductExecute> call = api.a(requestProduct);
                    executeTask(input.getComponentTag(), call, bmi);
                });
    }
}
