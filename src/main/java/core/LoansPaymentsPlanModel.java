/*
 * Sends the payment plan request for one loan account and hands the outcome to a
 * LoansPaymentsPlanListener. requestPaymentsPlan builds the request and headers from the input and
 * gets the API from NetworkService. Inside that callback it runs the call through executeTask with
 * a LoansPaymentsPlanTaskHandler, which reads this model's listener field only when the result
 * arrives.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.loansPaymentsPlan.LoansPaymentsPlanInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.loans.RequestLoansPaymentsPlan;
import com.obledor.android.core.model.network.response.loans.ResponsePaymentsPlan;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The payment plan of a loan account.
 */
public final class LoansPaymentsPlanModel extends BaseModel {

    /**
     * Public and not final. The handler reads it only when the result comes back, so replacing it
     * after a request sends that result to the new listener.
     */
    public LoansPaymentsPlanListener listener;

    public LoansPaymentsPlanModel(LoansPaymentsPlanListener listener) {
        this.listener = listener;
    }

    public void requestPaymentsPlan(LoansPaymentsPlanInput input) {
        BaseModelInterface<ResponsePaymentsPlan> handler = new LoansPaymentsPlanTaskHandler(this);
        RequestLoansPaymentsPlan request = new RequestLoansPaymentsPlan(input.getExtendedProperties(), input.getAccountNumber());
        HashMap<String, String> headers = mergeHeaders(null, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(headers, true, api -> {
            Call<ResponsePaymentsPlan> call = api.getLoansPaymentsPlan(request);
            // The component tag is read here, when NetworkService runs this callback, while the
            // account number and extended properties were read before it.
            executeTask(input.getComponentTag(), call, handler);
        });
    }

    public interface LoansPaymentsPlanListener {
        void onGetLoansPaymentsPlanSuccess(Response<ResponsePaymentsPlan> response);

        void onGetLoansPaymentsPlanFailed(String message, ErrorObj error);
    }
}
