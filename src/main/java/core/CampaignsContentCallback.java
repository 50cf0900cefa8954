/*
 * Adapts BaseModel's task callback to CampaignsContentModel: executeTask ends in onTaskSuccess or
 * onTaskFailed, and each forwards to model.listener, which is read when the result arrives, not
 * when this object is built.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.campaigns.ResponseCampaignContent;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Routes the campaign content result to CampaignsContentModel's listener, which takes the body.
 */
public final class CampaignsContentCallback implements BaseModel.BaseModelInterface<ResponseCampaignContent> {

    public final CampaignsContentModel model;

    public CampaignsContentCallback(CampaignsContentModel model) {
        this.model = model;
    }

    @Override
    public void onTaskSuccess(Call<ResponseCampaignContent> call, Response<ResponseCampaignContent> response) {
        // Only the body is handed on, not the Response, so the listener never sees status code or
        // headers; Retrofit's body() can be null for a response that was not successful.
        model.listener.onGetCampaignsSuccess(response.body());
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        model.listener.onGetCampaignsFailed(message, errorObj);
    }
}
