/*
 * Presenter for defining recovery security questions. It loads the group of available questions
 * and submits the chosen answers through a RecoverQuestionsModel, then relays each result to the
 * view state. Input is checked for null before any model call. The model is created on first use
 * and reused afterwards, with this presenter registered as both its group listener and its define
 * listener. Loading follows BaseModel.existPendingTasks for the stored component tag: it is shown
 * on a request and hidden in each callback only when no task for that tag is pending.
 */
package com.obledor.android.core.features.presenters.passwordRecovery.defineQuestions;

import com.obledor.android.core.R;
import com.obledor.android.core.features.constants.ContactTransactionIdConstants;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.passwordRecovery.defineQuestions.SecurityQuestionsView;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.passwordRecovery.defineQuestions.DefineRecoverQuestionsInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;
import com.obledor.android.core.model.network.response.passwordRecovery.defineQuestions.ResponseRecoverQuestionGroup;

import core.RecoverQuestionsModel;
import core.ResourcesHelper;

import retrofit2.Response;

public class SecurityQuestionsPresenter<T extends SecurityQuestionsView> extends BasePresenter<T> implements RecoverQuestionsModel.RecoverQuestionsGroupListener, RecoverQuestionsModel.DefineRecoverQuestionsListener {

    /**
     * Public alias of ContactTransactionIdConstants.DefineSecurityQuestionsContactID, so code
     * outside this class can refer to it through the presenter.
     */
    public static final int TRANSACTION_ID = ContactTransactionIdConstants.DefineSecurityQuestionsContactID;
    @SuppressWarnings("unused")
    private static final String TAG = SecurityQuestionsPresenter.class.getSimpleName();
    private RecoverQuestionsModel securityQuestionsModel;
    /**
     * Overwritten by each request. Callbacks read whatever tag the latest request stored, even
     * when the callback belongs to an earlier request.
     */
    private Integer componentTag;

    public SecurityQuestionsPresenter() {
    }

    public void defineRecoverQuestions(DefineRecoverQuestionsInput defineRecoverQuestionsInput) {
        if (defineRecoverQuestionsInput == null) {
            // A null input is answered at once through the failure method with the invalid-input
            // text, and neither loading nor the model is touched.
            ErrorObj errorObj = new ErrorObj("5", null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onDefineRecoverQuestionsFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }
        componentTag = defineRecoverQuestionsInput.getComponentTag();


        // Lazy creation keeps one model for the presenter's life. Both getRecoverQuestionGroup and
        // defineRecoverQuestions share the same instance and listeners.
        if (securityQuestionsModel == null) {
            securityQuestionsModel = new RecoverQuestionsModel(this, this);
        }

        // Loading is skipped when a task for this tag is already pending, because its indicator is
        // then assumed to be on screen already.
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        // The model's first argument is left null, and the input object goes in as the second.
        securityQuestionsModel.defineRecoverQuestions(null, defineRecoverQuestionsInput);
    }

    public void getRecoverQuestionGroup(BaseInput baseInput) {
        if (baseInput == null) {
            ErrorObj errorObj = new ErrorObj("5", null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGetRecoverQuestionsGroupFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }
        componentTag = baseInput.getComponentTag();

        if (securityQuestionsModel == null) {
            securityQuestionsModel = new RecoverQuestionsModel(this, this);
        }

        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        securityQuestionsModel.getRecoverQuestionsGroup(baseInput);
    }

    @Override
    public void onDefineRecoverQuestionsFailed(String message, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        getViewState().onDefineRecoverQuestionsFailed(message, errorObj);
    }

    @Override
    public void onDefineRecoverQuestionsSuccess(Response<ResponseGeneric> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        // A null response is reported as a success with false. Otherwise the body's result flag is
        // forwarded unchanged.
        if (response != null) {
            getViewState().onDefineRecoverQuestionsSuccess(response.body().getResult());
        } else {
            getViewState().onDefineRecoverQuestionsSuccess(false);
        }
    }

    @Override
    public void onGetRecoverQuestionsGroupFailed(String message, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        getViewState().onGetRecoverQuestionsGroupFailed(message, errorObj);
    }

    @Override
    public void onGetRecoverQuestionsGroupSuccess(Response<ResponseRecoverQuestionGroup> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        // A null response is delivered as a null group through the success method rather than as a
        // failure.
        if (response != null) {
            getViewState().onGetRecoverQuestionsGroupSuccess(response.body());
        } else {
            getViewState().onGetRecoverQuestionsGroupSuccess(null);
        }
    }
}
