/*
 * Checks survey requests and survey answers, then sends them through UserEngagementHubModel and
 * reports the results to the view state. When OAuth is enabled and ConfigData holds no bearer
 * token, AuthManager first builds a token, which is sent as an Authorization header; otherwise the
 * model gets null headers. Each request stores its componentTag, and the callbacks use it to hide
 * the loader only once BaseModel reports no pending tasks for that tag. Input that fails
 * validation goes straight to the view as an error with code "5", before any loader is shown.
 * Requested-survey bookkeeping is delegated to the SessionInformation singleton.
 */
package com.obledor.android.core.features.presenters.userEngagementHub;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.userEngagementHub.UserEngagementHubView;
import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.database.objects.SurveyRequestedInfo;
import com.obledor.android.core.model.input.userEngagementHub.AvailableSurveyInput;
import com.obledor.android.core.model.input.userEngagementHub.SetSurveyResponseInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.userEngagementHub.BasedOnEnum;
import com.obledor.android.core.model.network.response.userEngagementHub.ResponseAvailableSurvey;
import com.obledor.android.core.model.network.response.userEngagementHub.ResponseSetSurvey;
import com.obledor.android.core.model.output.userEngagementHub.AvailableSurveyOutput;
import com.obledor.android.core.model.output.userEngagementHub.SetSurveyOutput;
import com.obledor.android.core.utils.oauth.AuthManager;

import core.ResourcesHelper;
import core.UserEngagementHubModel;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

public class UserEngagementHubPresenter<T extends UserEngagementHubView> extends BasePresenter<T> implements UserEngagementHubModel.AvailableSurveyCallback, UserEngagementHubModel.SetSurveyResponseCallback {

    /**
     * Both flows share this tag and each request overwrites it. If two requests with different
     * tags overlap, every callback checks the tag of the later request.
     */
    private int componentTag;

    public boolean canRequestSurvey(SurveyRequestedInfo surveyInfo) {
        return SessionInformation.getSingleton().canRequestSurvey(surveyInfo);
    }

    /**
     * No loader has been shown at this point, so the error goes to the view without a hideLoading
     * call.
     */
    private void invalidPresenterInputErrorOnGetAvailableSurvey() {
        ErrorObj errorObj = new ErrorObj("5", null, ResourcesHelper.getContext().getString(R.string.error_invalid_presenter_input), null, false);
        String errMsgOrMoreInfo = ResourcesHelper.getContext().getString(R.string.error_generic_server_error_message);
        getViewState().onGetAvailableSurveyFailed(errMsgOrMoreInfo, errorObj);
    }

    private void invalidPresenterInputErrorOnSetSurveyResponse() {
        ErrorObj errorObj = new ErrorObj("5", null, ResourcesHelper.getContext().getString(R.string.error_invalid_presenter_input), null, false);
        String errMsgOrMoreInfo = ResourcesHelper.getContext().getString(R.string.error_generic_server_error_message);
        getViewState().onSetSurveyResponseFailed(errMsgOrMoreInfo, errorObj);
    }

