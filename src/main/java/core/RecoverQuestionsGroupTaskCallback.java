/*
 * Delivers the recovery question group result: the network task reports here, and the
 * RecoverQuestionsModel's getQuestionsListener gets the full response or the failure message and
 * ErrorObj.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.passwordRecovery.defineQuestions.ResponseRecoverQuestionGroup;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Routes the results of RecoverQuestionsModel's request to its getQuestionsListener.
 */
public final class RecoverQuestionsGroupTaskCallback implements BaseModel.BaseModelInterface<ResponseRecoverQuestionGroup> {

    public final RecoverQuestionsModel model;

    public RecoverQuestionsGroupTaskCallback(RecoverQuestionsModel model) {
        this.model = model;
    }

    @Override
    public void onTaskSuccess(Call<ResponseRecoverQuestionGroup> call, Response<ResponseRecoverQuestionGroup> response) {
        // getQuestionsListener is read from the model at delivery time, so whatever it holds when
        // the response arrives receives the call.
        model.getQuestionsListener.onGetRecoverQuestionsGroupSuccess(response);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        model.getQuestionsListener.onGetRecoverQuestionsGroupFailed(message, errorObj);
    }
}
