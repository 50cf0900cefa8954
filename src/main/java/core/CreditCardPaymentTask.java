/*
 * Sends one credit card payment. makePayment builds the request from the whole input and combines
 * the caller's headers with the input's own. Once NetworkService supplies the api, it runs the
 * call under the input's component tag. CreditCardPaymentTaskHandler then passes the outcome to
 * callback.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.creditCards.payments.CreditCardPaymentInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.creditCardPayment.RequestCreditCardPayment;
import com.obledor.android.core.model.network.response.creditCardPayment.ResponseCreditCardPayment;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Pays a credit card from an associated current account. The headers carry the transaction's
 * credentials.
 */
public final class CreditCardPaymentTask extends BaseModel {

    public CreditCardPaymentCallback callback;

    public CreditCardPaymentTask(CreditCardPaymentCallback callback) {
        this.callback = callback;
    }

    public void makePayment(HashMap<String, String> extraHeaders, CreditCardPaymentInput input) {
        BaseModelInterface<ResponseCreditCardPayment> handler = new CreditCardPaymentTaskHandler(this);
        RequestCreditCardPayment request = new RequestCreditCardPayment(input);
        // Unlike the other models here, the first argument is the caller's extraHeaders rather
        // than null, so those headers are merged with the input's.
        HashMap<String, String> headers = mergeHeaders(extraHeaders, input.getCustomExtraHeaders());
        // The second argument is false, as in manageConsents and getFavoriteDetails. The component
        // tag is read only when the lambda runs.
        NetworkService.getInstance().createWithCallback(headers, false, api -> {
            Call<ResponseCreditCardPayment> call = api.creditCardPayment(request);
            executeTask(input.getComponentTag(), call, handler);
        });
    }

    public interface CreditCardPaymentCallback {
        void onCreditCardPaymentSuccess(Response<ResponseCreditCardPayment> response);

        void onCreditCardPaymentFailed(String message, ErrorObj error);
    }
}
