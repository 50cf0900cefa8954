/*
 * Forwards the result of CurrentAccountsModel.fetchCurrentAccounts, and so also
 * getCurrentAccounts, to the model's accountsCallback. The arguments pass through as received.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.currentAccounts.ResponseGenericAccounts;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Routes the result of CurrentAccountsModel.fetchCurrentAccounts to its accountsCallback.
 */
public final class CurrentAccountsTaskHandler implements BaseModel.BaseModelInterface<ResponseGenericAccounts> {

    public final CurrentAccountsModel model;

    public CurrentAccountsTaskHandler(CurrentAccountsModel model) {
        this.model = model;
    }

    @Override
    public void onTaskSuccess(Call<ResponseGenericAccounts> call, Response<ResponseGenericAccounts> response) {
        // accountsCallback is set only when the model was built with the CurrentAccountsCallback
        // constructor, and is read here at call time.
        model.accountsCallback.onGetCurrentAccountsSuccess(response);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        model.accountsCallback.onGetCurrentAccountsFailed(message, errorObj);
    }
}
