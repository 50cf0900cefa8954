/*
 * Drives the define-security-questions screen for a user without credentials. Each public request
 * checks its input for null, stores the component tag, shows loading, and hands the input to a
 * SecurityQuestionsNoCredentialsModel. The model reports back through the four listener callbacks,
 * each of which hides loading and forwards the outcome to the view state. Loading visibility is
 * gated on BaseModel.existPendingTasks for the stored tag: it is shown only when no task is
 * pending for that tag, and hidden only once none remains. Both requests write the same
 * componentTag field, so a later request replaces the tag that an earlier request's callbacks
 * check.
 */
package com.obledor.android.core.features.presenters.passwordRecovery.defineQuestions;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.passwordRecovery.defineQuestions.SecurityQuestionsNoCredentialsView;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.passwordRecovery.defineQuestions.DefineRecoverQuestionsInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;
import com.obledor.android.core.model.network.response.passwordRecovery.defineQuestions.ResponseRecoverQuestionGroup;

import core.ResourcesHelper;
import core.SecurityQuestionsNoCredentialsModel;

import retrofit2.Response;

public class SecurityQuestionsNoCredentialsPresenter<T extends SecurityQuestionsNoCredentialsView> extends BasePresenter<T> implements SecurityQuestionsNoCredentialsModel.DefineSecurityQuestionsListener, SecurityQuestionsNoCredentialsModel.GetSecurityQuestionsGroupListener {

    @SuppressWarnings("unused")
    private static final String TAG = SecurityQuestionsNoCredentialsPresenter.class.getSimpleName();
    private SecurityQuestionsNoCredentialsModel securityQuestionsNoCredentialsModel;
    /**
     * Tag of the most recent request. Every callback reads it to decide whether loading can be
     * hidden.
     */
    private Integer componentTag;

    public SecurityQuestionsNoCredentialsPresenter() {
    }

    public void defineRecoverQuestions(DefineRecoverQuestionsInput defineRecoverQuestionsInput) {
        if (defineRecoverQuestionsInput == null) {
            // A null input never reaches the model. The view receives the invalid-input string
            // both as the message and inside the ErrorObj, and loading is never shown.
            ErrorObj errorObj = new ErrorObj("5", null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onDefineSecurityQuestionsFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }

        componentTag = defineRecoverQuestionsInput.getComponentTag();

        // A fresh model is built on every request with this presenter as both of its listeners,
        // replacing any earlier instance held in the field.
        securityQuestionsNoCredentialsModel = new SecurityQuestionsNoCredentialsModel(this, this);
        // Loading is shown only when nothing is pending for this tag, so an indicator already up
        // for an in-flight task is not shown a second time.
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().showLoading();

        securityQuestionsNoCredentialsModel.defineSecurityQuestions(defineRecoverQuestionsInput);
    }

    public void getSecurityQuestionGroup(BaseInput baseInput) {
        if (baseInput == null) {
            ErrorObj errorObj = new ErrorObj("5", null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGetSecurityQuestionsGroupFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }

        componentTag = baseInput.getComponentTag();

        // As in defineRecoverQuestions, the model is rebuilt here, so the field always holds the
        // model of the latest request.
        securityQuestionsNoCredentialsModel = new SecurityQuestionsNoCredentialsModel(this, this);
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().showLoading();

        securityQuestionsNoCredentialsModel.getSecurityQuestionsGroup(baseInput);
    }

    @Override
    public void onDefineSecurityQuestionsFailed(String message, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();

        getViewState().onDefineSecurityQuestionsFailed(message, errorObj);
    }

    @Override
    public void onDefineSecurityQuestionsSuccess(Response<ResponseGeneric> response) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();

        // A null response is reported as a success carrying false. Otherwise the body's result
        // flag is passed through as the success value.
        if (response != null) {
            getViewState().onDefineSecurityQuestionsSuccess(response.body().getResult());
        } else {
            getViewState().onDefineSecurityQuestionsSuccess(false);
        }
    }

    @Override
    public void onGetSecurityQuestionsGroupFailed(String message, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();

        getViewState().onGetSecurityQuestionsGroupFailed(message, errorObj);
    }

    @Override
    public void onGetSecurityQuestionsGroupSuccess(Response<ResponseRecoverQuestionGroup> response) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();

        if (response != null) {
            getViewState().onGetSecurityQuestionsGroupSuccess(response.body());
        } else {
            // A null response reaches the view as a null group through the success method, not
            // through the failure method.
            getViewState().onGetSecurityQuestionsGroupSuccess(null);
        }
    }
}
