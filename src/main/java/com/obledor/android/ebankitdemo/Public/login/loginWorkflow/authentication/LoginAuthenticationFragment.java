/*
 * Drives the authentication step of the login workflow. The parent LoginManagerFragment hands this
 * fragment a LoginAuthenticationOutput through newInstance or update, and updateUI reads that
 * output to choose which inputs to show. A tap on the login button runs login, which checks the
 * fields and builds a LoginAuthenticationInput. executeRequest then hands that input back to the
 * manager as the AUTHENTICATION screen's request, and the answer returns as a new output through
 * update. That one output is the state both the layout and the next request depend on, so it must
 * be set before onCreateView runs.
 */
package com.obledor.android.ebankitdemo.Public.login.loginWorkflow.authentication;

import android.ebankit.com.uicomponents.editTextView.EbkEditTextView;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obledor.android.core.features.constants.CredentialType;
import com.obledor.android.core.features.constants.LoginWorkflowScreenType;
import com.obledor.android.core.features.presenters.loginWorkflow.LoginWorkflowHelper;
import com.obledor.android.core.model.input.loginWorkflow.LoginAuthenticationInput;
import com.obledor.android.core.model.network.objects.login.AuthCredential;
import com.obledor.android.core.model.output.loginWorkflow.LoginAuthenticationOutput;
import com.obledor.android.core.model.output.loginWorkflow.LoginWorkflowCredentialType;
import com.obledor.android.ebankitdemo.Public.login.LoginActivity;
import com.obledor.android.ebankitdemo.Public.login.loginWorkflow.LoginManagerFragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The authentication screen of the login. With the bank's sign-in (OAuth) the login button opens
 * the sign-in page, which asks for the user name and password; otherwise this screen asks for them.
 * When the workflow then asks for a one-time code, LoginOtpFragment is shown in their place.
 */
public class LoginAuthenticationFragment extends BaseFragment {

    /**
     * The level the first credential type of a step must have for the step to be treated as the
     * one-time code step. Any other level keeps the user name and password fields on screen.
     */
    private static final int SECOND_LEVEL = 2;

    /**
     * Taken from the parent in onCreate, so this fragment only works nested inside a
     * LoginManagerFragment. Every request and the hiding of the loading view go through it.
     */
    private LoginManagerFragment managerFragment;
    /**
     * The last step the workflow sent. While it is null, the helpers below report no credential
     * type and no one-time code step.
     */
    private LoginAuthenticationOutput loginAuthenticationOutput;
    private View credentialsView;
    private EbkEditTextView usernameCetv;
    private EbkEditTextView passwordCetv;

