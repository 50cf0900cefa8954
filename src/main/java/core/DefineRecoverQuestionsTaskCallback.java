/*
 * Passes the result of a RecoverQuestionsModel request to that model's defineQuestionsListener,
 * turning task success or failure into the matching listener call.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Routes the results of RecoverQuestionsModel's request to its defineQuestionsListener.
 */
public final class DefineRecoverQuestionsTaskCallback implements BaseModel.BaseModelInterface<ResponseGeneric> {

    /**
     * The listener is read through the model when each result arrives, so a listener set on the
     * model after this object is built is the one called.
     */
    public final RecoverQuestionsModel model;

    public DefineRecoverQuestionsTaskCallback(RecoverQuestionsModel model) {
        this.model = model;
    }

    @Override
    public void onTaskSuccess(Call<ResponseGeneric> call, Response<ResponseGeneric> response) {
        model.defineQuestionsListener.onDefineRecoverQuestionsSuccess(response);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        model.defineQuestionsListener.onDefineRecoverQuestionsFailed(message, errorObj);
    }
}
