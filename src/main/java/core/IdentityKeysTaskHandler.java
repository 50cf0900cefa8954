/*
 * Passes the identity-keys outcome through unchanged: the whole Response goes to the success
 * method and the message and ErrorObj to the failure method, and the Call is not used.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.passwordRecovery.recover.ResponseIdentityKeys;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Routes the result of PasswordRecoveryModel.getIdentityKeys to its identityKeysListener.
 */
public final class IdentityKeysTaskHandler implements BaseModel.BaseModelInterface<ResponseIdentityKeys> {

    /**
     * identityKeysListener is looked up on the model at delivery time and must be non-null then.
     */
    public final PasswordRecoveryModel model;

    public IdentityKeysTaskHandler(PasswordRecoveryModel model) {
        this.model = model;
    }

    @Override
    public void onTaskSuccess(Call<ResponseIdentityKeys> call, Response<ResponseIdentityKeys> response) {
        model.identityKeysListener.onGetIdentityKeysSuccess(response);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        model.identityKeysListener.onGetIdentityKeysFailed(message, errorObj);
    }
}
