/*
 * Passes the outcome of the loans accounts request to the loans accounts listener of the
 * LoansAccountsModel it was built with. A failure keeps its message and error object, and a
 * success delivers the Retrofit response holding the generic accounts.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.currentAccounts.ResponseGenericAccounts;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Callback for the get loans accounts request.
 *
 * @see BaseModel.BaseModelInterface
 * @see ResponseGenericAccounts
 */
public final class LoansAccountsTaskCallback implements BaseModel.BaseModelInterface<ResponseGenericAccounts> {

    public final LoansAccountsModel owner;

    public LoansAccountsTaskCallback(LoansAccountsModel owner) {
        this.owner = owner;
    }

    @Override
    public final void onTaskFailed(String errorMessage, ErrorObj errorObj) {
        owner.loansAccountsListener.onGetLoansAccountsFailed(errorMessage, errorObj);

    }

    @Override
    public final void onTaskSuccess(Call<ResponseGenericAccounts> call, Response<ResponseGenericAccounts> response) {
        // The Call is dropped; the listener reads everything from the response.
        owner.loansAccountsListener.onGetLoansAccountsSuccess(response);
    }

}
