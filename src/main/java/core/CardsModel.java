/*
 * Fetches three card-related lists: credit cards, cancellation reasons and payment options. Each
 * request is an empty request carrying only the input's extended properties. Every getter builds
 * its own callback object from this model and merges the input's extra headers with no base
 * headers. It then obtains services from NetworkService with the flag set to true and runs the
 * call through executeTask. Each constructor takes one listener type, so only one of the three
 * listener fields is set.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.creditCards.CardListInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;
import com.obledor.android.core.model.network.response.cardCancellation.ResponseCardCancellationReasons;
import com.obledor.android.core.model.network.response.cardPaymentOptions.ResponseCardPaymentOptions;
import com.obledor.android.core.model.network.response.cards.ResponseGenericCards;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public final class CardsModel extends BaseModel {
    /**
     * Set only by the matching constructor, and the other two listener fields stay null on that
     * instance.
     */
    public CardCancellationReasonsListener cancellationReasonsListener;
    public CardPaymentOptionsListener paymentOptionsListener;
    public CreditCardsListener creditCardsListener;

    public CardsModel(CardCancellationReasonsListener listener) {
        this.cancellationReasonsListener = listener;
    }

    public CardsModel(CardPaymentOptionsListener listener) {
        this.paymentOptionsListener = listener;
    }

    public CardsModel(CreditCardsListener listener) {
        this.creditCardsListener = listener;
    }

    /**
     * Meant for a model built with a CreditCardsListener, because otherwise creditCardsListener is
     * null. A new CreditCardsCallback is made for each call.
     */
    public final void getCreditCards(CardListInput input) {
        BaseModelInterface<ResponseGenericCards> callback = new CreditCardsCallback(this);

        RequestEmpty request = new RequestEmpty(input.getExtendedProperties());
        HashMap<String, String> headers = BaseModel.mergeHeaders(null,input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(headers, true, services -> {
            Call<ResponseGenericCards> call = services.getCreditCards(request);
            executeTask(input.getComponentTag(), call, callback);
        });
    }

    /**
     * A plain BaseInput is enough, since only its extended properties, extra headers and component
     * tag are read.
     */
    public final void getCardCancellationReasons(BaseInput input) {
        BaseModelInterface<ResponseCardCancellationReasons> callback = new CardCancellationReasonsCallback(this);

        RequestEmpty request = new RequestEmpty(input.getExtendedProperties());
        HashMap<String, String> headers = BaseModel.mergeHeaders(null,input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(headers, true, services -> {
            Call<ResponseCardCancellationReasons> call = services.getCardCancellationReasons(request);
            executeTask(input.getComponentTag(), call, callback);
        });
    }

    /**
     * Same shape as the cancellation-reasons request, with CardPaymentOptionsCallback and the
     * getCardPaymentOptions service call.
     */
    public final void getCardPaymentOptions(BaseInput input) {
        BaseModelInterface<ResponseCardPaymentOptions> callback = new CardPaymentOptionsCallback(this);

        RequestEmpty request = new RequestEmpty(input.getExtendedProperties());
        HashMap<String, String> headers = BaseModel.mergeHeaders(null,input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(headers, true, services -> {
            Call<ResponseCardPaymentOptions> call = services.getCardPaymentOptions(request);
            executeTask(input.getComponentTag(), call, callback);
        });
    }


    /**
     * Each of the three listener interfaces receives the raw Retrofit Response on success and a
     * message plus ErrorObj on failure.
     */
    public interface CreditCardsListener {
        void onCreditCardsSuccess(Response<ResponseGenericCards> response);

        void onCreditCardsFailed(String message, ErrorObj error);
    }

    public interface CardCancellationReasonsListener {
        void onCardCancellationReasonsSuccess(Response<ResponseCardCancellationReasons> response);

        void onCardCancellationReasonsFailed(String message, ErrorObj error);
    }

    public interface CardPaymentOptionsListener {
        void onCardPaymentOptionsSuccess(Response<ResponseCardPaymentOptions> response);

        void onCardPaymentOptionsFailed(String message, ErrorObj error);
    }
}
