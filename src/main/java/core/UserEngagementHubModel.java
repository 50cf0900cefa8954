/*
 * Requests the surveys open to the customer and sends the customer's answer, each through a
 * handler that reports to one of two callbacks. As in TransfersInfoModel, each constructor fills
 * only one callback field, so an instance can report only the outcome that matches the listener it
 * was built with. Headers combine the caller's map with the input's custom headers, and both calls
 * pass false for the cache flag.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.input.userEngagementHub.AvailableSurveyInput;
import com.obledor.android.core.model.input.userEngagementHub.SetSurveyResponseInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.login.UserProfile;
import com.obledor.android.core.model.network.request.userEngagementHub.RequestAvailableSurvey;
import com.obledor.android.core.model.network.request.userEngagementHub.RequestSetSurveyResponse;
import com.obledor.android.core.model.network.response.userEngagementHub.ResponseAvailableSurvey;
import com.obledor.android.core.model.network.response.userEngagementHub.ResponseSetSurvey;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The surveys offered to the customer after a transaction or a login, and the customer's answer.
 * The results reach the listeners through core.AvailableSurveyCallback and SetSurveyTaskCallback.
 */
public final class UserEngagementHubModel extends BaseModel {

    /**
     * Set only by the first constructor and read by core.AvailableSurveyCallback; it stays null on
     * an instance built for survey answers.
     */
    public AvailableSurveyCallback availableSurveyListener;
    /**
     * Set only by the second constructor and read by SetSurveyTaskCallback.
     */
    public SetSurveyResponseCallback setSurveyListener;

    public UserEngagementHubModel(AvailableSurveyCallback availableSurveyListener) {
        this.availableSurveyListener = availableSurveyListener;
    }

    public UserEngagementHubModel(SetSurveyResponseCallback setSurveyListener) {
        this.setSurveyListener = setSurveyListener;
    }

    public void getAvailableSurvey(Map<String, String> extraHeaders, AvailableSurveyInput input) {
        // The package name is needed here: inside this class the simple name
        // AvailableSurveyCallback means the nested interface below, not the handler class.
        BaseModelInterface<ResponseAvailableSurvey> handler = new core.AvailableSurveyCallback(this);
        // The segment comes from the profile currently selected in the session; when no profile is
        // selected, null is sent in its place instead of failing.
        UserProfile profile = SessionInformation.getSingleton().getUserProfileSelected();
        RequestAvailableSurvey request = new RequestAvailableSurvey(input.getExtendedProperties(), null, input.getBasedOn(),
                profile != null ? profile.getSegmentId() : null, input.getTrx(), input.getResultType(), input.getAllAvailableSurveys());
        // The caller's map is copied into a HashMap, the type mergeHeaders takes, so changes made
        // while merging never reach the caller's map; a null map is passed on as null.
        HashMap<String, String> headers = mergeHeaders(extraHeaders != null ? new HashMap<>(extraHeaders) : null, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(headers, false, api -> {
            Call<ResponseAvailableSurvey> call = api.getAvailableSurvey(request);
            executeTask(input.getComponentTag(), call, handler);
        });
    }

    /**
     * Builds the answer from the input: the survey id, the transaction and result type, the user's
     * response and comment, the no-response flag, and the resolution and app version. It then
     * queues it the same way getAvailableSurvey does.
     */
    public void setSurveyResponse(Map<String, String> extraHeaders, SetSurveyResponseInput input) {
        BaseModelInterface<ResponseSetSurvey> handler = new SetSurveyTaskCallback(this);
        RequestSetSurveyResponse request = new RequestSetSurveyResponse(input.getExtendedProperties(), input.getSurveyId(), null,
                input.getTrx(), input.getResultType(), input.getUserResponse(), input.getUserComment(), input.getNoResponse(),
                input.getResolution(), input.getAppVersion());
        HashMap<String, String> headers = mergeHeaders(extraHeaders != null ? new HashMap<>(extraHeaders) : null, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(headers, false, api -> {
            Call<ResponseSetSurvey> call = api.setSurveyResponse(request);
            executeTask(input.getComponentTag(), call, handler);
        });
    }

    /**
     * core.AvailableSurveyCallback forwards both outcomes of getAvailableSurvey to whoever
     * implements this.
     */
    public interface AvailableSurveyCallback {
        void onGetAvailableSurveySuccess(Response<ResponseAvailableSurvey> response);

        void onGetAvailableSurveyFailed(String message, ErrorObj error);
    }

    /**
     * SetSurveyTaskCallback forwards both outcomes of setSurveyResponse to whoever implements
     * this.
     */
    public interface SetSurveyResponseCallback {
        void onSetSurveyResponseSuccess(Response<ResponseSetSurvey> response);

        void onSetSurveyResponseFailed(String message, ErrorObj error);
    }
}
