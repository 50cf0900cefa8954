/*
 * Passes both outcomes of the two-factor authentication call unchanged to LoginFlowModel's
 * twoFactorListener. Nothing is stored here; the listener is read from the model when the answer
 * arrives, so the one the model holds at that moment is told.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Routes the results of LoginFlowModel's request to its twoFactorListener.
 */
public final class TwoFactorCallback implements BaseModel.BaseModelInterface<ResponseGeneric> {

    public final LoginFlowModel model;

    public TwoFactorCallback(LoginFlowModel model) {
        this.model = model;
    }

    @Override
    public void onTaskSuccess(Call<ResponseGeneric> call, Response<ResponseGeneric> response) {
        model.twoFactorListener.onTwoFactorAuthenticationSuccess(response);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        model.twoFactorListener.onTwoFactorAuthenticationFailed(message, errorObj);
    }
}
