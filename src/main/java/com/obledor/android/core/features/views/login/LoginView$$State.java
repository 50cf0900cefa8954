/*
 * Relays every LoginView callback to the attached views while keeping Moxy's command queue in
 * step. Each method wraps its arguments in a command and calls viewCommands.beforeApply. It
 * returns early if hasNotView reports nothing attached; otherwise it calls the same method on
 * every view in views and then calls viewCommands.afterApply. All commands use
 * OneExecutionStateStrategy, under which beforeApply appends to the queue and afterApply removes
 * the entry, so the queue holds only calls no view has received yet. When a view attaches, Moxy
 * replays those entries through each command's apply, in their original order, and then removes
 * them.
 */
package com.obledor.android.core.features.views.login;

import com.obledor.android.core.features.constants.CredentialType;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;
import com.obledor.android.core.model.network.response.login.ResponseLogin;
import com.obledor.android.core.model.network.response.securityTokens.ResponseSendOtpToken;
import com.obledor.android.core.model.output.login.AliasAvailableCredentialsOutput;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Stands between LoginView and its views: every call is recorded as a command, applied to the
 * attached views, and kept for a view that attaches later until it has run once.
 */
public class LoginView$$State extends MvpViewState<LoginView> implements LoginView {

    /**
     * Loading calls reach this class through BaseView, because LoginView itself declares neither
     * showLoading nor hideLoading.
     */
    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        // The command is queued before the view check, so it survives even when this is called
        // while no view is attached.
        viewCommands.beforeApply(showLoadingCommand);

        // hasNotView is true when no view is attached; returning here skips afterApply, and that
        // is what keeps the command queued for the next view.
        if (hasNotView()) {
            return;
        }

        for (LoginView view : views) {
            view.showLoading();
        }

