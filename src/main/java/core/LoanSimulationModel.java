/*
 * Fetches the payment frequencies of a loan product and runs a loan simulation, reporting each
 * result to its own listener given at construction. Each method stores a fresh callback in a
 * public field before asking NetworkService for services. The lambda reads that field when it
 * calls executeTask. The frequencies request passes true as the NetworkService flag, and the
 * simulation request passes false.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.loanSimulation.LoanPaymentFrequenciesInput;
import com.obledor.android.core.model.input.loanSimulation.MakeLoanSimulationInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.loans.loanPaymentFrequencies.RequestLoanPaymentFrequencies;
import com.obledor.android.core.model.network.request.loans.loanSimulation.RequestLoanSimulation;
import com.obledor.android.core.model.network.response.loans.loanPaymentFrequencies.ResponseLoanPaymentFrequencies;
import com.obledor.android.core.model.network.response.loans.loanSimulation.ResponseLoanSimulation;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public final class LoanSimulationModel extends BaseModel {

    /**
     * Both listeners are final and set together, so one instance serves both operations.
     */
    public final PaymentFrequenciesListener paymentFrequenciesListener;
    public final LoanSimulationListener loanSimulationListener;

    /**
     * Replaced on every call and read by the lambda only when it runs, so the lambda uses
     * whichever callback the field holds at that moment.
     */
    public LoanPaymentFrequenciesCallback paymentFrequenciesCallback;
    public LoanSimulationCallback loanSimulationCallback;


    public LoanSimulationModel(PaymentFrequenciesListener paymentFrequenciesListener, LoanSimulationListener loanSimulationListener) {
        this.paymentFrequenciesListener = paymentFrequenciesListener;
        this.loanSimulationListener = loanSimulationListener;
    }

    public final void getLoanPaymentFrequencies(LoanPaymentFrequenciesInput input) {
        this.paymentFrequenciesCallback = new LoanPaymentFrequenciesCallback(this);

        // Apart from the extended properties, the request carries only the loan product id.
        RequestLoanPaymentFrequencies request = new RequestLoanPaymentFrequencies(input.getExtendedProperties(), input.getLoanProductId());
        HashMap<String, String> headers = BaseModel.mergeHeaders(null,input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(headers, true, services -> {
            Call<ResponseLoanPaymentFrequencies> call = services.getLoanPaymentFrequencies(request);
            executeTask(input.getComponentTag(), call, paymentFrequenciesCallback);
        });
    }

    public final void makeLoanSimulation(MakeLoanSimulationInput input) {
        // Stored in the field before createWithCallback, so it is already set when the lambda
        // reads it.
        this.loanSimulationCallback = new LoanSimulationCallback(this);

        // The arguments are positional. The thirteen input values after the extended properties
        // are matched to RequestLoanSimulation's parameters by order alone, so swapping two
        // getters of the same type would still compile.
        RequestLoanSimulation request = new RequestLoanSimulation(
                input.getExtendedProperties(),
                input.getLoanTypeId(),
                input.getCurrencyId(),
                input.getProductId(),
                input.getAccountNumber(),
                input.getLoanAmount(),
                input.getLoanDuration(),
                input.getPaymentFrequency(),
                input.getInterestOnlyPeriodDuration(),
                input.getCollateralValue(),
                input.getInitialPayment(),
                input.getBalloonPayment(),
                input.getStartDate(),
                input.getCurrentPaymentIndex());

        HashMap<String, String> headers = BaseModel.mergeHeaders(null,input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(headers, false, services -> {
            Call<ResponseLoanSimulation> call = services.loanSimulation(request);
            executeTask(input.getComponentTag(), call, loanSimulationCallback);
        });
    }


    /**
     * Both listener interfaces receive the raw Retrofit Response on success, and on failure a
     * message plus the ErrorObj, named errorCode here.
     */
    public interface PaymentFrequenciesListener {
        void onGetLoanPaymentFrequenciesSuccess(Response<ResponseLoanPaymentFrequencies> response);

        void onGetLoanPaymentFrequenciesFailed(String message, ErrorObj errorCode);
    }

    public interface LoanSimulationListener {
        void onLoanSimulationSuccess(Response<ResponseLoanSimulation> response);

        void onLoanSimulationFailed(String message, ErrorObj errorCode);
    }
}
