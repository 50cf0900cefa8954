/*
 * Forwards the result of a payment entities task to PaymentEntitiesModel's entitiesListener. On
 * failure it passes the cause and error object; on success it passes the response.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.payments.ResponsePaymentEntities;

import retrofit2.Call;
import retrofit2.Response;

public final class PaymentEntitiesTaskHandler implements BaseModel.BaseModelInterface<ResponsePaymentEntities> {

    /**
     * entitiesListener is read from the model when each callback runs, so it must be set by then;
     * the Call is not forwarded.
     */
    public final PaymentEntitiesModel model;

    public PaymentEntitiesTaskHandler(PaymentEntitiesModel model) {
        this.model = model;
    }

    @Override
    public final void onTaskFailed(String failureCause, ErrorObj errorObj) {
        model.entitiesListener.onGetPaymentEntitiesFailed(failureCause, errorObj);
    }

    @Override
    public final void onTaskSuccess(Call<ResponsePaymentEntities> call, Response<ResponsePaymentEntities> response) {
        model.entitiesListener.onGetPaymentEntitiesSuccess(response);
    }
}
