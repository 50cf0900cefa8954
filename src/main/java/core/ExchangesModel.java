/*
 * Fetches exchange rates for a base currency on a quote date, with the quote currency and quote
 * type taken from the input. getExchanges builds a RequestExchanges and merges the input's extra
 * headers. It queues the call through executeTask once NetworkService supplies the api.
 * ExchangesTaskHandler then reports the outcome to the callback field.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.exchanges.ExchangesInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.exchanges.RequestExchanges;
import com.obledor.android.core.model.network.response.exchanges.ResponseExchanges;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The exchange rates of a base currency on a date.
 */
public final class ExchangesModel extends BaseModel {

    /**
     * Read by ExchangesTaskHandler when the request ends; public and not final, so it can be
     * replaced in between.
     */
    public ExchangesCallback callback;

    public ExchangesModel(ExchangesCallback callback) {
        this.callback = callback;
    }

    public void getExchanges(ExchangesInput input) {
        BaseModelInterface<ResponseExchanges> handler = new ExchangesTaskHandler(this);
        // The four values are passed on from the input without checks, in the order base currency,
        // quote date, quote currency, quote type.
        RequestExchanges request = new RequestExchanges(input.getExtendedProperties(), input.getCurrencyBase(), input.getCotationDate(), input.getCurrencyCotation(), input.getCotationType());
        HashMap<String, String> headers = mergeHeaders(null, input.getCustomExtraHeaders());
        // Passes true as the flag, as the other read-only requests such as CustomerImageModel do.
        NetworkService.getInstance().createWithCallback(headers, true, api -> {
            Call<ResponseExchanges> call = api.getExchanges(request);
            executeTask(input.getComponentTag(), call, handler);
        });
    }

    public interface ExchangesCallback {
        void onGetExchangesSuccess(Response<ResponseExchanges> response);

        void onGetExchangesFailed(String message, ErrorObj error);
    }
}
