/*
 * Forwards the result of the recovery-question validation request to the owning model's
 * validateRecoverQuestionsCallback. On failure it passes the tag and error unchanged; on success
 * it passes the whole Retrofit response and ignores the Call.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;

import retrofit2.Call;
import retrofit2.Response;

public final class ValidateRecoverQuestionsListener implements BaseModel.BaseModelInterface<ResponseGeneric> {

    /**
     * Its validateRecoverQuestionsCallback must be non-null by the time a result arrives.
     */
    public final RecoverQuestionsModel model;

    public ValidateRecoverQuestionsListener(RecoverQuestionsModel model) {
        this.model = model;
    }

    @Override
    public final void onTaskFailed(String tag, ErrorObj error) {
        this.model.validateRecoverQuestionsCallback.onValidateRecoverQuestionsFailed(tag, error);
    }

    @Override
    public final void onTaskSuccess(Call<ResponseGeneric> call, Response<ResponseGeneric> response) {
        this.model.validateRecoverQuestionsCallback.onValidateRecoverQuestionsSuccess(response);
    }
}
