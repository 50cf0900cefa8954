/*
 * Requests either one bank or the full list of banks, and delivers each result to a listener
 * picked by the constructor used. Both methods follow the same path: build the request from input,
 * merge the input's custom headers with no extra ones, obtain the api from NetworkService with the
 * cache flag on, then run the call through executeTask under the input's component tag.
 * GetBankTaskHandler and GetBanksTaskHandler read bankListener or banksListener from this model
 * when the result arrives.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.openBanking.GetBankInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.request.openBanking.connect.RequestGetBank;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;
import com.obledor.android.core.model.network.response.openBanking.connect.ResponseGetBank;
import com.obledor.android.core.model.network.response.openBanking.connect.ResponseGetBanks;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The banks an account can be linked from (open banking), all of them or one.
 */
public final class GetBankModel extends BaseModel {

    /**
     * Each constructor sets one of these and leaves the other null. getBank needs bankListener and
     * getBanks needs banksListener, because their handlers call them without a check.
     */
    public GetBankListener bankListener;
    public GetBanksListener banksListener;

    public GetBankModel(GetBankListener bankListener) {
        this.bankListener = bankListener;
    }

    public GetBankModel(GetBanksListener banksListener) {
        this.banksListener = banksListener;
    }

    public void getBank(GetBankInput input) {
        BaseModelInterface<ResponseGetBank> handler = new GetBankTaskHandler(this);
        // Both the bank id and the bank name from input go into the single lookup request.
        RequestGetBank request = new RequestGetBank(input.getExtendedProperties(), input.getBankId(), input.getBankName());
        HashMap<String, String> headers = mergeHeaders(null, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(headers, true, api -> {
            Call<ResponseGetBank> call = api.getBank(request);
            executeTask(input.getComponentTag(), call, handler);
        });
    }

    public void getBanks(BaseInput input) {
        BaseModelInterface<ResponseGetBanks> handler = new GetBanksTaskHandler(this);
        RequestEmpty request = new RequestEmpty(input.getExtendedProperties());
        HashMap<String, String> headers = mergeHeaders(null, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(headers, true, api -> {
            Call<ResponseGetBanks> call = api.getBanks(request);
            executeTask(input.getComponentTag(), call, handler);
        });
    }

    public interface GetBankListener {
        void onGetBankSuccess(Response<ResponseGetBank> response);

        void onGetBankFailed(String message, ErrorObj error);
    }

    public interface GetBanksListener {
        void onGetBanksSuccess(Response<ResponseGetBanks> response);

        void onGetBanksFailed(String message, ErrorObj error);
    }
}
