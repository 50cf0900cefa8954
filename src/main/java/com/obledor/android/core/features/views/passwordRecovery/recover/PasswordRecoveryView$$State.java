/*
 * Relays every PasswordRecoveryView callback from a presenter to the attached views by turning
 * each call into a command object. Each public method builds its command, queues it in
 * viewCommands, and returns early when no view is attached. Otherwise it calls the same method on
 * every view in views and then hands the command to afterApply. The nested command classes keep
 * the call's arguments in final fields, so apply can repeat the exact call on a view that attaches
 * later. All commands use OneExecutionStateStrategy, so each one is delivered once rather than
 * held as lasting screen state.
 */
package com.obledor.android.core.features.views.passwordRecovery.recover;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.passwordRecovery.ResponseOtpTokenPasswordRecovery;
import com.obledor.android.core.model.network.response.passwordRecovery.recover.ResponseIdentityKeys;
import com.obledor.android.core.model.network.response.passwordRecovery.recover.ResponseValidateRecoverUser;
import com.obledor.android.core.model.output.passwordRecovery.PasswordRecoveryOutput;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Stands between PasswordRecoveryView and its views: every call is recorded as a command, applied to the
 * attached views, and kept for a view that attaches later until it has run once.
 */
public class PasswordRecoveryView$$State extends MvpViewState<PasswordRecoveryView> implements PasswordRecoveryView {

