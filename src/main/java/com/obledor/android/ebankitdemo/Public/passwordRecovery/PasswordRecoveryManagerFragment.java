/*
 * Runs the recovery as a chain of callbacks, each starting the next step. onCreateView shows the
 * identify step and asks for identity keys. A valid user leads to a question fetch through
 * LoginFlowModel. The answers are checked, and then an OTP is sent and its step shown. The code
 * submitted there completes the recovery. Every request reads the user name from usernameCetv,
 * which stays filled while its step is hidden. Every failure goes through showError, so the host
 * must be a LoginActivity.
 */
package com.obledor.android.ebankitdemo.Public.passwordRecovery;

import android.ebankit.com.uicomponents.alertView.EbkAlertButtonObject;
import android.ebankit.com.uicomponents.alertView.EbkAlertView;
import android.ebankit.com.uicomponents.editTextView.EbkEditTextView;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.obledor.android.core.features.constants.CredentialType;
import com.obledor.android.core.features.presenters.passwordRecovery.recovery.PasswordRecoveryPresenter;
import com.obledor.android.core.features.views.passwordRecovery.recover.PasswordRecoveryView;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.passwordRecovery.recovery.PasswordRecoveryPresenterInput;
import com.obledor.android.core.model.input.passwordRecovery.recovery.PasswordRecoveryValidateRecoverQuestionsInput;
import com.obledor.android.core.model.input.passwordRecovery.recovery.PasswordRecoveryValidateRecoverUserInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.login.AuthCredential;
import com.obledor.android.core.model.input.login.UserLoginQuestionsInput;
import com.obledor.android.core.model.network.objects.passwordRecovery.Question;
import com.obledor.android.core.model.network.objects.passwordRecovery.recover.RecoverIdentityKey;
import com.obledor.android.core.model.network.response.login.ResponseUserLoginQuestions;
import com.obledor.android.core.model.network.objects.passwordRecovery.recover.SecurityAnswer;
import com.obledor.android.core.model.network.response.passwordRecovery.ResponseOtpTokenPasswordRecovery;
import com.obledor.android.core.model.network.response.passwordRecovery.recover.ResponseIdentityKeys;
import com.obledor.android.core.model.network.response.passwordRecovery.recover.ResponseValidateRecoverUser;
import com.obledor.android.core.model.output.passwordRecovery.PasswordRecoveryOutput;
import com.obledor.android.ebankitdemo.Public.login.LoginActivity;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;
import com.obledor.android.ebankitdemo.interfaces.PasswordRecoveryCancelInterface;

import java.util.ArrayList;
import java.util.List;

import core.LoginFlowModel;
import moxy.presenter.InjectPresenter;
import retrofit2.Response;

/**
 * The password recovery, in three steps: the user says who they are (user name and the personal
 * detail that the server's identity key names), answers their security questions, and types the
 * one-time code then sent to them. The recovery done, or cancelled, the login is shown again.
 */
public class PasswordRecoveryManagerFragment extends BaseFragment implements PasswordRecoveryView, LoginFlowModel.UserLoginQuestionsListener {

    /**
     * Tag passed with every request input; it comes from the class hash code, so all instances of
     * this fragment share it.
     */
    private static final Integer COMPONENT_TAG = PasswordRecoveryManagerFragment.class.hashCode();

    @InjectPresenter
    PasswordRecoveryPresenter passwordRecoveryPresenter;

    private EbkEditTextView usernameCetv;
    private EbkEditTextView recoverDataCetv;
    private EbkEditTextView otpCetv;
    private LinearLayout questionsLl;
    private View identifyStepView;
    private View otpStepView;
    private View questionsStepView;
    /**
     * Replaced on each questions response; entry i pairs with answerCetvs entry i, both filled in
     * the same loop.
     */
    private List<Question> questions = new ArrayList<>();
    private final List<EbkEditTextView> answerCetvs = new ArrayList<>();

