/*
 * Forwards the result of CurrentAccountsModel.fetchCurrentAccountDetails to the model's
 * detailsCallback. Success and failure arguments go through unchanged.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.currentAccounts.ResponseCurrentAccountDetails;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Routes the result of CurrentAccountsModel.fetchCurrentAccountDetails to its detailsCallback.
 */
public final class CurrentAccountDetailsTaskHandler implements BaseModel.BaseModelInterface<ResponseCurrentAccountDetails> {

    public final CurrentAccountsModel model;

    public CurrentAccountDetailsTaskHandler(CurrentAccountsModel model) {
        this.model = model;
    }

    @Override
    public void onTaskSuccess(Call<ResponseCurrentAccountDetails> call, Response<ResponseCurrentAccountDetails> response) {
        // detailsCallback is non-null only if the model was built with the
        // CurrentAccountsDetailsCallback constructor. Built any other way, it is null here.
        model.detailsCallback.onGetCurrentAccountDetailsSuccess(response);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        model.detailsCallback.onGetCurrentAccountDetailsFailed(message, errorObj);
    }
}