    @Override
    public void showLoading() {
        // A new command is made on every call. Two showLoading calls made while detached therefore
        // become two queued entries, each replayed in turn.
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        // The command is queued before any view check. If it were recorded only after delivery, a
        // call made while the screen is detached would be lost instead of waiting for the next
        // view.
        viewCommands.beforeApply(showLoadingCommand);

        // hasNotView is true when no view is attached. The command then stays queued and nothing
        // is delivered now; afterApply is skipped on purpose.
        if (hasNotView()) {
            return;
        }

        // Every attached view gets the call directly with the same arguments. With two views
        // attached, both see it once, and the command is still handed to afterApply only once
        // below.
        for (PasswordRecoveryView view : views) {
            view.showLoading();
        }

        // This runs only after delivery. Under the one-execution strategy it removes the command
        // from the queue, so a view that attaches afterwards does not get showLoading again.
        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        // Example: if showLoading and then hideLoading are both called while detached, two
        // commands wait in that order. On replay the view shows and then hides the indicator, and
        // ends with it hidden.
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (PasswordRecoveryView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onGetIdentityKeysFailed(String message, ErrorObj error) {
        // Both message and error go into the command. Nothing here checks them for null, so
        // whatever the presenter passes reaches the view unchanged.
        OnGetIdentityKeysFailedCommand onGetIdentityKeysFailedCommand = new OnGetIdentityKeysFailedCommand(message, error);
        viewCommands.beforeApply(onGetIdentityKeysFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (PasswordRecoveryView view : views) {
            view.onGetIdentityKeysFailed(message, error);
        }

        viewCommands.afterApply(onGetIdentityKeysFailedCommand);
    }

    @Override
    public void onGetIdentityKeysSuccess(ResponseIdentityKeys response) {
        // The response is stored by reference, not copied. If the presenter changes that object
        // before a queued command is replayed, the view sees the changed state.
        OnGetIdentityKeysSuccessCommand onGetIdentityKeysSuccessCommand = new OnGetIdentityKeysSuccessCommand(response);
        viewCommands.beforeApply(onGetIdentityKeysSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (PasswordRecoveryView view : views) {
            view.onGetIdentityKeysSuccess(response);
        }

        viewCommands.afterApply(onGetIdentityKeysSuccessCommand);
    }

    @Override
    public void onGetSendRecoverTokenFailed(String message, ErrorObj error) {
        OnGetSendRecoverTokenFailedCommand onGetSendRecoverTokenFailedCommand = new OnGetSendRecoverTokenFailedCommand(message, error);
        viewCommands.beforeApply(onGetSendRecoverTokenFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (PasswordRecoveryView view : views) {
            view.onGetSendRecoverTokenFailed(message, error);
        }

        viewCommands.afterApply(onGetSendRecoverTokenFailedCommand);
    }

    @Override
    public void onGetSendRecoverTokenSuccess(ResponseOtpTokenPasswordRecovery response) {
        // This follows the same record, deliver, remove order as the other callbacks. Only the
        // argument type and the view method differ.
        OnGetSendRecoverTokenSuccessCommand onGetSendRecoverTokenSuccessCommand = new OnGetSendRecoverTokenSuccessCommand(response);
        viewCommands.beforeApply(onGetSendRecoverTokenSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (PasswordRecoveryView view : views) {
            view.onGetSendRecoverTokenSuccess(response);
        }

        viewCommands.afterApply(onGetSendRecoverTokenSuccessCommand);
    }

    @Override
    public void onMandatoryPermissionsFailed(String message, ErrorObj error, List<String> permissions) {
        // permissions is kept as the same List instance. Changes made to the list after this call
        // but before replay show up in what a late view receives.
        OnMandatoryPermissionsFailedCommand onMandatoryPermissionsFailedCommand = new OnMandatoryPermissionsFailedCommand(message, error, permissions);
        viewCommands.beforeApply(onMandatoryPermissionsFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (PasswordRecoveryView view : views) {
            view.onMandatoryPermissionsFailed(message, error, permissions);
        }

        viewCommands.afterApply(onMandatoryPermissionsFailedCommand);
    }

    @Override
    public void onRecoverPasswordFailed(String message, ErrorObj error) {
        OnRecoverPasswordFailedCommand onRecoverPasswordFailedCommand = new OnRecoverPasswordFailedCommand(message, error);
        viewCommands.beforeApply(onRecoverPasswordFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (PasswordRecoveryView view : views) {
            view.onRecoverPasswordFailed(message, error);
        }

        viewCommands.afterApply(onRecoverPasswordFailedCommand);
    }

    @Override
    public void onRecoverPasswordSuccess(PasswordRecoveryOutput response) {
        // A recovery result that arrives while no view is attached waits in the queue for the next
        // view instead of being dropped.
        OnRecoverPasswordSuccessCommand onRecoverPasswordSuccessCommand = new OnRecoverPasswordSuccessCommand(response);
        viewCommands.beforeApply(onRecoverPasswordSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (PasswordRecoveryView view : views) {
            view.onRecoverPasswordSuccess(response);
        }

        viewCommands.afterApply(onRecoverPasswordSuccessCommand);
    }

    @Override
    public void onValidateRecoverQuestionsFailed(String message, ErrorObj error) {
        OnValidateRecoverQuestionsFailedCommand onValidateRecoverQuestionsFailedCommand = new OnValidateRecoverQuestionsFailedCommand(message, error);
        viewCommands.beforeApply(onValidateRecoverQuestionsFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (PasswordRecoveryView view : views) {
            view.onValidateRecoverQuestionsFailed(message, error);
        }

        viewCommands.afterApply(onValidateRecoverQuestionsFailedCommand);
    }

    @Override
    public void onValidateRecoverQuestionsSuccess(Boolean result) {
        // result is a boxed Boolean. A null value passes through to the command and to each view
        // untouched, because this class never unboxes it.
        OnValidateRecoverQuestionsSuccessCommand onValidateRecoverQuestionsSuccessCommand = new OnValidateRecoverQuestionsSuccessCommand(result);
        viewCommands.beforeApply(onValidateRecoverQuestionsSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (PasswordRecoveryView view : views) {
            view.onValidateRecoverQuestionsSuccess(result);
        }

        viewCommands.afterApply(onValidateRecoverQuestionsSuccessCommand);
    }

    @Override
    public void onValidateRecoverUserFailed(String message, ErrorObj error) {
        // Failure callbacks use the same order as success ones. A failure reported while detached
        // is queued and shown to one later attachment.
        OnValidateRecoverUserFailedCommand onValidateRecoverUserFailedCommand = new OnValidateRecoverUserFailedCommand(message, error);
        viewCommands.beforeApply(onValidateRecoverUserFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (PasswordRecoveryView view : views) {
            view.onValidateRecoverUserFailed(message, error);
        }

        viewCommands.afterApply(onValidateRecoverUserFailedCommand);
    }

    @Override
    public void onValidateRecoverUserSuccess(ResponseValidateRecoverUser response) {
        OnValidateRecoverUserSuccessCommand onValidateRecoverUserSuccessCommand = new OnValidateRecoverUserSuccessCommand(response);
        viewCommands.beforeApply(onValidateRecoverUserSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (PasswordRecoveryView view : views) {
            view.onValidateRecoverUserSuccess(response);
        }

        viewCommands.afterApply(onValidateRecoverUserSuccessCommand);
    }

    @Override
    public void userInvalidateMandatoryPermission(String message, ErrorObj error, List<String> permissions) {
        // This has the same three-argument shape as onMandatoryPermissionsFailed but is a separate
        // command type. Both go through the same queue, so their relative order is kept on replay.
        UserInvalidateMandatoryPermissionCommand userInvalidateMandatoryPermissionCommand = new UserInvalidateMandatoryPermissionCommand(message, error, permissions);
        viewCommands.beforeApply(userInvalidateMandatoryPermissionCommand);

        if (hasNotView()) {
            return;
        }

        for (PasswordRecoveryView view : views) {
            view.userInvalidateMandatoryPermission(message, error, permissions);
        }

        viewCommands.afterApply(userInvalidateMandatoryPermissionCommand);
    }

    /**
     * Command for showLoading. It carries no arguments, so apply only repeats the call.
     */
    public class ShowLoadingCommand extends ViewCommand<PasswordRecoveryView> {

        ShowLoadingCommand() {
            // The first argument is the tag and matches the view method's name. The second selects
            // the one-execution strategy that decides how long the command stays queued.
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PasswordRecoveryView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<PasswordRecoveryView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PasswordRecoveryView mvpView) {
            mvpView.hideLoading();
        }
    }

    /**
     * Holds the arguments of onGetIdentityKeysFailed so the failure can still be delivered after
     * the fact.
     */
    public class OnGetIdentityKeysFailedCommand extends ViewCommand<PasswordRecoveryView> {
        /**
         * The fields are public and final. They are set once in the constructor and never
         * reassigned, so a replay uses exactly the values of the original call.
         */
        public final String message;
        public final ErrorObj error;

        /**
         * The constructor is package-private, so commands can only be created from code in this
         * package, such as the public method above.
         */
        OnGetIdentityKeysFailedCommand(String message, ErrorObj error) {
            super("onGetIdentityKeysFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(PasswordRecoveryView mvpView) {
            mvpView.onGetIdentityKeysFailed(message, error);
        }
    }

    public class OnGetIdentityKeysSuccessCommand extends ViewCommand<PasswordRecoveryView> {
        public final ResponseIdentityKeys response;

        OnGetIdentityKeysSuccessCommand(ResponseIdentityKeys response) {
            super("onGetIdentityKeysSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(PasswordRecoveryView mvpView) {
            mvpView.onGetIdentityKeysSuccess(response);
        }
    }

    public class OnGetSendRecoverTokenFailedCommand extends ViewCommand<PasswordRecoveryView> {
        public final String message;
        public final ErrorObj error;

        OnGetSendRecoverTokenFailedCommand(String message, ErrorObj error) {
            super("onGetSendRecoverTokenFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(PasswordRecoveryView mvpView) {
            mvpView.onGetSendRecoverTokenFailed(message, error);
        }
    }

    public class OnGetSendRecoverTokenSuccessCommand extends ViewCommand<PasswordRecoveryView> {
        public final ResponseOtpTokenPasswordRecovery response;

        OnGetSendRecoverTokenSuccessCommand(ResponseOtpTokenPasswordRecovery response) {
            super("onGetSendRecoverTokenSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(PasswordRecoveryView mvpView) {
            mvpView.onGetSendRecoverTokenSuccess(response);
        }
    }

    /**
     * This command carries three values, and apply passes them in the declared order: message,
     * error, permissions.
     */
    public class OnMandatoryPermissionsFailedCommand extends ViewCommand<PasswordRecoveryView> {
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
        public void apply(PasswordRecoveryView mvpView) {
            mvpView.onMandatoryPermissionsFailed(message, error, permissions);
        }
    }

    public class OnRecoverPasswordFailedCommand extends ViewCommand<PasswordRecoveryView> {
        public final String message;
        public final ErrorObj error;

        OnRecoverPasswordFailedCommand(String message, ErrorObj error) {
            super("onRecoverPasswordFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(PasswordRecoveryView mvpView) {
            mvpView.onRecoverPasswordFailed(message, error);
        }
    }

    public class OnRecoverPasswordSuccessCommand extends ViewCommand<PasswordRecoveryView> {
        public final PasswordRecoveryOutput response;

        OnRecoverPasswordSuccessCommand(PasswordRecoveryOutput response) {
            super("onRecoverPasswordSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(PasswordRecoveryView mvpView) {
            mvpView.onRecoverPasswordSuccess(response);
        }
    }

    public class OnValidateRecoverQuestionsFailedCommand extends ViewCommand<PasswordRecoveryView> {
        public final String message;
        public final ErrorObj error;

        OnValidateRecoverQuestionsFailedCommand(String message, ErrorObj error) {
            super("onValidateRecoverQuestionsFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(PasswordRecoveryView mvpView) {
            mvpView.onValidateRecoverQuestionsFailed(message, error);
        }
    }

    /**
     * Wraps the question-validation result. apply hands the stored Boolean back exactly as
     * received, null included.
     */
    public class OnValidateRecoverQuestionsSuccessCommand extends ViewCommand<PasswordRecoveryView> {
        public final Boolean result;

        OnValidateRecoverQuestionsSuccessCommand(Boolean result) {
            super("onValidateRecoverQuestionsSuccess", OneExecutionStateStrategy.class);
            this.result = result;
        }

        @Override
        public void apply(PasswordRecoveryView mvpView) {
            mvpView.onValidateRecoverQuestionsSuccess(result);
        }
    }

    public class OnValidateRecoverUserFailedCommand extends ViewCommand<PasswordRecoveryView> {
        public final String message;
        public final ErrorObj error;

        OnValidateRecoverUserFailedCommand(String message, ErrorObj error) {
            super("onValidateRecoverUserFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(PasswordRecoveryView mvpView) {
            mvpView.onValidateRecoverUserFailed(message, error);
        }
    }

    public class OnValidateRecoverUserSuccessCommand extends ViewCommand<PasswordRecoveryView> {
        public final ResponseValidateRecoverUser response;

        OnValidateRecoverUserSuccessCommand(ResponseValidateRecoverUser response) {
            super("onValidateRecoverUserSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(PasswordRecoveryView mvpView) {
            mvpView.onValidateRecoverUserSuccess(response);
        }
    }

    /**
     * This is the last command. Like every other one, its tag names a view method and its apply
     * calls that same method. Keeping the two in step is what makes a replay match direct
     * delivery.
     */
    public class UserInvalidateMandatoryPermissionCommand extends ViewCommand<PasswordRecoveryView> {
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
        public void apply(PasswordRecoveryView mvpView) {
            // Replays the permission callback with the stored list, which is the same instance
            // that was passed to the original call.
            mvpView.userInvalidateMandatoryPermission(message, error, permissions);
        }
    }
}
