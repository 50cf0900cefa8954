/*
 * Forwards the result of a CardsModel credit cards request to that model's creditCardsListener.
 * The Response or the failure details pass through as received.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.cards.ResponseGenericCards;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Routes the results of CardsModel's request to its creditCardsListener.
 */
public final class CreditCardsCallback implements BaseModel.BaseModelInterface<ResponseGenericCards> {

    public final CardsModel model;

    public CreditCardsCallback(CardsModel model) {
        this.model = model;
    }

    @Override
    public void onTaskSuccess(Call<ResponseGenericCards> call, Response<ResponseGenericCards> response) {
        // creditCardsListener is read from the model when the result arrives, so it must be set by
        // then.
        model.creditCardsListener.onCreditCardsSuccess(response);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        model.creditCardsListener.onCreditCardsFailed(message, errorObj);
    }
}
