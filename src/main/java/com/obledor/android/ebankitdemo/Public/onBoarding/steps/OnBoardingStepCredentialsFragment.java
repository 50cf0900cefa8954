/*
 * Runs the login-details step of onboarding: the user picks a username and enters a password
 * twice. The username must be 4 to 36 characters long, and the server must report it as available.
 * The availability check runs when the field loses focus and when the step is restored, and its
 * callbacks set isValidUsername. CONTINUE first checks every visible field locally, then needs
 * that flag, then matching passwords. It then sends a LogonDetails JSON, with the password passed
 * through FetchSecretTask, to the manager. Loading is shown and hidden through the manager
 * fragment.
 */
package com.obledor.android.ebankitdemo.Public.onBoarding.steps;

import android.ebankit.com.uicomponents.editTextView.EbkEditTextView;
import android.ebankit.com.uicomponents.editTextView.validator.GenericValidator;
import android.ebankit.com.uicomponents.editTextView.validator.ValidatorConstraint;
import android.ebankit.com.uicomponents.editTextView.validator.validationConstraints.StringFormatRegexValidationConstraint;
import android.ebankit.com.uicomponents.editTextView.validator.validationConstraints.StringLengthValidationConstraint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.obledor.android.core.features.presenters.onBoarding.AliasAvailablePresenter;
import com.obledor.android.core.features.views.onBoarding.AliasAvailableView;
import com.obledor.android.core.model.input.onBoarding.AliasAvailableInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.generic.GenericOutput;
import com.obledor.android.core.security.FetchSecretTask;
import com.obledor.android.ebankitdemo.Public.login.LoginActivity;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.components.buttonsOnBoarding.ButtonsViewClickInterface;
import com.obledor.android.ebankitdemo.components.buttonsOnBoarding.ButtonsViewUtils;
import com.obledor.android.ebankitdemo.components.buttonsOnBoarding.ProductSubscriptionActionId;
import com.obledor.android.ebankitdemo.objects.onBoarding.LogonDetails;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import moxy.presenter.InjectPresenter;

public class OnBoardingStepCredentialsFragment extends OnBoardingStepBaseFragment implements ButtonsViewClickInterface, AliasAvailableView {

    /**
     * Inclusive username length bounds: "abc" fails, "abcd" passes, and 37 characters fail.
     */
    private static final int MIN_LENGTH = 4;
    private static final int MAX_LENGTH = 36;

    private static final Integer COMPONENT_TAG = com.obledor.android.ebankitdemo.Public.onBoarding.steps.OnBoardingStepCredentialsFragment.class.hashCode();

    private EbkEditTextView userNameCetv;
    private EbkEditTextView passwordCetv;
    private EbkEditTextView repeatPasswordCetv;
    private View rootView;
    /**
     * Filled from the manager's result body when the step is revisited, and rebuilt on submit.
     */
    private LogonDetails logonDetails;

    private static final String STEP_ICON = "LoginDetailsIcon";

    /**
     * Set only by the availability callbacks, and cleared when the username is empty on submit;
     * CONTINUE cannot submit while it is false.
     */
    private Boolean isValidUsername = false;

    @InjectPresenter
    AliasAvailablePresenter aliasAvailablePresenter;

    public OnBoardingStepCredentialsFragment newInstance() {
        return new OnBoardingStepCredentialsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_on_boarding_credentials, container, false);

        TextView titleTv = rootView.findViewById(R.id.credentials_title_tv);
        // The title takes the name held by the manager as its format argument.
        titleTv.setText(getResources().getString(R.string.onBoarding_loginDetailsTitle, managerFragment.getName()));

        logonDetails = new Gson().fromJson(managerFragment.getResultBody(), LogonDetails.class);

        formatNameCetvView();
        formatPasswordCetvView();

