/*
 * Forwards the outcome for one loan account's details unchanged: the Response on success with the
 * Call ignored, and the message and ErrorObj on failure.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.loans.ResponseLoansAccountDetails;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Routes the result of LoansAccountsModel.getLoansAccountDetails to its detailsListener.
 */
public final class LoansAccountDetailsTaskHandler implements BaseModel.BaseModelInterface<ResponseLoansAccountDetails> {

    /**
     * LoansAccountsModel sets detailsListener only in its LoansAccountDetailsListener constructor.
     * For any other instance it is null here, and the forward throws.
     */
    public final LoansAccountsModel model;

    public LoansAccountDetailsTaskHandler(LoansAccountsModel model) {
        this.model = model;
    }

    @Override
    public void onTaskSuccess(Call<ResponseLoansAccountDetails> call, Response<ResponseLoansAccountDetails> response) {
        model.detailsListener.onGetLoansAccountDetailsSuccess(response);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        model.detailsListener.onGetLoansAccountDetailsFailed(message, errorObj);
    }
}
