/*
 * Drives the login as a loop. execute sends a screen type and a JSON body to the workflow
 * presenter. onExecuteSuccess reads the screen type of the answer and then shows a child screen in
 * login_manager_content_fl, calls execute again, or leaves for the private area. execute is
 * public, so the child screens can send their input the same way. Any failure shows an alert on
 * the hosting LoginActivity. A single Gson instance turns bodies into JSON going out and answers
 * into output objects coming in.
 */
package com.obledor.android.ebankitdemo.Public.login.loginWorkflow;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.obledor.android.core.features.constants.LoginWorkflowScreenType;
import com.obledor.android.core.features.presenters.loginWorkflow.LoginWorkflowPresenter;
import com.obledor.android.core.features.views.loginWorkflow.LoginWorkflowView;
import com.obledor.android.core.model.input.loginWorkflow.LoginStartInput;
import com.obledor.android.core.model.input.loginWorkflow.LoginWorkflowInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.loginWorkflow.LoginAuthenticationOutput;
import com.obledor.android.core.model.output.loginWorkflow.LoginSelectProfileOutput;
import com.obledor.android.core.model.output.loginWorkflow.LoginWorkflowOutput;
import com.obledor.android.ebankitdemo.MobileApplicationClass;
import com.obledor.android.ebankitdemo.Private.PrivateActivityWithNavigation;
import com.obledor.android.ebankitdemo.Public.login.LoginActivity;
import com.obledor.android.ebankitdemo.Public.login.loginWorkflow.authentication.LoginAuthenticationFragment;
import com.obledor.android.ebankitdemo.Public.login.loginWorkflow.selectProfile.LoginSelectProfileFragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.baseComponents.BaseActivity;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;
import com.obledor.android.ebankitdemo.utils.DeepLinkUtils;
import com.google.gson.Gson;

import net.openid.appauth.AuthorizationException;

import moxy.presenter.InjectPresenter;

/**
 * The login: it runs the core's login workflow one screen at a time. The authentication screen
 * (credentials, or the bank's sign-in page, then a one-time code when one is asked for) and the
 * choice of profile are shown inside it; the steps the app has no screen for go straight on, and
 * the last one opens the private area.
 */
public class LoginManagerFragment extends BaseFragment implements LoginWorkflowView {

    /**
     * Class.hashCode stays fixed for the life of the process, so every workflow request carries
     * the same tag.
     */
    private static final Integer COMPONENT_TAG = LoginManagerFragment.class.hashCode();

    /**
     * Each value carries the string resource id of the message for a missing username, password or
     * one-time code.
     */
    public enum LoginErrorStatus {
        FILL_USERNAME(R.string.login_errorFillUsername),
        FILL_PASSWORD(R.string.login_errorFillPassword),
        FILL_OTP_CODE(R.string.login_errorFillOtpCode);

        private final int messageResId;

        LoginErrorStatus(int messageResId) {
            this.messageResId = messageResId;
        }

        public int getMessageResId() {
            return messageResId;
        }
    }

    @InjectPresenter
    LoginWorkflowPresenter loginWorkflowPresenter;

    private final Gson gson = new Gson();

