/*
 * Routes the outcome of the available-survey request to the availableSurveyListener held by
 * UserEngagementHubModel. Failures pass on the message and ErrorObj, and successes pass the full
 * Retrofit Response while the Call is ignored.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.userEngagementHub.ResponseAvailableSurvey;

import retrofit2.Call;
import retrofit2.Response;

public final class AvailableSurveyCallback implements BaseModel.BaseModelInterface<ResponseAvailableSurvey> {
  /**
   * The listener is looked up on each callback, not captured here, so whatever
   * availableSurveyListener holds when the response arrives receives it.
   */
  public final UserEngagementHubModel model;

  public AvailableSurveyCallback(UserEngagementHubModel model) {
    this.model = model;
  }

  @Override
  public void onTaskFailed(String message, ErrorObj error) {
    model.availableSurveyListener.onGetAvailableSurveyFailed(message, error);
  }

  @Override
  public void onTaskSuccess(Call<ResponseAvailableSurvey> call,
      Response<ResponseAvailableSurvey> response) {
    model.availableSurveyListener.onGetAvailableSurveySuccess(response);
  }
}
