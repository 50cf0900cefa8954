/*
 * Sends the outcome of the validate recover questions request to the validate questions listener
 * of the PasswordRecoveryModel it was built with. A failure arrives as its message and error
 * object, and a success as the generic Retrofit response.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Callback for the validate recover questions request.
 *
 * @see BaseModel.BaseModelInterface
 * @see ResponseGeneric
 */
public final class ValidateRecoverQuestionsTaskCallback implements BaseModel.BaseModelInterface<ResponseGeneric> {

    /**
     * Read at each callback, so whichever listener the owner holds at that moment receives the
     * result.
     */
    public final PasswordRecoveryModel owner;

    public ValidateRecoverQuestionsTaskCallback(PasswordRecoveryModel owner) {
        this.owner = owner;
    }

    @Override
    public final void onTaskFailed(String errorMessage, ErrorObj errorObj) {

        owner.validateQuestionsListener.onValidateRecoverQuestionsFailed(errorMessage, errorObj);
    }

    @Override
    public final void onTaskSuccess(Call<ResponseGeneric> call, Response<ResponseGeneric> response) {
        // The Call parameter is not forwarded to the listener.
        owner.validateQuestionsListener.onValidateRecoverQuestionsSuccess(response);
    }

}
