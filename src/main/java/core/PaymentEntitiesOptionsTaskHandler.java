/*
 * Forwards the result of a payment entities options task to PaymentEntitiesModel's
 * optionsListener. On failure it passes the cause and error object; on success it passes the
 * response.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.payments.ResponsePaymentEntitiesOptions;

import retrofit2.Call;
import retrofit2.Response;

public final class PaymentEntitiesOptionsTaskHandler implements BaseModel.BaseModelInterface<ResponsePaymentEntitiesOptions> {

    /**
     * optionsListener is read from the model each time a callback runs, so it must be non-null by
     * then; onTaskSuccess does not forward the Call.
     */
    public final PaymentEntitiesModel model;

    public PaymentEntitiesOptionsTaskHandler(PaymentEntitiesModel model) {
        this.model = model;
    }

    @Override
    public final void onTaskFailed(String failureCause, ErrorObj errorObj) {
        model.optionsListener.onGetPaymentEntitiesOptionsFailed(failureCause, errorObj);
    }

    @Override
    public final void onTaskSuccess(Call<ResponsePaymentEntitiesOptions> call, Response<ResponsePaymentEntitiesOptions> response) {
        model.optionsListener.onGetPaymentEntitiesOptionsSuccess(response);
    }
}
