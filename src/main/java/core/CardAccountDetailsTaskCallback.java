/*
 * Relays the outcome of the card account details request to the card account details listener of
 * the CardAccountDetailsModel it was built with. A failure passes on its message and error object
 * unchanged, and a success passes on only the Retrofit response.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.cards.ResponseCardAccountDetail;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Callback for the get card account details request.
 *
 * @see BaseModel.BaseModelInterface
 * @see ResponseCardAccountDetail
 */
public final class CardAccountDetailsTaskCallback implements BaseModel.BaseModelInterface<ResponseCardAccountDetail> {

    /**
     * Read at each callback, so the listener the owner holds at that moment is the one notified.
     */
    public final CardAccountDetailsModel owner;

    public CardAccountDetailsTaskCallback(CardAccountDetailsModel owner) {
        this.owner = owner;
    }

    @Override
    public final void onTaskFailed(String errorMessage, ErrorObj errorObj) {
        owner.cardAccountDetailsListener.onGetCardAccountDetailsFailed(errorMessage, errorObj);

    }

    @Override
    public final void onTaskSuccess(Call<ResponseCardAccountDetail> call, Response<ResponseCardAccountDetail> response) {
        // The Call argument is not forwarded; the listener gets only the response.
        owner.cardAccountDetailsListener.onGetCardAccountDetailsSuccess(response);
    }

}
