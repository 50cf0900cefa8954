/*
 * Forwards the customer interest-rates outcome as it is: the whole Response on success, ignoring
 * the Call, or the message and ErrorObj on failure.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.savingProducts.ResponseCustomerInterestRates;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Routes the results of InterestRatesModel's request to its listener.
 */
public final class InterestRatesTaskHandler implements BaseModel.BaseModelInterface<ResponseCustomerInterestRates> {

    /**
     * The model's listener field is read only when a result arrives, so its value at that moment
     * receives the callback; if it is null, the call throws.
     */
    public final InterestRatesModel model;

    public InterestRatesTaskHandler(InterestRatesModel model) {
        this.model = model;
    }

    @Override
    public void onTaskSuccess(Call<ResponseCustomerInterestRates> call, Response<ResponseCustomerInterestRates> response) {
        model.listener.onGetInterestRatesSuccess(response);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        model.listener.onGetInterestRatesFailed(message, errorObj);
    }
}
