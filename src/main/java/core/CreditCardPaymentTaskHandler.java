/*
 * Forwards the outcome of CreditCardPaymentTask.makePayment to that task's callback. The Response
 * or the failure message and ErrorObj pass through untouched.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.creditCardPayment.ResponseCreditCardPayment;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Routes the result of CreditCardPaymentTask.makePayment to its callback.
 */
public final class CreditCardPaymentTaskHandler implements BaseModel.BaseModelInterface<ResponseCreditCardPayment> {

    public final CreditCardPaymentTask model;

    public CreditCardPaymentTaskHandler(CreditCardPaymentTask model) {
        this.model = model;
    }

    @Override
    public void onTaskSuccess(Call<ResponseCreditCardPayment> call, Response<ResponseCreditCardPayment> response) {
        // callback comes from CreditCardPaymentTask's only constructor and is read at call time.
        // The Call argument is discarded.
        model.callback.onCreditCardPaymentSuccess(response);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        model.callback.onCreditCardPaymentFailed(message, errorObj);
    }
}
