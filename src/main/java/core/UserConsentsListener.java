/*
 * Forwards the result of the user-consents request to the owning model's userConsentsCallback. On
 * failure it passes the tag and error; on success it passes the whole Retrofit response and
 * ignores the Call.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.consents.ResponseConsents;

import retrofit2.Call;
import retrofit2.Response;

public final class UserConsentsListener implements BaseModel.BaseModelInterface<ResponseConsents> {

    /**
     * Its userConsentsCallback must be non-null by the time a result arrives.
     */
    public final ConsentsModel model;

    public UserConsentsListener(ConsentsModel model) {
        this.model = model;
    }

    @Override
    public final void onTaskFailed(String tag, ErrorObj error) {
        this.model.userConsentsCallback.onGetUserConsentsFailed(tag, error);
    }

    @Override
    public final void onTaskSuccess(Call<ResponseConsents> call, Response<ResponseConsents> response) {
        this.model.userConsentsCallback.onGetUserConsentsSuccess(response);
    }
}