    public static LoginAuthenticationFragment newInstance(LoginAuthenticationOutput loginAuthenticationOutput) {
        LoginAuthenticationFragment fragment = new LoginAuthenticationFragment();
        // The output is kept in a plain field rather than in the fragment arguments, so an
        // instance the system recreates with its no-argument constructor starts with it null.
        fragment.loginAuthenticationOutput = loginAuthenticationOutput;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException when the parent is another kind of fragment. Without
        // a parent the field is null until the first request.
        managerFragment = (LoginManagerFragment) getParentFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_login_authentication, container, false);
        credentialsView = rootView.findViewById(R.id.login_credentials_ll);
        usernameCetv = rootView.findViewById(R.id.login_username_cetv);
        passwordCetv = rootView.findViewById(R.id.login_password_cetv);
        rootView.findViewById(R.id.login_button).setOnClickListener(v -> login());
        // The host activity must be a LoginActivity, or this click fails on the cast.
        rootView.findViewById(R.id.login_forgot_password_tv).setOnClickListener(v -> ((LoginActivity) getActivity()).goToRecoverPassword());
        // Runs only after the views are found, because updateUI writes to them. An update that
        // arrived earlier only stored its output, and this call shows it.
        updateUI();
        return rootView;
    }

    /**
     * Shows the workflow's new authentication step.
     */
    public void update(LoginAuthenticationOutput loginAuthenticationOutput) {
        this.loginAuthenticationOutput = loginAuthenticationOutput;
        // Before onCreateView the views do not exist yet, so the output is only stored here.
        if (rootView != null) {
            updateUI();
        }
    }

    private void updateUI() {
        if (isOtpStep()) {
            credentialsView.setVisibility(View.GONE);
            // replace, rather than add, means a second update at the one-time code step swaps in a
            // fresh LoginOtpFragment instead of stacking another one. commitAllowingStateLoss lets
            // the swap happen even after the activity has saved its state.
            getChildFragmentManager().beginTransaction().replace(R.id.login_otp_fl, LoginOtpFragment.newInstance()).commitAllowingStateLoss();
            return;
        }
        // Shown again because an earlier one-time code step may have hidden it.
        credentialsView.setVisibility(View.VISIBLE);
        boolean oAuth = LoginWorkflowHelper.isOAuthAuthentication();
        usernameCetv.setVisibility(oAuth ? View.GONE : View.VISIBLE);
        // Without OAuth the user name comes first (the server then says which credentials the user
        // has), then the password.
        passwordCetv.setVisibility(oAuth || getSelectedLoginWorkflowCredentialType() == null ? View.GONE : View.VISIBLE);
        // A null user name leaves whatever the user already typed in the field.
        if (loginAuthenticationOutput != null && loginAuthenticationOutput.getUsername() != null) {
            usernameCetv.setText(loginAuthenticationOutput.getUsername());
        }
    }

    /**
     * The workflow asks for a one-time code: the step's credentials are of the second level.
     */
    private boolean isOtpStep() {
        // Only the first credential type in the list decides the step. For example, a list whose
        // first entry has level 1 and second has level 2 is not a one-time code step.
        return loginAuthenticationOutput != null && loginAuthenticationOutput.getLoginCredentialTypeList() != null
                && !loginAuthenticationOutput.getLoginCredentialTypeList().isEmpty()
                && loginAuthenticationOutput.getLoginCredentialTypeList().get(0).getLevel() == SECOND_LEVEL;
    }

    private void login() {
        // Hides the keyboard and drops focus first, so the text the fields return is final.
        clearFocus();
        if (LoginWorkflowHelper.isOAuthAuthentication()) {
            // With OAuth nothing is typed here: the request carries no user name, an empty
            // credential list and no credential type.
            executeRequest(new LoginAuthenticationInput(null, new ArrayList<>(), null, false, false));
            return;
        }
        // The user name is always required first, even before the server has named a credential
        // type.
        if (usernameCetv.getText().isEmpty()) {
            showTopAlertErrorByErrorStatus(LoginManagerFragment.LoginErrorStatus.FILL_USERNAME);
            return;
        }
        LoginWorkflowCredentialType credentialType = getSelectedLoginWorkflowCredentialType();
        if (credentialType == null) {
            // The first request sends only the user name, with null credentials. The server's
            // answer names the user's credential types, which then makes the password field
            // appear.
            executeRequest(new LoginAuthenticationInput(usernameCetv.getText(), null, null, false, false));
            return;
        }
        if (passwordCetv.getText().isEmpty()) {
            showTopAlertErrorByErrorStatus(LoginManagerFragment.LoginErrorStatus.FILL_PASSWORD);
            return;
        }
        List<AuthCredential> credentials = new ArrayList<>();
        // Uses the first access code type id of the credential type, or PASSWORD's id when the
        // list is empty. For example, ids [7, 9] give 7, and [] gives
        // CredentialType.PASSWORD.getTypeId().
        Integer accessCodeTypeId = credentialType.getAccessCodeTypeIds().isEmpty() ? CredentialType.PASSWORD.getTypeId() : credentialType.getAccessCodeTypeIds().get(0);
        // The password is the only credential this screen sends.
        credentials.add(new AuthCredential(passwordCetv.getText(), null, false, accessCodeTypeId));
        executeRequest(new LoginAuthenticationInput(usernameCetv.getText(), credentials, getSelectedLoginWorkflowCredentialType(), false, false));
    }

    public LoginAuthenticationOutput getLoginAuthenticationOutput() {
        return loginAuthenticationOutput;
    }

    /**
     * The credential type of the step shown, or null when the workflow named none.
     */
    public LoginWorkflowCredentialType getSelectedLoginWorkflowCredentialType() {
        if (loginAuthenticationOutput == null || loginAuthenticationOutput.getLoginCredentialTypeList() == null
                || loginAuthenticationOutput.getLoginCredentialTypeList().isEmpty()) {
            return null;
        }
        // Like isOtpStep, only the first entry of the list counts.
        return loginAuthenticationOutput.getLoginCredentialTypeList().get(0);
    }

    public void executeRequest(LoginAuthenticationInput input) {
        managerFragment.execute(LoginWorkflowScreenType.AUTHENTICATION, input);
    }

    public void showTopAlertErrorByErrorStatus(LoginManagerFragment.LoginErrorStatus errorStatus) {
        ((LoginActivity) getActivity()).showDialogTopAlertMessage(getString(errorStatus.getMessageResId()));
    }

    public void hideLoadingView() {
        managerFragment.hideLoading();
    }

    public void clearFocus() {
        hideKeyboard();
        // Both checks are needed: the fragment may be detached, and no view may have focus.
        if (getActivity() != null && getActivity().getCurrentFocus() != null) {
            getActivity().getCurrentFocus().clearFocus();
        }
    }

    /**
     * The bank's page on how the one-time codes keep the account safe.
     */
    public String getSecurityUrl() {
        return getString(R.string.login_securityConditionsUrl);
    }
}
