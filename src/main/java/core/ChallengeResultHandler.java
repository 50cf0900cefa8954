/*
 * Decides whether a challenge response counts as success and forwards the outcome to the owning
 * ChallengeModel's callback.
 */
package core;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.biometric.ResponseChallenge;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Handles validation result and emits model-level callback for challenge requests.
 */
public final class ChallengeResultHandler implements BaseModel.BaseModelInterface<ResponseChallenge> {
	public final ChallengeModel owner;

	public ChallengeResultHandler(final ChallengeModel owner) {
		this.owner = owner;
	}

	@Override
	public void onTaskSuccess(final Call<ResponseChallenge> call, final Response<ResponseChallenge> response) {
		// Success needs both a body and a result whose success flag is true; an HTTP success whose
		// body reports failure falls through to the error below.
		if(response.body() != null && response.body().getResult().getIsSuccess()) {
			this.owner.callback.onChallengeSuccess(response);
			return;
		}

		final String message = ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input);
		// The callback's first argument here is the localized message, while onTaskFailed passes
		// the transport's error code.
		final ErrorObj error = new ErrorObj("19", null, message, null, false);
		this.owner.callback.onChallengeFailed(error.getMessage(), error);
	}

	@Override
	public void onTaskFailed(final String errorCode, final ErrorObj error) {
		this.owner.callback.onChallengeFailed(errorCode, error);
	}
}
