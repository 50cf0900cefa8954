/*
 * Relays the result of a user consent detail list request to UserConsentDetailModel's listener. On
 * failure it passes the cause and error object; on success it passes the response.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.openBanking.ResponseUserConsentDetailList;

import retrofit2.Call;
import retrofit2.Response;

public final class UserConsentDetailListTaskHandler implements BaseModel.BaseModelInterface<ResponseUserConsentDetailList> {

    /**
     * The model's listener is looked up when each callback runs, so it must be non-null by then;
     * onTaskSuccess does not forward the Call.
     */
    public final UserConsentDetailModel model;

    public UserConsentDetailListTaskHandler(UserConsentDetailModel model) {
        this.model = model;
    }

    @Override
    public final void onTaskFailed(String failureCause, ErrorObj errorObj) {
        model.listener.onGetUserConsentDetailListFailed(failureCause, errorObj);
    }

    @Override
    public final void onTaskSuccess(Call<ResponseUserConsentDetailList> call, Response<ResponseUserConsentDetailList> response) {
        model.listener.onGetUserConsentDetailListSuccess(response);
    }
}
