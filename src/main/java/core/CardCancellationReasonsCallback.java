/*
 * Forwards the outcome of a card cancellation reasons task to CardsModel: the Retrofit Response on
 * success, the message and ErrorObj on failure.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.cardCancellation.ResponseCardCancellationReasons;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Routes the results of CardsModel's request to its cancellationReasonsListener.
 */
public final class CardCancellationReasonsCallback implements BaseModel.BaseModelInterface<ResponseCardCancellationReasons> {

    /**
     * Read on each result, so CardsModel's cancellationReasonsListener must be non-null by the
     * time the task completes.
     */
    public final CardsModel model;

    public CardCancellationReasonsCallback(CardsModel model) {
        this.model = model;
    }

    @Override
    public void onTaskSuccess(Call<ResponseCardCancellationReasons> call, Response<ResponseCardCancellationReasons> response) {
        model.cancellationReasonsListener.onCardCancellationReasonsSuccess(response);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        model.cancellationReasonsListener.onCardCancellationReasonsFailed(message, errorObj);
    }
}
