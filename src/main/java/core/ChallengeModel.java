/*
 * Sends a challenge request and reports the result through the ChallengeCallback given at
 * construction. requestChallenge packs the input's credential type, the stored device id and an
 * encrypted form of the challenge state value into authentication data, then wraps that with the
 * input's extended properties. It merges the input's extra headers and runs the call under the
 * input's component tag, and a ChallengeResultHandler holding this model decides success or
 * failure.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.model.input.generic.ChallengeInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.AuthenticationData;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.generic.RequestChallenge;
import com.obledor.android.core.model.network.response.biometric.ResponseChallenge;
import com.obledor.android.core.security.FetchSecretTask;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Model responsible for executing challenge requests.
 */
public final class ChallengeModel extends BaseModel {
	public final ChallengeCallback callback;

	public ChallengeModel(final ChallengeCallback callback) {
		this.callback = callback;
	}


	public void requestChallenge(final ChallengeInput entry){
		final BaseModelInterface<ResponseChallenge> handler = new ChallengeResultHandler(this);

		// Positional arguments: the null slots are passed as null, the third is the credential
		// type, the fifth is the device id read from ConfigData, and the sixth is the challenge
		// state value passed through FetchSecretTask.encryptPasswordInteractionID.
		final AuthenticationData authentication = new AuthenticationData(
				null,
				null,
				entry.getCredentialType(),
				null,
				ConfigData.getDeviceId(),
				FetchSecretTask.encryptPasswordInteractionID(entry.getChallengeStateType().getValue())
		);

		final RequestChallenge requestChallenge = new RequestChallenge(entry.getExtendedProperties(), null, authentication);

		final HashMap<String, String> headers = mergeHeaders(null, entry.getCustomExtraHeaders());

		NetworkService.getInstance().createWithCallback(headers, false, networkServiceInterface -> {
			final Call<ResponseChallenge> call = networkServiceInterface.requestChallenge(requestChallenge);
			executeTask(entry.getComponentTag(), call, handler);
		});
	}


	/**
	 * Callback contract for challenge validation.
	 */
	public interface ChallengeCallback {
		void onChallengeSuccess(Response<ResponseChallenge> response);
		void onChallengeFailed(String errorCode, ErrorObj error);
	}
}
