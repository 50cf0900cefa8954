/*
 * Relays the outcome of a social banking cross-contact subscriptions task to
 * SocialBankingTransferModel's crossContactListener. On failure it passes the cause and error
 * object; on success it passes the response.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.socialBanking.ResponseSocialBankingCrossContactSubscriptions;

import retrofit2.Call;
import retrofit2.Response;

public final class CrossContactSubscriptionsTaskHandler
        implements BaseModel.BaseModelInterface<ResponseSocialBankingCrossContactSubscriptions> {

    /**
     * crossContactListener is looked up on this model when each callback fires, so it has to be
     * set by then; the Call argument of onTaskSuccess is dropped.
     */
    public final SocialBankingTransferModel model;

    public CrossContactSubscriptionsTaskHandler(SocialBankingTransferModel model) {
        this.model = model;
    }

    @Override
    public final void onTaskFailed(String failureCause, ErrorObj errorObj) {
        model.crossContactListener.onDoSocialBankingCrossContactSubscriptionsFailed(failureCause, errorObj);
    }

    @Override
    public final void onTaskSuccess(Call<ResponseSocialBankingCrossContactSubscriptions> call,
                              Response<ResponseSocialBankingCrossContactSubscriptions> response) {

        model.crossContactListener.onDoSocialBankingCrossContactSubscriptionsSuccess(response);
    }
}