        // Called once after the loop, not once per view, so with two views attached a single queue
        // entry is removed after both have been updated.
        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        // A hide command is queued as a separate entry from an earlier show command. Nothing
        // merges them, so a view attaching later replays both in call order.
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (LoginView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onGetAliasAvailableCredentialsFailed(String message, ErrorObj error) {
        // Failure callbacks carry a display message and an ErrorObj. Both go to the views
        // unchanged and unchecked, so a null reaches every view as null.
        OnGetAliasAvailableCredentialsFailedCommand onGetAliasAvailableCredentialsFailedCommand = new OnGetAliasAvailableCredentialsFailedCommand(message, error);
        viewCommands.beforeApply(onGetAliasAvailableCredentialsFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (LoginView view : views) {
            view.onGetAliasAvailableCredentialsFailed(message, error);
        }

        viewCommands.afterApply(onGetAliasAvailableCredentialsFailedCommand);
    }

    @Override
    public void onGetAliasAvailableCredentialsSuccess(AliasAvailableCredentialsOutput response) {
        // The AliasAvailableCredentialsOutput is stored in the command, so a view attached after
        // the result arrived still receives it once on attach.
        OnGetAliasAvailableCredentialsSuccessCommand onGetAliasAvailableCredentialsSuccessCommand = new OnGetAliasAvailableCredentialsSuccessCommand(response);
        viewCommands.beforeApply(onGetAliasAvailableCredentialsSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (LoginView view : views) {
            view.onGetAliasAvailableCredentialsSuccess(response);
        }

        viewCommands.afterApply(onGetAliasAvailableCredentialsSuccessCommand);
    }

    @Override
    public void onBiometricValidationFailed(String message, ErrorObj error) {
        // LoginView has no matching success callback for biometric validation, so this failure is
        // the only biometric validation event queued here.
        OnBiometricValidationFailedCommand onBiometricValidationFailedCommand = new OnBiometricValidationFailedCommand(message, error);
        viewCommands.beforeApply(onBiometricValidationFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (LoginView view : views) {
            view.onBiometricValidationFailed(message, error);
        }

        viewCommands.afterApply(onBiometricValidationFailedCommand);
    }

    @Override
    public void onGetDefaultBiometricLoginCredentialFailed(String message, ErrorObj error) {
        // Its partner is onGetDefaultBiometricLoginCredentialSuccess. Each result is its own queue
        // entry, so a failure and a later success both replay, failure first.
        OnGetDefaultBiometricLoginCredentialFailedCommand onGetDefaultBiometricLoginCredentialFailedCommand = new OnGetDefaultBiometricLoginCredentialFailedCommand(message, error);
        viewCommands.beforeApply(onGetDefaultBiometricLoginCredentialFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (LoginView view : views) {
            view.onGetDefaultBiometricLoginCredentialFailed(message, error);
        }

        viewCommands.afterApply(onGetDefaultBiometricLoginCredentialFailedCommand);
    }

    @Override
    public void onGetDefaultBiometricLoginCredentialSuccess(CredentialType response) {
        // The CredentialType travels unchanged. onMandatoryPermissionsSuccess uses the same type
        // but a different command, so the two never replace each other in the queue.
        OnGetDefaultBiometricLoginCredentialSuccessCommand onGetDefaultBiometricLoginCredentialSuccessCommand = new OnGetDefaultBiometricLoginCredentialSuccessCommand(response);
        viewCommands.beforeApply(onGetDefaultBiometricLoginCredentialSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (LoginView view : views) {
            view.onGetDefaultBiometricLoginCredentialSuccess(response);
        }

        viewCommands.afterApply(onGetDefaultBiometricLoginCredentialSuccessCommand);
    }

    @Override
    public void onLoginFailed(String message, ErrorObj error) {
        OnLoginFailedCommand onLoginFailedCommand = new OnLoginFailedCommand(message, error);
        viewCommands.beforeApply(onLoginFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (LoginView view : views) {
            view.onLoginFailed(message, error);
        }

        viewCommands.afterApply(onLoginFailedCommand);
    }

    @Override
    public void onLoginSuccess(ResponseLogin response) {
        // Example: the login response arrives while views is empty, so the command is queued and
        // the method returns. When a view attaches, Moxy applies OnLoginSuccessCommand to it and
        // removes the entry, so onLoginSuccess runs once and not again on later attaches.
        OnLoginSuccessCommand onLoginSuccessCommand = new OnLoginSuccessCommand(response);
        viewCommands.beforeApply(onLoginSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (LoginView view : views) {
            view.onLoginSuccess(response);
        }

        viewCommands.afterApply(onLoginSuccessCommand);
    }

    @Override
    public void onMandatoryPermissionsFailed(String message, ErrorObj error, List<String> permissions) {
        // permissions is kept by reference in the command, so changes the caller makes to that
        // list before a replay are visible to the replayed call.
        OnMandatoryPermissionsFailedCommand onMandatoryPermissionsFailedCommand = new OnMandatoryPermissionsFailedCommand(message, error, permissions);
        viewCommands.beforeApply(onMandatoryPermissionsFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (LoginView view : views) {
            view.onMandatoryPermissionsFailed(message, error, permissions);
        }

        viewCommands.afterApply(onMandatoryPermissionsFailedCommand);
    }

    @Override
    public void onMandatoryPermissionsSuccess(CredentialType response) {
        // Success for mandatory permissions hands over a CredentialType rather than a response
        // object; delivery and queueing work as for the other callbacks.
        OnMandatoryPermissionsSuccessCommand onMandatoryPermissionsSuccessCommand = new OnMandatoryPermissionsSuccessCommand(response);
        viewCommands.beforeApply(onMandatoryPermissionsSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (LoginView view : views) {
            view.onMandatoryPermissionsSuccess(response);
        }

        viewCommands.afterApply(onMandatoryPermissionsSuccessCommand);
    }

    @Override
    public void onSendOtpTokenFailed(String message, ErrorObj error) {
        // OTP send failure and success have separate tags and commands, so a view receives
        // whichever was called, in the order it was called.
        OnSendOtpTokenFailedCommand onSendOtpTokenFailedCommand = new OnSendOtpTokenFailedCommand(message, error);
        viewCommands.beforeApply(onSendOtpTokenFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (LoginView view : views) {
            view.onSendOtpTokenFailed(message, error);
        }

        viewCommands.afterApply(onSendOtpTokenFailedCommand);
    }

    @Override
    public void onSendOtpTokenSuccess(ResponseSendOtpToken response) {
        // The ResponseSendOtpToken is stored in the command, so a view that attaches late still
        // receives it.
        OnSendOtpTokenSuccessCommand onSendOtpTokenSuccessCommand = new OnSendOtpTokenSuccessCommand(response);
        viewCommands.beforeApply(onSendOtpTokenSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (LoginView view : views) {
            view.onSendOtpTokenSuccess(response);
        }

        viewCommands.afterApply(onSendOtpTokenSuccessCommand);
    }

    @Override
    public void onTwoFactorAuthenticationFailed(String message, ErrorObj error) {
        OnTwoFactorAuthenticationFailedCommand onTwoFactorAuthenticationFailedCommand = new OnTwoFactorAuthenticationFailedCommand(message, error);
        viewCommands.beforeApply(onTwoFactorAuthenticationFailedCommand);

        if (hasNotView()) {
            return;
        }

        // If a view throws inside this loop, later views miss the call and afterApply is not
        // reached, so the command stays queued.
        for (LoginView view : views) {
            view.onTwoFactorAuthenticationFailed(message, error);
        }

        viewCommands.afterApply(onTwoFactorAuthenticationFailedCommand);
    }

    @Override
    public void onTwoFactorAuthenticationSuccess(ResponseGeneric response) {
        // ResponseGeneric is the success payload here, unlike ResponseLogin on the plain login
        // path.
        OnTwoFactorAuthenticationSuccessCommand onTwoFactorAuthenticationSuccessCommand = new OnTwoFactorAuthenticationSuccessCommand(response);
        viewCommands.beforeApply(onTwoFactorAuthenticationSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (LoginView view : views) {
            view.onTwoFactorAuthenticationSuccess(response);
        }

        // Reached only after every attached view has returned normally from
        // onTwoFactorAuthenticationSuccess.
        viewCommands.afterApply(onTwoFactorAuthenticationSuccessCommand);
    }

    @Override
    public void userInvalidateMandatoryPermission(String message, ErrorObj error, List<String> permissions) {
        // Takes the same arguments as onMandatoryPermissionsFailed but uses a distinct command and
        // tag, so both can sit in the queue together and replay separately.
        UserInvalidateMandatoryPermissionCommand userInvalidateMandatoryPermissionCommand = new UserInvalidateMandatoryPermissionCommand(message, error, permissions);
        viewCommands.beforeApply(userInvalidateMandatoryPermissionCommand);

        if (hasNotView()) {
            return;
        }

        for (LoginView view : views) {
            view.userInvalidateMandatoryPermission(message, error, permissions);
        }

        viewCommands.afterApply(userInvalidateMandatoryPermissionCommand);
    }

    /**
     * Command constructors are package-private, so only code in this package builds them; Moxy
     * replays them by calling apply.
     */
    public class ShowLoadingCommand extends ViewCommand<LoginView> {

        ShowLoadingCommand() {
            // The first argument is the tag, here the method name. OneExecutionStateStrategy
            // decides how long the command stays queued.
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LoginView mvpView) {
            mvpView.showLoading();
        }
    }

    /**
     * Like ShowLoadingCommand it carries no data; each replay simply calls hideLoading.
     */
    public class HideLoadingCommand extends ViewCommand<LoginView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LoginView mvpView) {
            mvpView.hideLoading();
        }
    }

    /**
     * Fields are public and final. They keep exactly the references given at call time, and apply
     * passes those back during replay.
     */
    public class OnGetAliasAvailableCredentialsFailedCommand extends ViewCommand<LoginView> {
        public final String message;
        public final ErrorObj error;

        OnGetAliasAvailableCredentialsFailedCommand(String message, ErrorObj error) {
            super("onGetAliasAvailableCredentialsFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(LoginView mvpView) {
            mvpView.onGetAliasAvailableCredentialsFailed(message, error);
        }
    }

    /**
     * Holds the credentials output so it can be replayed to a view that attaches later.
     */
    public class OnGetAliasAvailableCredentialsSuccessCommand extends ViewCommand<LoginView> {
        public final AliasAvailableCredentialsOutput response;

        OnGetAliasAvailableCredentialsSuccessCommand(AliasAvailableCredentialsOutput response) {
            super("onGetAliasAvailableCredentialsSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(LoginView mvpView) {
            mvpView.onGetAliasAvailableCredentialsSuccess(response);
        }
    }

    /**
     * Replays a biometric failure with the message and ErrorObj recorded at call time.
     */
    public class OnBiometricValidationFailedCommand extends ViewCommand<LoginView> {
        public final String message;
        public final ErrorObj error;

        OnBiometricValidationFailedCommand(String message, ErrorObj error) {
            super("onBiometricValidationFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(LoginView mvpView) {
            mvpView.onBiometricValidationFailed(message, error);
        }
    }

    /**
     * Stored the same way as the other failure commands. Its tag tells it apart from
     * OnBiometricValidationFailedCommand, although both carry a message and an error.
     */
    public class OnGetDefaultBiometricLoginCredentialFailedCommand extends ViewCommand<LoginView> {
        public final String message;
        public final ErrorObj error;

        OnGetDefaultBiometricLoginCredentialFailedCommand(String message, ErrorObj error) {
            super("onGetDefaultBiometricLoginCredentialFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(LoginView mvpView) {
            mvpView.onGetDefaultBiometricLoginCredentialFailed(message, error);
        }
    }

    /**
     * Replays the default biometric login CredentialType unchanged.
     */
    public class OnGetDefaultBiometricLoginCredentialSuccessCommand extends ViewCommand<LoginView> {
        public final CredentialType response;

        OnGetDefaultBiometricLoginCredentialSuccessCommand(CredentialType response) {
            super("onGetDefaultBiometricLoginCredentialSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(LoginView mvpView) {
            mvpView.onGetDefaultBiometricLoginCredentialSuccess(response);
        }
    }

    /**
     * Created by onLoginFailed; two-factor failures use OnTwoFactorAuthenticationFailedCommand
     * instead.
     */
    public class OnLoginFailedCommand extends ViewCommand<LoginView> {
        public final String message;
        public final ErrorObj error;

        OnLoginFailedCommand(String message, ErrorObj error) {
            super("onLoginFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(LoginView mvpView) {
            mvpView.onLoginFailed(message, error);
        }
    }

    /**
     * Replaying this command is how a view that was detached when login succeeded still receives
     * the ResponseLogin.
     */
    public class OnLoginSuccessCommand extends ViewCommand<LoginView> {
        public final ResponseLogin response;

        OnLoginSuccessCommand(ResponseLogin response) {
            super("onLoginSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(LoginView mvpView) {
            mvpView.onLoginSuccess(response);
        }
    }

    /**
     * Keeps the list reference, not a copy, as the constructor shows. The three arguments replay
     * in the same order as in the interface method.
     */
    public class OnMandatoryPermissionsFailedCommand extends ViewCommand<LoginView> {
        public final String message;
        public final ErrorObj error;
        public final List<String> permissions;

        OnMandatoryPermissionsFailedCommand(String message, ErrorObj error, List<String> permissions) {
            super("onMandatoryPermissionsFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
            this.permissions = permissions;
        }

        @Override
        public void apply(LoginView mvpView) {
            mvpView.onMandatoryPermissionsFailed(message, error, permissions);
        }
    }

    /**
     * Replays with the CredentialType given to onMandatoryPermissionsSuccess.
     */
    public class OnMandatoryPermissionsSuccessCommand extends ViewCommand<LoginView> {
        public final CredentialType response;

        OnMandatoryPermissionsSuccessCommand(CredentialType response) {
            super("onMandatoryPermissionsSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(LoginView mvpView) {
            mvpView.onMandatoryPermissionsSuccess(response);
        }
    }

    /**
     * Holds an OTP send failure; apply hands the message and error back in their original order.
     */
    public class OnSendOtpTokenFailedCommand extends ViewCommand<LoginView> {
        public final String message;
        public final ErrorObj error;

        OnSendOtpTokenFailedCommand(String message, ErrorObj error) {
            super("onSendOtpTokenFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(LoginView mvpView) {
            mvpView.onSendOtpTokenFailed(message, error);
        }
    }

    /**
     * Holds the ResponseSendOtpToken until a view has received it once.
     */
    public class OnSendOtpTokenSuccessCommand extends ViewCommand<LoginView> {
        public final ResponseSendOtpToken response;

        OnSendOtpTokenSuccessCommand(ResponseSendOtpToken response) {
            super("onSendOtpTokenSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(LoginView mvpView) {
            mvpView.onSendOtpTokenSuccess(response);
        }
    }

    /**
     * Carries a two-factor failure for a view that was not attached when it happened.
     */
    public class OnTwoFactorAuthenticationFailedCommand extends ViewCommand<LoginView> {
        public final String message;
        public final ErrorObj error;

        OnTwoFactorAuthenticationFailedCommand(String message, ErrorObj error) {
            super("onTwoFactorAuthenticationFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(LoginView mvpView) {
            mvpView.onTwoFactorAuthenticationFailed(message, error);
        }
    }

    /**
     * Keeps the ResponseGeneric from a two-factor success for replay.
     */
    public class OnTwoFactorAuthenticationSuccessCommand extends ViewCommand<LoginView> {
        public final ResponseGeneric response;

        OnTwoFactorAuthenticationSuccessCommand(ResponseGeneric response) {
            super("onTwoFactorAuthenticationSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(LoginView mvpView) {
            mvpView.onTwoFactorAuthenticationSuccess(response);
        }
    }

    /**
     * Has the same fields as OnMandatoryPermissionsFailedCommand but calls
     * userInvalidateMandatoryPermission, so the view can tell the two cases apart.
     */
    public class UserInvalidateMandatoryPermissionCommand extends ViewCommand<LoginView> {
        public final String message;
        public final ErrorObj error;
        public final List<String> permissions;

        UserInvalidateMandatoryPermissionCommand(String message, ErrorObj error, List<String> permissions) {
            super("userInvalidateMandatoryPermission", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
            this.permissions = permissions;
        }

        @Override
        public void apply(LoginView mvpView) {
            mvpView.userInvalidateMandatoryPermission(message, error, permissions);
        }
    }
}
