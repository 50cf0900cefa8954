/*
 * Turns the outcome of a campaign positions request into calls on the owning model's listener. A
 * success with a body passes the body itself on. A success with no body is reported as a failure
 * built from a localized generic server error. A transport failure passes its code and error
 * through unchanged.
 */
package core;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.campaigns.ResponseCampaignPositions;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Handles campaign positions callback and emits success or failure to listener.
 */
public final class CampaignPositionsTaskHandler implements BaseModel.BaseModelInterface<ResponseCampaignPositions> {
	public final CampaignPositionsModel owner;

	public CampaignPositionsTaskHandler(final CampaignPositionsModel owner) {
		this.owner = owner;
	}

	@Override
	public void onTaskSuccess(final Call<ResponseCampaignPositions> call, final Response<ResponseCampaignPositions> response) {
		if (response.body() != null) {
			this.owner.callback.onGetCampaignPositionsSuccess(response.body());
			return;
		}

		final String message = ResourcesHelper.getResources().getString(R.string.error_generic_server_error_message);
		// On this path the failed callback's first argument is the error message text, not the
		// "11" code held in the ErrorObj.
		final ErrorObj error = new ErrorObj("11", null, message, null, false);
		this.owner.callback.onGetCampaignPositionsFailed(error.getMessage(), error);
	}

	@Override
	public void onTaskFailed(final String errorCode, final ErrorObj error) {
		this.owner.callback.onGetCampaignPositionsFailed(errorCode, error);
	}
}