    public static LoginManagerFragment newInstance() {
        return new LoginManagerFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_login_manager, container, false);
        // Runs only on first creation. After a recreation the child screen is restored with the
        // fragment, and starting again would restart the workflow.
        if (savedInstanceState == null) {
            execute(LoginWorkflowScreenType.START, new LoginStartInput(false));
        }
        return rootView;
    }

    /**
     * Sends the screen's input to the workflow; its answer is the next screen.
     */
    public void execute(LoginWorkflowScreenType screenType, Object body) {
        showLoading();
        // A null body goes out as null, not as the JSON text "null" that gson.toJson(null) would
        // return.
        loginWorkflowPresenter.execute(new LoginWorkflowInput(COMPONENT_TAG, null, null, screenType, body != null ? gson.toJson(body) : null));
    }

    @Override
    public void onExecuteSuccess(LoginWorkflowOutput response) {
        hideLoading();
        switch (response.getScreenType()) {
            case AUTHENTICATION:
                LoginAuthenticationOutput authenticationOutput = gson.fromJson(response.getOutput(), LoginAuthenticationOutput.class);
                // A later authentication answer, such as one asking for the one-time code, updates
                // the screen already shown instead of building a new one.
                Fragment shown = getChildFragmentManager().findFragmentById(R.id.login_manager_content_fl);
                if (shown instanceof LoginAuthenticationFragment) {
                    ((LoginAuthenticationFragment) shown).update(authenticationOutput);
                } else {
                    showScreen(LoginAuthenticationFragment.newInstance(authenticationOutput));
                }
                break;
            case SELECT_PROFILE:
                LoginSelectProfileOutput selectProfileOutput = gson.fromJson(response.getOutput(), LoginSelectProfileOutput.class);
                showScreen(LoginSelectProfileFragment.newInstance(selectProfileOutput.getUserProfiles()));
                break;
            case REGISTRATION:
            case SECURITY_QUESTIONS:
            case CONSENTS:
                // The app has no screens for these steps: the workflow goes on to the next one.
                execute(response.getScreenType(), null);
                // The repeated call shows the loading view again; its answer comes back through
                // this same method.
                break;
            case DASHBOARD:
                goToPrivateArea();
                break;
            // Any other screen type, START included, ends in the generic error.
            default:
                showError(getString(R.string.error_generic_server_error_message));
                break;
        }
    }

    @Override
    public void onExecuteFailed(String message, ErrorObj error, AuthorizationException permissions) {
        hideLoading();
        // The error's own message comes first, then message, then the generic text. For example,
        // with error null and message "Timeout", "Timeout" is shown.
        showError(error != null && error.getMessage() != null ? error.getMessage() : message != null ? message : getString(R.string.error_generic_server_error_message));
    }

    private void showError(String message) {
        // When the host is any other activity, the error is not shown.
        if (getActivity() instanceof LoginActivity) {
            ((LoginActivity) getActivity()).showDialogTopAlertMessage(message);
        }
    }

    private void showScreen(BaseFragment screen) {
        // replace drops the previous screen without a back-stack entry. commitAllowingStateLoss
        // lets an answer that arrives after the state is saved still switch screens, but the
        // change is lost if that state is later restored.
        getChildFragmentManager().beginTransaction().replace(R.id.login_manager_content_fl, screen).commitAllowingStateLoss();
    }

    /**
     * Opens the private area, on the page of the link the app was opened with, if any.
     */
    private void goToPrivateArea() {
        MobileApplicationClass.getInstance().setIsLoggedIn(true);
        // Requires a LoginActivity host: unlike showError, this casts without a check.
        LoginActivity activity = (LoginActivity) getActivity();
        Intent intent = new Intent(activity, PrivateActivityWithNavigation.class);
        if (activity.getInternalLinkPage() != null) {
            // The page travels as its value() under INTERNAL_LINK_TAG. Neither extra is added when
            // it is absent.
            intent.putExtra(BaseActivity.INTERNAL_LINK_TAG, activity.getInternalLinkPage().value());
        }
        if (activity.getDeepLinkObj() != null) {
            intent.putExtra(DeepLinkUtils.DEEP_LINK_DATA_OBJ, activity.getDeepLinkObj());
        }
        startActivity(intent);
        // Finishing the login activity means pressing back in the private area does not return to
        // it.
        activity.finish();
    }

    @Override
    public boolean onBackPressed() {
        Fragment shown = getChildFragmentManager().findFragmentById(R.id.login_manager_content_fl);
        // Returns false when no screen is shown or the shown screen is not a BaseFragment;
        // otherwise the shown screen decides.
        return shown instanceof BaseFragment && ((BaseFragment) shown).onBackPressed();
    }
}
