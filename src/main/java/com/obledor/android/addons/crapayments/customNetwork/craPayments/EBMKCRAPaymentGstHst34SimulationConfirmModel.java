/*
 * Sends a confirm request for a GST/HST 34 simulation and reports the outcome to a listener
 * supplied at construction. The public method copies four fields from the input into a request
 * object, builds a MobileApiInterface service with the caller's headers and caching flag, and
 * hands the call to the inherited executeTask under the given component tag. The callback built
 * beforehand forwards either the response body or the failure code and error to the listener.
 */
package com.obledor.android.addons.crapayments.customNetwork.craPayments;

import com.obledor.android.addons.crapayments.customNetwork.MobileApiInterface;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAPaymentGstHst34SimulationConfirmInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAPaymentGstHst34SimulationConfirmRequest;
import com.obledor.android.addons.crapayments.response.craPayments.EBMKCRAPaymentGstHst34SimulationConfirmResponse;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class EBMKCRAPaymentGstHst34SimulationConfirmModel extends BaseModel {

    /**
     * Set once in the constructor and used directly by both callbacks, so a listener must be
     * supplied for results to be delivered.
     */
    private EBMKCRAPaymentGstHst34SimulationConfirmListener ebmkcraPaymentGstHst34SimulationConfirmListener;

    public EBMKCRAPaymentGstHst34SimulationConfirmModel(EBMKCRAPaymentGstHst34SimulationConfirmListener ebmkcraPaymentGstHst34SimulationConfirmListener) {
        this.ebmkcraPaymentGstHst34SimulationConfirmListener = ebmkcraPaymentGstHst34SimulationConfirmListener;
    }

    /**
     * The input must not be null, since its getters are called unconditionally; componentTag goes
     * to executeTask, while headersDict and withCaching configure the service built for this
     * single call.
     */
    public void getPaymentsGstHst34Simulation(final Integer componentTag, boolean withCaching, final HashMap<String, String> headersDict, EBMKCRAPaymentGstHst34SimulationConfirmInput ebmkcraPaymentGstHst34SimulationInput) {
        BaseModelInterface<EBMKCRAPaymentGstHst34SimulationConfirmResponse> baseModelInterface = new BaseModelInterface<EBMKCRAPaymentGstHst34SimulationConfirmResponse>() {
            @Override
            public void onTaskSuccess(Call<EBMKCRAPaymentGstHst34SimulationConfirmResponse> call, Response<EBMKCRAPaymentGstHst34SimulationConfirmResponse> response) {
                ebmkcraPaymentGstHst34SimulationConfirmListener.onEBMKCRAPaymentGstHst34SimulationConfirmSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String code, ErrorObj error) {
                ebmkcraPaymentGstHst34SimulationConfirmListener.onEBMKCRAPaymentGstHst34SimulationConfirmFailed(code, error);
            }
        };


        // Arguments are passed positionally in this order: extended properties, customer id,
        // transaction id, item.
        EBMKCRAPaymentGstHst34SimulationConfirmRequest ebmkcraPaymentGstHst34SimulationConfirmRequest = new EBMKCRAPaymentGstHst34SimulationConfirmRequest(
                ebmkcraPaymentGstHst34SimulationInput.getExtendedProperties(),
                ebmkcraPaymentGstHst34SimulationInput.getCustomerId(),
                ebmkcraPaymentGstHst34SimulationInput.getTransactionId(),
                ebmkcraPaymentGstHst34SimulationInput.getItem());

        // The service is created anew on each call, so headers and the caching flag apply only to
        // this request.
        Call<EBMKCRAPaymentGstHst34SimulationConfirmResponse> call = NetworkService.getInstance().createCustomService(headersDict, withCaching, MobileApiInterface.class, null).getCRAGstHst34Simulation(ebmkcraPaymentGstHst34SimulationConfirmRequest);
        // The tag, call, callback and response class go to BaseModel's executeTask, whose outcome
        // reaches the listener through the two callback methods above.
        executeTask(componentTag, call, baseModelInterface, EBMKCRAPaymentGstHst34SimulationConfirmResponse.class);

    }

    /**
     * Receives one of two outcomes per request: the parsed response body, or an error code with
     * its error object.
     */
    public interface EBMKCRAPaymentGstHst34SimulationConfirmListener {
        void onEBMKCRAPaymentGstHst34SimulationConfirmSuccess(EBMKCRAPaymentGstHst34SimulationConfirmResponse response);

        void onEBMKCRAPaymentGstHst34SimulationConfirmFailed(String code, ErrorObj error);
    }
}
