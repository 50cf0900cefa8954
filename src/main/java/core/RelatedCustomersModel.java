/*
 * Fetches related customers, and the model serves as its own network listener, so no separate
 * listener object is needed. getRelatedCustomers sends a request that carries only the input's
 * extended properties and extra headers. The result comes back through onTaskFailed or
 * onTaskSuccess, which pass it straight to the callback given at construction.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;
import com.obledor.android.core.model.network.response.cheques.ResponseRelatedCustomers;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implementing the listener interface here lets executeTask be handed this instance directly.
 */
public final class RelatedCustomersModel extends BaseModel implements BaseModel.BaseModelInterface<ResponseRelatedCustomers> {

    public final RelatedCustomersCallback callback;

    public RelatedCustomersModel(RelatedCustomersCallback callback) {
        this.callback = callback;
    }

    public final void getRelatedCustomers(final BaseInput input) {
        final RequestEmpty request = new RequestEmpty(input.getExtendedProperties());
        HashMap<String, String> headers = BaseModel.mergeHeaders(null, input.getCustomExtraHeaders());

        // The true flag passed to createWithCallback matches the one used for message types,
        // unlike the false used by the other requests here.
        NetworkService.getInstance().createWithCallback(headers, true, networkService -> {
            Call<ResponseRelatedCustomers> call = networkService.getRelatedCustomers(request);
            // This model is the listener, so the result comes back through the two overrides
            // below.
            executeTask(input.getComponentTag(), call, this);
        });
    }

    @Override
    public final void onTaskFailed(String tag, ErrorObj error) {
        this.callback.onGetRelatedCustomersFailed(tag, error);
    }

    @Override
    public final void onTaskSuccess(Call<ResponseRelatedCustomers> call, Response<ResponseRelatedCustomers> response) {
        this.callback.onGetRelatedCustomersSuccess(response);
    }

    public interface RelatedCustomersCallback {

        void onGetRelatedCustomersSuccess(Response<ResponseRelatedCustomers> response);

        void onGetRelatedCustomersFailed(String tag, ErrorObj error);
    }
}
