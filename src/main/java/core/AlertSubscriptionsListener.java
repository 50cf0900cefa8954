/*
 * Forwards the result of the alert-subscriptions request to the owning model's
 * alertSubscriptionsCallback. A failure passes on its tag and error unchanged, and a success
 * passes on the whole Retrofit response, while the Call is ignored.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.alerts.ResponseAlertSubscriptions;

import retrofit2.Call;
import retrofit2.Response;

public final class AlertSubscriptionsListener implements BaseModel.BaseModelInterface<ResponseAlertSubscriptions> {

    /**
     * Read on every result, so the model's alertSubscriptionsCallback must be non-null before the
     * request completes.
     */
    public final AlertSubscriptionsModel model;

    public AlertSubscriptionsListener(AlertSubscriptionsModel model) {
        this.model = model;
    }

    @Override
    public final void onTaskFailed(String tag, ErrorObj error) {
        this.model.alertSubscriptionsCallback.onGetAlertSubscriptionsFailed(tag, error);
    }

    @Override
    public final void onTaskSuccess(Call<ResponseAlertSubscriptions> call, Response<ResponseAlertSubscriptions> response) {
        this.model.alertSubscriptionsCallback.onGetAlertSubscriptionsSuccess(response);
    }
}
