/*
 * Requests customer interest rates for a product and component and reports the outcome through
 * InterestRatesListener. getInterestRates creates a new InterestRatesTaskHandler and stores it in
 * ratesTaskHandler before building the request. Inside the NetworkService callback it runs the
 * call with that handler.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.savingConstitution.InterestRatesInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.savingProducts.RequestCustomerInterestRates;
import com.obledor.android.core.model.network.response.savingProducts.ResponseCustomerInterestRates;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public final class InterestRatesModel extends BaseModel {

    public final InterestRatesListener listener;
    /**
     * Replaced on each getInterestRates call; the callback lambda reads this field when it runs,
     * not when it is created, so it uses whichever handler was stored last.
     */
    public InterestRatesTaskHandler ratesTaskHandler;

    public interface InterestRatesListener {
        void onGetInterestRatesSuccess(Response<ResponseCustomerInterestRates> response);

        void onGetInterestRatesFailed(String errorMessage, ErrorObj errorObj);
    }

    public InterestRatesModel(InterestRatesListener listener) {
        this.listener = listener;
    }

    public final void getInterestRates(final InterestRatesInput input) {
        ratesTaskHandler = new InterestRatesTaskHandler(this);

        final RequestCustomerInterestRates request = new RequestCustomerInterestRates(
                input.getExtendedProperties(),
                input.getProduct(),
                input.getComponent()
        );

        HashMap<String, String> customHeaders = a(null, input.getCustomExtraHeaders());

        // Passes true to createWithCallback, as ContactsModel does.
        NetworkService.getInstance().createWithCallback(customHeaders, true, api -> {
            Call<ResponseCustomerInterestRates> call = api.a(request);
            executeTask(input.getComponentTag(), call, ratesTaskHandler);
        });
    }
}
