/*
 * Three list requests share one path: each public getter picks a BankingApi endpoint through a
 * lambda, request merges the input's custom headers and asks NetworkService for an API instance,
 * and the chosen call runs with this model as its own result handler. Because the model is its own
 * handler, successes and failures for every list go straight to the one listener, so a caller
 * using one instance for several lists cannot tell the answers apart by callback alone. R is the
 * response type the caller expects.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;

import java.util.HashMap;
import java.util.function.Function;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Fetches one of the customer's product lists (debit cards, prepaid cards, savings accounts) and
 * hands the answer to the listener it was made with.
 */
@SuppressWarnings("unchecked")
public final class ProductListsModel<R> extends BaseModel implements BaseModel.BaseModelInterface<R> {

    public final ProductListListener<R> listener;

    public ProductListsModel(ProductListListener<R> listener) {
        this.listener = listener;
    }

    public void getDebitCards(BaseInput input) {
        // The endpoint's Call is cast to Call<R> without a run-time check, so R must be the type
        // this endpoint returns.
        request(input, api -> (Call<R>) api.getDebitCards(new RequestEmpty(input.getExtendedProperties())));
    }

    public void getPrepaidCards(BaseInput input) {
        request(input, api -> (Call<R>) api.getPrepaidCards(new RequestEmpty(input.getExtendedProperties())));
    }

    public void getSavingsAccounts(BaseInput input) {
        request(input, api -> (Call<R>) api.getSavingsAccounts(new RequestEmpty(input.getExtendedProperties())));
    }

    /**
     * The lambda is applied only inside the NetworkService callback, so each Call is built against
     * the API instance handed over there.
     */
    private void request(BaseInput input, Function<BankingApi, Call<R>> call) {
        HashMap<String, String> headers = mergeHeaders(null, input.getCustomExtraHeaders());
        // The boolean sits where ProductsModel passes its enableCache flag; all three lists pass
        // true.
        NetworkService.getInstance().createWithCallback(headers, true, api -> executeTask(input.getComponentTag(), call.apply(api), this));
    }

    @Override
    public void onTaskSuccess(Call<R> call, Response<R> response) {
        listener.onProductListSuccess(response);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onProductListFailed(message, errorObj);
    }

    public interface ProductListListener<R> {
        void onProductListSuccess(Response<R> response);

        void onProductListFailed(String message, ErrorObj error);
    }
}
