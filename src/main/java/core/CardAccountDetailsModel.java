/*
 * Builds a card account details request from the input's extended properties and account number,
 * merges in the input's extra headers, and runs the call through executeTask once NetworkService
 * supplies the api. A CardAccountDetailsTaskCallback built with this model reports the result
 * back.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.cardAccount.CardAccountsDetailsInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.request.currentAccounts.RequestCurrentAccountDetails;
import com.obledor.android.core.model.network.response.cards.ResponseCardAccountDetail;

import java.util.HashMap;

import retrofit2.Call;

/**
 * Asks for the details of a card account. CardAccountsModel adds the account's transactions.
 */
public class CardAccountDetailsModel extends BaseModel {

    /**
     * Typed with CardAccountsModel's interface, and no constructor in this class sets it, so it
     * must be assigned, as CardAccountsModel's constructors do, before a result arrives.
     */
    public CardAccountsModel.CardAccountDetailsListener cardAccountDetailsListener;

    public void getCardAccountDetails(CardAccountsDetailsInput input) {
        BaseModelInterface<ResponseCardAccountDetail> handler = new CardAccountDetailsTaskCallback(this);
        // The request type is the current-accounts one, filled with the card account number.
        RequestCurrentAccountDetails request = new RequestCurrentAccountDetails(input.getExtendedProperties(), input.getCardAccountNumber());
        HashMap<String, String> headers = mergeHeaders(null, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(headers, true, api -> {
            Call<ResponseCardAccountDetail> call = api.getCardAccountDetails(request);
            executeTask(input.getComponentTag(), call, handler);
        });
    }
}
