/*
 * Requests campaign content for a set of positions and reports the result to a CampaignsListener.
 * getCampaignsContent first checks that the input has positions. It then builds the request and
 * the merged headers, asks NetworkService for a service instance and runs the call through
 * BaseModel's executeTask, using a CampaignsContentCallback that is given this model.
 */
package core;

import com.obledor.android.core.CoreApplicationClass;
import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.campaigns.GetCampaignsContentInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.campaigns.RequestCampaignContent;
import com.obledor.android.core.model.network.response.campaigns.ResponseCampaignContent;

import java.util.HashMap;

import retrofit2.Call;

public final class CampaignsContentModel extends BaseModel {

    public final CampaignsListener listener;

    public CampaignsContentModel(CampaignsListener listener) {
        this.listener = listener;
    }

    public final void getCampaignsContent(GetCampaignsContentInput input) {
        BaseModelInterface<ResponseCampaignContent> callback = new CampaignsContentCallback(this);

        // Without positions the request is not sent and a generic error is reported
        if(input.getPositions().size() < 1) {
            // Code "11" with the app's localized generic server-error string, read through the
            // application context. The listener gets error.getMessage() and the error itself right
            // away, and executeTask is never reached.
            ErrorObj error = new ErrorObj("11", null, CoreApplicationClass.getInstance().getContext().getString(R.string.error_generic_server_error_message), null, false);
            listener.onGetCampaignsFailed(error.getMessage(), error);
            return;
        }

        RequestCampaignContent request = new RequestCampaignContent(input.getExtendedProperties(), input.getPositions(), input.getFilterInputData());
        // A null first map means only the caller's custom extra headers are used.
        HashMap<String, String> headers = BaseModel.mergeHeaders(null,input.getCustomExtraHeaders());
        // The request is built before this lambda runs and is captured by it. The flag passed here
        // is false, while CardsModel's requests pass true.
        NetworkService.getInstance().createWithCallback(headers, false, services -> {
            Call<ResponseCampaignContent> call = services.getCampaignContent(request);
            executeTask(input.getComponentTag(), call, callback);
        });
    }

    /**
     * On success the parsed ResponseCampaignContent is passed, not a Retrofit Response.
     */
    public interface CampaignsListener{
        void onGetCampaignsSuccess(ResponseCampaignContent response);
        void onGetCampaignsFailed(String message, ErrorObj error);
    }
}
