/*
 * Deletes one cart transaction and reports the outcome to a DeleteCartTransactionListener.
 * deleteCartTransaction wraps the input's extended properties and cart transaction in a
 * RequestCartProcess and merges the input's extra headers. It then obtains services from
 * NetworkService with the flag false and runs the call through executeTask, using a
 * DeleteCartTransactionCallback given this model.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.cart.CartTransactionsPresenterDeleteInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.cart.RequestCartProcess;
import com.obledor.android.core.model.network.response.cart.ResponseCartProcess;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public final class DeleteCartTransactionModel extends BaseModel {
    public final DeleteCartTransactionListener listener;

    public DeleteCartTransactionModel(DeleteCartTransactionListener listener) {
        this.listener = listener;
    }

    public final void deleteCartTransaction(CartTransactionsPresenterDeleteInput input) {
        // A new callback is created for every call, each one given this model.
        BaseModelInterface<ResponseCartProcess> callback = new DeleteCartTransactionCallback(this);

        RequestCartProcess request = new RequestCartProcess(input.getExtendedProperties(), input.getCartTransaction());
        HashMap<String, String> headers = BaseModel.mergeHeaders(null,input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(headers, false, services -> {
            Call<ResponseCartProcess> call = services.deleteCartTransaction(request);
            executeTask(input.getComponentTag(), call, callback);
        });
    }

    public interface DeleteCartTransactionListener {
        /**
         * The success method receives the raw Retrofit Response of ResponseCartProcess.
         */
        void onDeleteCartTransactionSuccess(Response<ResponseCartProcess> response);

        void onDeleteCartTransactionFailed(String message, ErrorObj error);
    }
}
