/*
 * Forwards the result of CurrenciesModel.fetchCurrencies to the model's callback. The Response or
 * the failure message and ErrorObj are passed on without change.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.currencies.ResponseCurrencies;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Routes the result of CurrenciesModel.fetchCurrencies to its callback.
 */
public final class CurrenciesTaskHandler implements BaseModel.BaseModelInterface<ResponseCurrencies> {

    public final CurrenciesModel model;

    public CurrenciesTaskHandler(CurrenciesModel model) {
        this.model = model;
    }

    @Override
    public void onTaskSuccess(Call<ResponseCurrencies> call, Response<ResponseCurrencies> response) {
        // callback is set by CurrenciesModel's only constructor and read here at call time.
        model.callback.onGetCurrenciesSuccess(response);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        model.callback.onGetCurrenciesFailed(message, errorObj);
    }
}
