package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGenericConfirmation;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Callback for the Check User Security Question Status request; forwards the result to the
 * status listener of the {@link LoginFlowModel}.
 */
public final class SecurityQuestionStatusCallback implements BaseModel.BaseModelInterface<ResponseGenericConfirmation> {

    /**
     * Whatever statusListener the model holds when a result arrives is the one notified, since it
     * is read on each callback and not captured here.
     */
    public final LoginFlowModel model;

    public SecurityQuestionStatusCallback(LoginFlowModel model) {
        this.model = model;
    }

    @Override
    public void onTaskFailed(String tag, ErrorObj errorObj) {
        model.statusListener.onCheckUserSecurityQuestionStatusFailed(tag, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseGenericConfirmation> call, Response<ResponseGenericConfirmation> response) {
        model.statusListener.onCheckUserSecurityQuestionStatusSuccess(response);
    }
}
