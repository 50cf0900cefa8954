/*
 * Adapts BaseModel's success and failure events to AccountChequesTask's callback.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.cheques.ResponseAccountCheques;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Routes the result of AccountChequesTask.fetchAccountCheques to its callback.
 */
public final class AccountChequesTaskHandler implements BaseModel.BaseModelInterface<ResponseAccountCheques> {

    public final AccountChequesTask model;

    public AccountChequesTaskHandler(AccountChequesTask model) {
        this.model = model;
    }

    @Override
    public void onTaskSuccess(Call<ResponseAccountCheques> call, Response<ResponseAccountCheques> response) {
        // model.callback is read at call time, so it must be set by then; the Response is passed
        // on unchanged.
        model.callback.onGetAccountChequeListSuccess(response);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        model.callback.onGetAccountChequeListFailed(message, errorObj);
    }
}
