/*
 * Adapts a user-login-questions task to the userLoginQuestionsListener of a LoginFlowModel. A
 * successful reply is forwarded as the full Retrofit response, and its body is not inspected here.
 * A failure forwards both arguments unchanged. The listener is read from the model when each
 * result arrives, not stored here.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.login.ResponseUserLoginQuestions;

import retrofit2.Call;
import retrofit2.Response;

public final class LoginQuestionsCallback implements BaseModel.BaseModelInterface<ResponseUserLoginQuestions> {

    public final LoginFlowModel model;

    public LoginQuestionsCallback(LoginFlowModel host){
        this.model = host;
    }

    @Override
    public void onTaskSuccess(Call<ResponseUserLoginQuestions> call,
                              Response<ResponseUserLoginQuestions> response) {
        model.userLoginQuestionsListener.onGetUserLoginQuestionsSuccess(response);
    }

    @Override
    public void onTaskFailed(String s, ErrorObj message) {
        model.userLoginQuestionsListener.onGetUserLoginQuestionsFailed(s, message);
    }
}
