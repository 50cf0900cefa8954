/*
 * Forwards the result of CorporateGroupsRequest's group-accounts call to its
 * groupAccountsCallback. The Response or the failure message and ErrorObj pass through unchanged,
 * with the callback read from the request object each time.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.corporate.ResponseCorporateGroupAccounts;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Routes the result of CorporateGroupsRequest.execute to its groupAccountsCallback.
 */
public final class CorporateGroupAccountsTaskHandler implements BaseModel.BaseModelInterface<ResponseCorporateGroupAccounts> {

    public final CorporateGroupsRequest model;

    public CorporateGroupAccountsTaskHandler(CorporateGroupsRequest model) {
        this.model = model;
    }

    @Override
    public void onTaskSuccess(Call<ResponseCorporateGroupAccounts> call, Response<ResponseCorporateGroupAccounts> response) {
        // groupAccountsCallback is set only by the GroupAccountsCallback constructor of
        // CorporateGroupsRequest. If the other constructor was used, it is null when this runs.
        model.groupAccountsCallback.onGetCorporateGroupAccountsSuccess(response);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        model.groupAccountsCallback.onGetCorporateGroupAccountsFailed(message, errorObj);
    }
}
