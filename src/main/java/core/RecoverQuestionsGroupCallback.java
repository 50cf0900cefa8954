/*
 * Relays the recovery question group result to RecoverQuestionsModel's getQuestionsListener, which
 * is separate from the defineQuestionsListener used when questions are defined. A failure passes
 * on its message and ErrorObj, and a success passes the full Retrofit Response.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.passwordRecovery.defineQuestions.ResponseRecoverQuestionGroup;

import retrofit2.Call;
import retrofit2.Response;

public final class RecoverQuestionsGroupCallback implements BaseModel.BaseModelInterface<ResponseRecoverQuestionGroup> {
  /**
   * The model's getQuestionsListener field is dereferenced at callback time, not at construction.
   */
  public final RecoverQuestionsModel model;

  public RecoverQuestionsGroupCallback(RecoverQuestionsModel model) {
    this.model = model;
  }

  @Override
  public void onTaskFailed(String message, ErrorObj error) {
    model.getQuestionsListener.onGetRecoverQuestionsGroupFailed(message, error);
  }

  @Override
  public void onTaskSuccess(Call<ResponseRecoverQuestionGroup> call,
      Response<ResponseRecoverQuestionGroup> response) {
    model.getQuestionsListener.onGetRecoverQuestionsGroupSuccess(response);
  }
}
