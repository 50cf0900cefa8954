/*
 * Forwards the loan simulation outcome unchanged: the whole Response on success, dropping the
 * Call, or the message and ErrorObj on failure.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.loans.loanSimulation.ResponseLoanSimulation;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Routes the results of LoanSimulationModel's request to its loanSimulationListener.
 */
public final class LoanSimulationCallback implements BaseModel.BaseModelInterface<ResponseLoanSimulation> {

    /**
     * loanSimulationListener is read from the model when the result comes in, not copied here, and
     * must be non-null then.
     */
    public final LoanSimulationModel model;

    public LoanSimulationCallback(LoanSimulationModel model) {
        this.model = model;
    }

    @Override
    public void onTaskSuccess(Call<ResponseLoanSimulation> call, Response<ResponseLoanSimulation> response) {
        model.loanSimulationListener.onLoanSimulationSuccess(response);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        model.loanSimulationListener.onLoanSimulationFailed(message, errorObj);
    }
}