        return rootView;
    }

    @Override
    List<Integer> getButtons() {
        return null;
    }

    @Override
    OnBoardingStepLayoutData getLayoutDataFromStep() {
        return new OnBoardingStepLayoutData(
                1,
                STEP_ICON);
    }

    @Override
    public void onResume() {
        super.onResume();
        hideLoading();
    }

    @Override
    public void showLoading() {
        managerFragment.showLoading();
    }

    @Override
    public void hideLoading() {
        managerFragment.hideLoading();
    }

    @Override
    public void onAliasAvailableSuccess(GenericOutput response) {
        // The server's boolean result decides the flag: true shows the "available" message, false
        // shows the "exists" message and blocks submission.
        if (response.isResult()) {
            userNameCetv.showSuccessMessage(getResources().getString(R.string.onBoarding_loginDetailsUsernameAvailable));
            isValidUsername = true;
        } else {
            userNameCetv.showErrorMessage(getResources().getString(R.string.onBoarding_loginDetailsUsernameExists));
            isValidUsername = false;
        }
    }

    @Override
    public void onAliasAvailableFailed(String errorMessage, ErrorObj error) {
        hideLoading();
        ((LoginActivity) getActivity()).showDialogTopAlertMessage(errorMessage);
        // A failed check counts as unavailable, so the user cannot continue until a later check
        // succeeds.
        isValidUsername = false;
    }

    @Override
    public void buttonClicked(ButtonsViewUtils.ButtonOption buttonOption) {
        switch (buttonOption) {
            case CONTINUE:
                confirmChanges();
                break;
            default:
                managerFragment.cancelOnBoarding();
                break;
        }
    }

    private void formatNameCetvView() {
        userNameCetv = rootView.findViewById(R.id.username_cetv);

        final StringLengthValidationConstraint minConstraint = new StringLengthValidationConstraint(
                ValidatorConstraint.ValidationConstraintRelation.GreaterThanOrEqual,
                MIN_LENGTH,
                getResources().getString(R.string.changeOmnichannelCode_usernameNotValid));

        StringLengthValidationConstraint maxConstraint = new StringLengthValidationConstraint(
                ValidatorConstraint.ValidationConstraintRelation.LessThanOrEqual,
                MAX_LENGTH,
                getResources().getString(R.string.changeOmnichannelCode_usernameNotValid));

        List<ValidatorConstraint> constraints = new ArrayList<>();

        constraints.add(minConstraint);
        constraints.add(maxConstraint);

        userNameCetv.setGenericValidator(new GenericValidator(constraints));

        // Leaving the field starts the server availability check.
        userNameCetv.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                validateUsername();
            }
        });

        userNameCetv.requestFocus();

        // The Next action hides the keyboard and clears focus, which starts the availability check
        // through the focus listener.
        userNameCetv.setOnEditorActionListener((textView, actionID, keyEvent) -> {
            if (actionID == EditorInfo.IME_ACTION_NEXT) {
                hideKeyboard();
                userNameCetv.clearFocus();
                return true;
            }
            return false;
        });

        if (logonDetails != null) {
            userNameCetv.setText(logonDetails.getUserName());
        }

        userNameCetv.refreshUI();

        // A stored username is checked again at once, because isValidUsername starts false for
        // every new fragment instance.
        if (logonDetails != null)
            validateUsername();
    }

    private void formatPasswordCetvView() {
        passwordCetv = rootView.findViewById(R.id.password_cetv);
        repeatPasswordCetv = rootView.findViewById(R.id.repeat_password_cetv);

        // One regex instance is shared by both password fields: 6 to 48 ASCII letters or digits.
        // For example, "abc12" fails on length and "abc12!" fails on the symbol.
        StringFormatRegexValidationConstraint stringRegexValidationConstraint = new StringFormatRegexValidationConstraint(
                Pattern.compile("^[0-9a-zA-Z]{6,48}$"),
                getResources().getString(R.string.onBoarding_loginDetailsInvalidPasswordError));

        // A separate greater-than-zero length constraint carries a dedicated message for an empty
        // password.
        StringLengthValidationConstraint minConstraintPassword = new StringLengthValidationConstraint(
                ValidatorConstraint.ValidationConstraintRelation.GreaterThan,
                0,
                getResources().getString(R.string.onBoarding_loginDetailsEmptyPasswordError));

        List<ValidatorConstraint> constraintsPassword = new ArrayList<>();
        constraintsPassword.add(minConstraintPassword);
        constraintsPassword.add(stringRegexValidationConstraint);

        passwordCetv.setGenericValidator(new GenericValidator(constraintsPassword));

        StringLengthValidationConstraint minConstraintRepeatPassword = new StringLengthValidationConstraint(
                ValidatorConstraint.ValidationConstraintRelation.GreaterThan,
                0,
                getResources().getString(R.string.onBoarding_loginDetailsEmptyReenterPasswordError));

        List<ValidatorConstraint> constraintsRepeatPassword = new ArrayList<>();
        constraintsRepeatPassword.add(minConstraintRepeatPassword);
        constraintsRepeatPassword.add(stringRegexValidationConstraint);

        repeatPasswordCetv.setGenericValidator(new GenericValidator(constraintsRepeatPassword));

        passwordCetv.refreshUI();
        repeatPasswordCetv.refreshUI();
    }

    private void confirmChanges() {
        // validateFields returns true when any field has errors, so this branch runs only when
        // every visible field is valid locally.
        if (!validateFields()) {
            userNameCetv.hideErrorMessage();
            if (userNameCetv.getText().isEmpty()) {
                isValidUsername = false;
                userNameCetv.showErrorMessage(getResources().getString(R.string.login_errorFillUsername));
            }

            // The step goes on only after the server has reported the username as available.
            if (!isValidUsername) {
                validateUsername();
                return;
            }

            // The two fields must match exactly; there is no trimming or case folding. On a
            // mismatch, the error is shown on the repeat field.
            if (passwordCetv.getText().equals(repeatPasswordCetv.getText())) {

                // Only the value returned by FetchSecretTask, trimmed, leaves this screen; the
                // plain password is not put into the JSON.
                String encryptedPassword = FetchSecretTask.encryptPasswordInteractionID(passwordCetv.getText());
                logonDetails = new LogonDetails(userNameCetv.getText(), encryptedPassword.trim());

                String jsonInput = new Gson().toJson(logonDetails);
                managerFragment.productExecute(jsonInput, null, ProductSubscriptionActionId.CONTINUE);
            } else {
                repeatPasswordCetv.showErrorMessage(getResources().getString(R.string.onBoarding_loginDetailsMatchingPasswords));
            }
        }
    }

    private void cleanAllErrors() {
        userNameCetv.hideErrorMessage();
    }

    /**
     * Each visible field runs its own validator, so every field shows its errors in one pass;
     * hidden fields are skipped.
     */
    private boolean validateFields() {
        boolean hasErrors = false;

        cleanAllErrors();

        hasErrors = (userNameCetv.getVisibility() == View.VISIBLE && !userNameCetv.validateText());

        if (passwordCetv.getVisibility() == View.VISIBLE && !passwordCetv.validateText()) {
            hasErrors = true;
        }
        if (repeatPasswordCetv.getVisibility() == View.VISIBLE && !repeatPasswordCetv.validateText())
            hasErrors = true;

        return hasErrors;
    }

    private void validateUsername() {
        // An empty username sends no request and leaves isValidUsername unchanged.
        if (!userNameCetv.getText().isEmpty()) {
            showLoading();
            // The component tag marks this request as coming from this step.
            AliasAvailableInput input = new AliasAvailableInput(COMPONENT_TAG, null, null, userNameCetv.getText());
            aliasAvailablePresenter.checkAliasAvailable(input);
        }
    }

}
