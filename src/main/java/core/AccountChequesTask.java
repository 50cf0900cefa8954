/*
 * Turns an IssuedChequesInput into a RequestIssuedCheques carrying its page size and index,
 * account and date range, and sends it through NetworkService. The call runs inside
 * createWithCallback's lambda once the API object is ready. executeTask then hands the outcome to
 * a fresh AccountChequesTaskHandler, which reads this task's callback.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.cheques.IssuedChequesInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.cheques.RequestIssuedCheques;
import com.obledor.android.core.model.network.response.cheques.ResponseAccountCheques;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Lists the cheques of an account, a page at a time. The result goes to the callback through
 * AccountChequesTaskHandler.
 */
public final class AccountChequesTask extends BaseModel {

    /**
     * Public and read only when the result arrives, so whichever callback is set at that moment is
     * the one notified.
     */
    public AccountChequesCallback callback;

    public AccountChequesTask(AccountChequesCallback callback) {
        this.callback = callback;
    }

    public void fetchAccountCheques(IssuedChequesInput input) {
        BaseModelInterface<ResponseAccountCheques> handler = new AccountChequesTaskHandler(this);
        RequestIssuedCheques request = new RequestIssuedCheques(input.getExtendedProperties(), input.getPageSize(), input.getPageIndex(), input.getAccountNumber(), input.getDateFrom(), input.getDateTo());
        // No base headers are passed, only the input's custom extra headers.
        HashMap<String, String> headers = mergeHeaders(null, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(headers, true, api -> {
            Call<ResponseAccountCheques> call = api.getAccountCheques(request);
            executeTask(input.getComponentTag(), call, handler);
        });
    }

    public interface AccountChequesCallback {
        void onGetAccountChequeListSuccess(Response<ResponseAccountCheques> response);

        void onGetAccountChequeListFailed(String message, ErrorObj error);
    }
}
