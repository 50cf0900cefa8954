/*
 * Hands the result of SecurityQuestionsNoCredentialsModel.defineSecurityQuestions to the model's
 * defineListener; the call object is ignored and the response is passed on as is.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Routes the result of SecurityQuestionsNoCredentialsModel.defineSecurityQuestions to its defineListener.
 */
public final class DefineSecurityQuestionsTaskHandler implements BaseModel.BaseModelInterface<ResponseGeneric> {

    /**
     * Kept to reach defineListener when the result arrives; a null defineListener at that moment
     * throws in either method.
     */
    public final SecurityQuestionsNoCredentialsModel model;

    public DefineSecurityQuestionsTaskHandler(SecurityQuestionsNoCredentialsModel model) {
        this.model = model;
    }

    @Override
    public void onTaskSuccess(Call<ResponseGeneric> call, Response<ResponseGeneric> response) {
        model.defineListener.onDefineSecurityQuestionsSuccess(response);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        model.defineListener.onDefineSecurityQuestionsFailed(message, errorObj);
    }
}