    public static PasswordRecoveryManagerFragment newInstance() {
        return new PasswordRecoveryManagerFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_password_recovery_manager, container, false);
        identifyStepView = rootView.findViewById(R.id.recovery_identify_ll);
        otpStepView = rootView.findViewById(R.id.recovery_otp_ll);
        questionsStepView = rootView.findViewById(R.id.recovery_questions_step_ll);
        usernameCetv = rootView.findViewById(R.id.recovery_username_cetv);
        recoverDataCetv = rootView.findViewById(R.id.recovery_data_cetv);
        otpCetv = rootView.findViewById(R.id.recovery_otp_cetv);
        questionsLl = rootView.findViewById(R.id.recovery_questions_ll);

        rootView.findViewById(R.id.recovery_identify_btn).setOnClickListener(v -> validateUser());
        rootView.findViewById(R.id.recovery_otp_btn).setOnClickListener(v -> validateOtp());
        rootView.findViewById(R.id.recovery_questions_btn).setOnClickListener(v -> validateQuestions());
        rootView.findViewById(R.id.recovery_cancel_btn).setOnClickListener(v -> cancel());
        // The identify step is shown first; the identity keys are requested at once so the data
        // field's label can be set when they arrive.
        showStep(identifyStepView);
        passwordRecoveryPresenter.getIdentityKeys(new BaseInput(COMPONENT_TAG, null));
        return rootView;
    }

    /**
     * Hides the keyboard, then leaves exactly one of the three steps visible; views are compared
     * by reference, so any other view hides all three.
     */
    private void showStep(View step) {
        hideKeyboard();
        identifyStepView.setVisibility(step == identifyStepView ? View.VISIBLE : View.GONE);
        otpStepView.setVisibility(step == otpStepView ? View.VISIBLE : View.GONE);
        questionsStepView.setVisibility(step == questionsStepView ? View.VISIBLE : View.GONE);
    }

    private void validateUser() {
        // Both fields are required; when either is empty no request is sent.
        if (usernameCetv.getText().isEmpty() || recoverDataCetv.getText().isEmpty()) {
            showError(getString(R.string.recovery_fillAllFields));
            return;
        }
        passwordRecoveryPresenter.validateRecoverUser(new PasswordRecoveryValidateRecoverUserInput(COMPONENT_TAG, null, null,
                usernameCetv.getText(), recoverDataCetv.getText()));
    }

    private void validateOtp() {
        if (otpCetv.getText().isEmpty()) {
            showError(getString(R.string.login_errorFillOtpCode));
            return;
        }
        List<AuthCredential> credentials = new ArrayList<>();
        // A single credential of OTP type carrying the typed code.
        credentials.add(new AuthCredential(otpCetv.getText(), null, false, CredentialType.OTP.getTypeId()));
        // The user name is read again from the identify step's field, which keeps its text while
        // that step is hidden.
        passwordRecoveryPresenter.doLoginRecoverPassword(new PasswordRecoveryPresenterInput(COMPONENT_TAG, null, usernameCetv.getText(), credentials));
    }

    private void validateQuestions() {
        List<SecurityAnswer> answers = new ArrayList<>();
        // Walks the questions and reads answerCetvs at the same index. The first empty answer
        // shows an error and sends nothing. With no questions, an empty answer list is sent.
        for (int i = 0; i < questions.size(); i++) {
            if (answerCetvs.get(i).getText().isEmpty()) {
                showError(getString(R.string.recovery_fillAllFields));
                return;
            }
            answers.add(new SecurityAnswer(answerCetvs.get(i).getText(), questions.get(i).getQuestionKey(), questions.get(i).getQuestionDescription()));
        }
        passwordRecoveryPresenter.validateRecoverQuestions(new PasswordRecoveryValidateRecoverQuestionsInput(COMPONENT_TAG, null,
                usernameCetv.getText(), answers));
    }

    /**
     * Also the OK action of the success alert. If the activity does not implement
     * PasswordRecoveryCancelInterface, nothing happens.
     */
    private void cancel() {
        if (getActivity() instanceof PasswordRecoveryCancelInterface) {
            ((PasswordRecoveryCancelInterface) getActivity()).actionCancel();
        }
    }

    /**
     * Requires the host activity to be a LoginActivity; any other host makes the cast throw.
     */
    private void showError(String message) {
        ((LoginActivity) getActivity()).showDialogTopAlertMessage(message);
    }

    @Override
    public void onValidateRecoverUserSuccess(ResponseValidateRecoverUser response) {
        // A success callback still needs a true result; a null response or a false result shows
        // the generic error.
        if (response != null && response.getResult()) {
            // The questions come from LoginFlowModel with this fragment as listener, not from the
            // presenter; they arrive in onGetUserLoginQuestionsSuccess.
            new LoginFlowModel(this).getUserLoginQuestions(null, new UserLoginQuestionsInput(COMPONENT_TAG, null, usernameCetv.getText()));
        } else {
            showError(getString(R.string.error_generic_server_error_message));
        }
    }

    @Override
    public void onValidateRecoverUserFailed(String message, ErrorObj error) {
        showError(message);
    }

    /**
     * The personal detail asked for to identify the user: the label of its field.
     */
    @Override
    public void onGetIdentityKeysSuccess(ResponseIdentityKeys response) {
        // Only the first key's value becomes the label; a null response, a null result or an empty
        // list leaves the label as it was.
        List<RecoverIdentityKey> keys = response != null && response.getResult() != null ? response.getResult().getIdentityKeysList() : null;
        if (keys != null && !keys.isEmpty()) {
            recoverDataCetv.setLabelText(keys.get(0).getValue());
        }
    }

    @Override
    public void onGetIdentityKeysFailed(String message, ErrorObj error) {
        showError(message);
    }

    /**
     * The user's security questions, one answer field each.
     */
    @Override
    public void onGetUserLoginQuestionsSuccess(Response<ResponseUserLoginQuestions> response) {
        // Any missing body, result or list gives an empty list; the questions step is then shown
        // with no answer fields.
        questions = response.body() != null && response.body().getResult() != null && response.body().getResult().getQuestions() != null
                ? response.body().getResult().getQuestions() : new ArrayList<>();
        // Old fields are removed and the list cleared so that validating the user again does not
        // stack a second set.
        questionsLl.removeAllViews();
        answerCetvs.clear();
        for (Question question : questions) {
            EbkEditTextView answerCetv = new EbkEditTextView(getContext());
            answerCetv.setLabelText(question.getQuestionDescription());
            questionsLl.addView(answerCetv);
            answerCetvs.add(answerCetv);
        }
        showStep(questionsStepView);
    }

    @Override
    public void onGetUserLoginQuestionsFailed(String message, ErrorObj errorObj) {
        showError(message);
    }

    @Override
    public void onValidateRecoverQuestionsSuccess(Boolean result) {
        // The Boolean result is not read; any success leads straight to sending the OTP.
        passwordRecoveryPresenter.sendRecoverOtpToken(new BaseInput(COMPONENT_TAG, null));
    }

    @Override
    public void onValidateRecoverQuestionsFailed(String message, ErrorObj error) {
        showError(message);
    }

    @Override
    public void onGetSendRecoverTokenSuccess(ResponseOtpTokenPasswordRecovery response) {
        // Clears any earlier code before the OTP step appears.
        otpCetv.setText("");
        showStep(otpStepView);
    }

    @Override
    public void onGetSendRecoverTokenFailed(String message, ErrorObj error) {
        showError(message);
    }

    @Override
    public void onRecoverPasswordSuccess(PasswordRecoveryOutput response) {
        // Only an operation result of exactly TRUE counts; null, like false, gives the generic
        // error.
        if (response == null || !Boolean.TRUE.equals(response.getOperationResult())) {
            showError(getString(R.string.error_generic_server_error_message));
            return;
        }
        ((LoginActivity) getActivity()).showAlertWithOneButton(null, getString(R.string.recovery_success),
                new EbkAlertButtonObject(getString(R.string.general_ok), this::cancel),
                EbkAlertView.AlertType.OTHER.id(), false);
    }

    @Override
    public void onRecoverPasswordFailed(String message, ErrorObj error) {
        showError(message);
    }

    /**
     * Failed mandatory permissions only show the message; the step does not change.
     */
    @Override
    public void onMandatoryPermissionsFailed(String message, ErrorObj error, List<String> permissions) {
        showError(message);
    }

    @Override
    public void userInvalidateMandatoryPermission(String message, ErrorObj error, List<String> permissions) {
        showError(message);
    }
}
