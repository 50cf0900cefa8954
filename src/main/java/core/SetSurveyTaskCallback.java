/*
 * Reports the outcome of the set survey response request to the set survey listener of the
 * UserEngagementHubModel it was built with. The error message and error object go to the failure
 * method, and the Retrofit response goes to the success method.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.userEngagementHub.ResponseSetSurvey;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Callback for the set survey response request.
 *
 * @see BaseModel.BaseModelInterface
 * @see ResponseSetSurvey
 */
public final class SetSurveyTaskCallback implements BaseModel.BaseModelInterface<ResponseSetSurvey> {

    public final UserEngagementHubModel owner;

    public SetSurveyTaskCallback(UserEngagementHubModel owner) {

        this.owner = owner;
    }

    @Override
    public final void onTaskFailed(String errorMessage, ErrorObj errorObj) {
        owner.setSurveyListener.onSetSurveyResponseFailed(errorMessage, errorObj);

    }

    @Override
    public final void onTaskSuccess(Call<ResponseSetSurvey> call, Response<ResponseSetSurvey> response) {
        // The Call is not forwarded, so the listener works from the response alone.
        owner.setSurveyListener.onSetSurveyResponseSuccess(response);

    }

}
