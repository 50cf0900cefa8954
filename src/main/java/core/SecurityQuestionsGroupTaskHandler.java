/*
 * Delivers the security question group result: the network task reports here, and the
 * SecurityQuestionsNoCredentialsModel's groupListener gets the full response or the failure
 * message and ErrorObj.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.passwordRecovery.defineQuestions.ResponseRecoverQuestionGroup;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Routes the result of SecurityQuestionsNoCredentialsModel.getSecurityQuestionsGroup to its groupListener.
 */
public final class SecurityQuestionsGroupTaskHandler implements BaseModel.BaseModelInterface<ResponseRecoverQuestionGroup> {

    public final SecurityQuestionsNoCredentialsModel model;

    public SecurityQuestionsGroupTaskHandler(SecurityQuestionsNoCredentialsModel model) {
        this.model = model;
    }

    @Override
    public void onTaskSuccess(Call<ResponseRecoverQuestionGroup> call, Response<ResponseRecoverQuestionGroup> response) {
        // groupListener is read from the model at delivery time, so a listener assigned before the
        // response arrives is the one called.
        model.groupListener.onGetSecurityQuestionsGroupSuccess(response);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        model.groupListener.onGetSecurityQuestionsGroupFailed(message, errorObj);
    }
}
