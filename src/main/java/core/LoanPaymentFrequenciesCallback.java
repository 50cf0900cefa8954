/*
 * Forwards the loan payment-frequencies outcome unchanged: the Response on success with the Call
 * unused, and the message and ErrorObj on failure.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.loans.loanPaymentFrequencies.ResponseLoanPaymentFrequencies;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Routes the results of LoanSimulationModel's request to its paymentFrequenciesListener.
 */
public final class LoanPaymentFrequenciesCallback implements BaseModel.BaseModelInterface<ResponseLoanPaymentFrequencies> {

    /**
     * paymentFrequenciesListener is fetched from the model each time a result arrives, so it must
     * be set by then, and changing it earlier redirects the result.
     */
    public final LoanSimulationModel model;

    public LoanPaymentFrequenciesCallback(LoanSimulationModel model) {
        this.model = model;
    }

    @Override
    public void onTaskSuccess(Call<ResponseLoanPaymentFrequencies> call, Response<ResponseLoanPaymentFrequencies> response) {
        model.paymentFrequenciesListener.onGetLoanPaymentFrequenciesSuccess(response);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        model.paymentFrequenciesListener.onGetLoanPaymentFrequenciesFailed(message, errorObj);
    }
}
