/*
 * Relays validate-security-question results to LoginFlowModel's validateQuestionListener: a
 * failure keeps its tag and error, and a success passes the raw response unchecked.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGenericConfirmation;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Callback for the Check Validate Security Question request; forwards the result to the
 * validate question listener of the {@link LoginFlowModel}.
 */
public final class ValidateSecurityQuestionCallback implements BaseModel.BaseModelInterface<ResponseGenericConfirmation> {

    /**
     * The model also holds other listeners, such as statusListener. This class only ever reads
     * validateQuestionListener, and looks it up when each result arrives.
     */
    public final LoginFlowModel model;

    public ValidateSecurityQuestionCallback(LoginFlowModel model) {
        this.model = model;
    }

    @Override
    public void onTaskFailed(String tag, ErrorObj errorObj) {
        model.validateQuestionListener.onCheckValidateSecurityQuestionFailed(tag, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseGenericConfirmation> call, Response<ResponseGenericConfirmation> response) {
        model.validateQuestionListener.onCheckValidateSecurityQuestionSuccess(response);
    }
}
