/*
 * Fetches the currency list. fetchCurrencies builds an empty request from the input's extended
 * properties and merges its extra headers. When NetworkService supplies the api, it runs the call
 * under the input's component tag. CurrenciesTaskHandler passes the outcome to callback.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;
import com.obledor.android.core.model.network.response.currencies.ResponseCurrencies;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Lists the currencies the customer can work with.
 */
public final class CurrenciesModel extends BaseModel {

    public CurrenciesCallback callback;

    public CurrenciesModel(CurrenciesCallback callback) {
        this.callback = callback;
    }

    public void fetchCurrencies(BaseInput input) {
        BaseModelInterface<ResponseCurrencies> handler = new CurrenciesTaskHandler(this);
        // The request holds only the extended properties, so any other input fields are ignored.
        RequestEmpty request = new RequestEmpty(input.getExtendedProperties());
        HashMap<String, String> headers = mergeHeaders(null, input.getCustomExtraHeaders());
        // The second argument is true here, matching the other list fetches.
        // input.getComponentTag() is evaluated only inside the lambda.
        NetworkService.getInstance().createWithCallback(headers, true, api -> {
            Call<ResponseCurrencies> call = api.getCurrencies(request);
            executeTask(input.getComponentTag(), call, handler);
        });
    }

    public interface CurrenciesCallback {
        void onGetCurrenciesSuccess(Response<ResponseCurrencies> response);

        void onGetCurrenciesFailed(String message, ErrorObj error);
    }
}
