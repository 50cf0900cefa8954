/*
 * Forwards the outcome of a card payment options task to CardsModel: the Retrofit Response on
 * success, the message and ErrorObj on failure.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.cardPaymentOptions.ResponseCardPaymentOptions;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Routes the results of CardsModel's request to its paymentOptionsListener.
 */
public final class CardPaymentOptionsCallback implements BaseModel.BaseModelInterface<ResponseCardPaymentOptions> {

    /**
     * Read on each result, so CardsModel's paymentOptionsListener must be non-null by the time the
     * task completes.
     */
    public final CardsModel model;

    public CardPaymentOptionsCallback(CardsModel model) {
        this.model = model;
    }

    @Override
    public void onTaskSuccess(Call<ResponseCardPaymentOptions> call, Response<ResponseCardPaymentOptions> response) {
        model.paymentOptionsListener.onCardPaymentOptionsSuccess(response);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        model.paymentOptionsListener.onCardPaymentOptionsFailed(message, errorObj);
    }
}
