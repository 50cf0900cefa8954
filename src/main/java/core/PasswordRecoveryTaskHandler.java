/*
 * Reports the outcome of a password recovery request to the owning LoginFlowModel's recovery
 * listener. On success it first saves the owner's username in ConfigData.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.passwordRecovery.recover.ResponsePasswordRecovery;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Handles password recovery result events and stores current username locally on success.
 */
public final class PasswordRecoveryTaskHandler implements BaseModel.BaseModelInterface<ResponsePasswordRecovery> {
	public final LoginFlowModel owner;

	public PasswordRecoveryTaskHandler(final LoginFlowModel owner) {
		this.owner = owner;
	}

	@Override
	public void onTaskFailed(final String errorCode, final ErrorObj error) {
		this.owner.passwordRecoveryListener.onRequestPasswordRecoveryFailed(errorCode, error);
	}

	@Override
	public void onTaskSuccess(final Call<ResponsePasswordRecovery> call, final Response<ResponsePasswordRecovery> response) {
		// The username is stored before the listener runs, so code the listener triggers can
		// already read it; this happens even when the response body is empty.
		ConfigData.setConfigUsername(this.owner.username);
		this.owner.passwordRecoveryListener.onRequestPasswordRecoverySuccess(response);
	}
}
