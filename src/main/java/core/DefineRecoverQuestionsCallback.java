/*
 * Forwards the result of defining recovery questions to RecoverQuestionsModel's
 * defineQuestionsListener. A failure carries its message and ErrorObj, a success carries the full
 * Retrofit Response of ResponseGeneric, and the Call is not used.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;

import retrofit2.Call;
import retrofit2.Response;

public final class DefineRecoverQuestionsCallback implements BaseModel.BaseModelInterface<ResponseGeneric> {
  /**
   * The listener field on this model is read only when a result arrives.
   */
  public final RecoverQuestionsModel model;

  public DefineRecoverQuestionsCallback(RecoverQuestionsModel model) {
    this.model = model;
  }

  @Override
  public void onTaskFailed(String message, ErrorObj error) {
    model.defineQuestionsListener.onDefineRecoverQuestionsFailed(message, error);
  }

  @Override
  public void onTaskSuccess(Call<ResponseGeneric> call, Response<ResponseGeneric> response) {
    model.defineQuestionsListener.onDefineRecoverQuestionsSuccess(response);
  }
}