    /**
     * basedOn is required. When it equals the TRANSACTION tag, trx and resultType must also be
     * set. For example, a TRANSACTION input with a null resultType fails, while any other basedOn
     * value passes with no further checks.
     */
    private boolean availableSurveyInputIsValid(AvailableSurveyInput availableSurveyInput) {
        if (availableSurveyInput != null && availableSurveyInput.getBasedOn() != null) {
            if (availableSurveyInput.getBasedOn().equals(BasedOnEnum.TRANSACTION.getBasedOnTag())) {
                return availableSurveyInput.getTrx() != null &&
                        availableSurveyInput.getResultType() != null;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * surveyId is required, plus at least one of userResponse or noResponse. Both may be set.
     */
    private boolean setSurveyResponseInputIsValid(SetSurveyResponseInput setSurveyResponseInput) {
        return setSurveyResponseInput != null &&
                setSurveyResponseInput.getSurveyId() != null &&
                (setSurveyResponseInput.getUserResponse() != null || setSurveyResponseInput.getNoResponse() != null);
    }

    public void getAvailableSurvey(AvailableSurveyInput availableSurveyInput) {
        if (!availableSurveyInputIsValid(availableSurveyInput)) {
            invalidPresenterInputErrorOnGetAvailableSurvey();
            return;
        }
        componentTag = availableSurveyInput.getComponentTag();
        // The cast chooses the constructor that takes AvailableSurveyCallback, because this
        // presenter implements both callback interfaces.
        UserEngagementHubModel userEngagementHubModel = new UserEngagementHubModel((UserEngagementHubModel.AvailableSurveyCallback) this);
        // The loader is shown only when no task is pending for this tag, so requests that share a
        // tag show it once.
        if (!BaseModel.existPendingTasks(availableSurveyInput.getComponentTag()))
            getViewState().showLoading();
        // The header is built here only if no bearer token is stored yet. The model call then runs
        // inside the token callback, after the token exists.
        if (SessionInformation.getSingleton().isOauthEnable() && !ConfigData.hasBearerHeaderToken()) {
            AuthManager.getInstance(new AuthManager.GetInstanceCallBack() {
                @Override
                public void onGetInstance(AuthManager authManagerInstance) {
                    authManagerInstance.buildBearerToken(token -> {
                        Map<String, String> headers = new HashMap<>();
                        headers.put("Authorization", token);
                        userEngagementHubModel.getAvailableSurvey(headers, availableSurveyInput);
                    });
                }

                @Override
                public void onError(ErrorObj error, String errMsgOrMoreInfo) {
                    // An auth failure goes through the presenter's own failure callback, so the
                    // loader is hidden the same way as for a network failure.
                    UserEngagementHubPresenter.this.onGetAvailableSurveyFailed(errMsgOrMoreInfo, error);
                }
            });
        } else {
            userEngagementHubModel.getAvailableSurvey(null, availableSurveyInput);
        }
    }

    public void setSurveyResponse(SetSurveyResponseInput setSurveyResponseInput) {
        if (!setSurveyResponseInputIsValid(setSurveyResponseInput)) {
            invalidPresenterInputErrorOnSetSurveyResponse();
            return;
        }
        componentTag = setSurveyResponseInput.getComponentTag();
        // As above, the cast chooses the constructor that takes SetSurveyResponseCallback.
        UserEngagementHubModel userEngagementHubModel = new UserEngagementHubModel((UserEngagementHubModel.SetSurveyResponseCallback) this);
        if (!BaseModel.existPendingTasks(setSurveyResponseInput.getComponentTag()))
            getViewState().showLoading();
        if (SessionInformation.getSingleton().isOauthEnable() && !ConfigData.hasBearerHeaderToken()) {
            AuthManager.getInstance(new AuthManager.GetInstanceCallBack() {
                @Override
                public void onGetInstance(AuthManager authManagerInstance) {
                    authManagerInstance.buildBearerToken(token -> {
                        Map<String, String> headers = new HashMap<>();
                        headers.put("Authorization", token);
                        userEngagementHubModel.setSurveyResponse(headers, setSurveyResponseInput);
                    });
                }

                @Override
                public void onError(ErrorObj error, String errMsgOrMoreInfo) {
                    UserEngagementHubPresenter.this.onSetSurveyResponseFailed(errMsgOrMoreInfo, error);
                }
            });
        } else {
            userEngagementHubModel.setSurveyResponse(null, setSurveyResponseInput);
        }
    }

    @Override
    public void onGetAvailableSurveyFailed(String errMsgOrMoreInfo, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onGetAvailableSurveyFailed(errMsgOrMoreInfo, errorObj);
    }

    @Override
    public void onGetAvailableSurveySuccess(Response<ResponseAvailableSurvey> response) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        // A null body, or a body with a null result, is still reported as success but with a null
        // output, so the view must handle null.
        if (response.body() != null && response.body().getResult() != null) {
            getViewState().onGetAvailableSurveySuccess(new AvailableSurveyOutput(response.body()));
        } else {
            getViewState().onGetAvailableSurveySuccess(null);
        }
    }

    @Override
    public void onSetSurveyResponseFailed(String errMsgOrMoreInfo, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onSetSurveyResponseFailed(errMsgOrMoreInfo, errorObj);
    }

    @Override
    public void onSetSurveyResponseSuccess(Response<ResponseSetSurvey> response) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        // Only the body is checked here; a null body gives success with a null output.
        if (response.body() != null) {
            getViewState().onSetSurveyResponseSuccess(new SetSurveyOutput(response.body()));
        } else {
            getViewState().onSetSurveyResponseSuccess(null);
        }
    }

    /**
     * This presenter keeps no state of its own for this; the record lives in the session
     * singleton, which canRequestSurvey reads.
     */
    public void saveRequestedSurvey(SurveyRequestedInfo surveyInfo) {
        SessionInformation.getSingleton().saveRequestedSurvey(surveyInfo);
    }
}
