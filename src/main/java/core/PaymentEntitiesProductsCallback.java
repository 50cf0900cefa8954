/*
 * Adapts a payment-entities-products task to the productsListener of a PaymentEntitiesModel.
 * Success hands over the full Retrofit response without looking at its body, and failure hands
 * over the message and error object as received. The listener is read from the model at each
 * callback, so it can be set after this object is built.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.payments.ResponsePaymentEntitiesProducts;

import retrofit2.Call;
import retrofit2.Response;

public final class PaymentEntitiesProductsCallback implements BaseModel.BaseModelInterface<ResponsePaymentEntitiesProducts> {

    public final PaymentEntitiesModel model;

    public PaymentEntitiesProductsCallback(PaymentEntitiesModel host){
        this.model = host;
    }

    @Override
    public void onTaskSuccess(Call<ResponsePaymentEntitiesProducts> call,
                              Response<ResponsePaymentEntitiesProducts> response) {
        model.productsListener.onGetPaymentEntitiesProductsSuccess(response);
    }

    @Override
    public void onTaskFailed(String s, ErrorObj message) {
        model.productsListener.onGetPaymentEntitiesProductsFailed(s, message);
    }
}
