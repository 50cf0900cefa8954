/*
 * Sends one configurable payment and reports its outcome to a ConfigurablePaymentListener. This
 * class is its own BaseModelInterface, so sendConfigurablePayment hands this to executeTask.
 * onTaskFailed and onTaskSuccess then forward straight to the listener without any separate
 * callback object.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.payments.configurablePayments.ConfigurablePaymentInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.payments.RequestConfigurablePayments;
import com.obledor.android.core.model.network.response.payments.ResponseConfigurablePayments;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public final class ConfigurablePaymentModel extends BaseModel implements BaseModel.BaseModelInterface<ResponseConfigurablePayments> {
    public final ConfigurablePaymentListener listener;

    public ConfigurablePaymentModel(ConfigurablePaymentListener listener) {
        this.listener = listener;
    }

    /**
     * The caller's headers are merged with the input's custom extra headers, so both reach the
     * request. The whole input becomes the request body, and false is passed as the NetworkService
     * flag.
     */
    public final void sendConfigurablePayment(HashMap<String, String> headers, ConfigurablePaymentInput input) {
        RequestConfigurablePayments request = new RequestConfigurablePayments(input);
        HashMap<String, String> headersAux = BaseModel.mergeHeaders(headers, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(headersAux, false, services -> {
            Call<ResponseConfigurablePayments> call = services.configurablePayments(request);
            // Passing this means every request made by one instance reports through the same two
            // overrides and the same listener.
            executeTask(input.getComponentTag(), call, this);
        });
    }

    @Override
    public final void onTaskFailed(String message, ErrorObj error) {
        listener.onConfigurablePaymentFailed(message, error);
    }

    @Override
    public final void onTaskSuccess(Call<ResponseConfigurablePayments> call, Response<ResponseConfigurablePayments> response) {
        listener.onConfigurablePaymentSuccess(response);
    }


    /**
     * The success method gets the raw Retrofit Response, so status and body checks are left to the
     * listener.
     */
    public interface ConfigurablePaymentListener {
        void onConfigurablePaymentSuccess(Response<ResponseConfigurablePayments> response);

        void onConfigurablePaymentFailed(String message, ErrorObj error);
    }
}
