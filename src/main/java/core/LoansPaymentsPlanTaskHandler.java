/*
 * Forwards the outcome of a payment plan call to the listener of the model it was built with. A
 * success passes the response unchanged, and a failure passes the message and error unchanged.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.loans.ResponsePaymentsPlan;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Routes the result of LoansPaymentsPlanModel.requestPaymentsPlan to its listener.
 */
public final class LoansPaymentsPlanTaskHandler implements BaseModel.BaseModelInterface<ResponsePaymentsPlan> {

    public final LoansPaymentsPlanModel model;

    public LoansPaymentsPlanTaskHandler(LoansPaymentsPlanModel model) {
        this.model = model;
    }

    @Override
    public void onTaskSuccess(Call<ResponsePaymentsPlan> call, Response<ResponsePaymentsPlan> response) {
        // The listener is looked up on each result, so a null listener field throws here rather
        // than when the handler is built.
        model.listener.onGetLoansPaymentsPlanSuccess(response);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        model.listener.onGetLoansPaymentsPlanFailed(message, errorObj);
    }
}
