/*
 * Relays MultiStepLoginView callbacks to the attached views: the loading pair from BaseView, login
 * success and failure, and two mandatory permission events. Each method builds a command with its
 * arguments and queues it with viewCommands.beforeApply. It stops if hasNotView finds no view;
 * otherwise it calls every view in views and then calls viewCommands.afterApply. With
 * OneExecutionStateStrategy, afterApply removes the queue entry, so an entry stays only while no
 * view has received the call. Moxy replays such entries through apply when a view attaches and
 * then removes them.
 */
package com.obledor.android.core.features.views.login;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.login.ResponseLogin;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Stands between MultiStepLoginView and its views: every call is recorded as a command, applied to the
 * attached views, and kept for a view that attaches later until it has run once.
 */
public class MultiStepLoginView$$State extends MvpViewState<MultiStepLoginView> implements MultiStepLoginView {

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        // Returning here without afterApply leaves the command queued; it is replayed and removed
        // when a view attaches.
        if (hasNotView()) {
            return;
        }

        for (MultiStepLoginView view : views) {
            view.showLoading();
        }

        // One removal covers all attached views, since the loop has already delivered the call to
        // each of them.
        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        // Queued as its own entry, so a pending showLoading is not cancelled and a late view
        // replays show and then hide, in that order.
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (MultiStepLoginView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onLoginFailed(String message, ErrorObj error) {
        // The message and error go to every view unchanged, null included.
        OnLoginFailedCommand onLoginFailedCommand = new OnLoginFailedCommand(message, error);
        viewCommands.beforeApply(onLoginFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (MultiStepLoginView view : views) {
            view.onLoginFailed(message, error);
        }

        viewCommands.afterApply(onLoginFailedCommand);
    }

    @Override
    public void onLoginSuccess(ResponseLogin response) {
        // Example: with one view attached, the view gets onLoginSuccess now and the entry is
        // removed. With none attached, the entry waits and is delivered once on attach.
        OnLoginSuccessCommand onLoginSuccessCommand = new OnLoginSuccessCommand(response);
        viewCommands.beforeApply(onLoginSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (MultiStepLoginView view : views) {
            view.onLoginSuccess(response);
        }

        viewCommands.afterApply(onLoginSuccessCommand);
    }

    @Override
    public void onMandatoryPermissionsFailed(String message, ErrorObj error, List<String> permissions) {
        // The permissions list is kept by reference in the command, so edits the caller makes
        // before a replay show up in the replayed call.
        OnMandatoryPermissionsFailedCommand onMandatoryPermissionsFailedCommand = new OnMandatoryPermissionsFailedCommand(message, error, permissions);
        viewCommands.beforeApply(onMandatoryPermissionsFailedCommand);

        if (hasNotView()) {
            return;
        }

        // If a view throws here, later views miss the call and afterApply is skipped, so the entry
        // stays queued.
        for (MultiStepLoginView view : views) {
            view.onMandatoryPermissionsFailed(message, error, permissions);
        }

        viewCommands.afterApply(onMandatoryPermissionsFailedCommand);
    }

    @Override
    public void userInvalidateMandatoryPermission(String message, ErrorObj error, List<String> permissions) {
        // Takes the same arguments as onMandatoryPermissionsFailed but uses a separate command and
        // tag, so the view's two handlers stay apart.
        UserInvalidateMandatoryPermissionCommand userInvalidateMandatoryPermissionCommand = new UserInvalidateMandatoryPermissionCommand(message, error, permissions);
        viewCommands.beforeApply(userInvalidateMandatoryPermissionCommand);

        if (hasNotView()) {
            return;
        }

        for (MultiStepLoginView view : views) {
            view.userInvalidateMandatoryPermission(message, error, permissions);
        }

        viewCommands.afterApply(userInvalidateMandatoryPermissionCommand);
    }

    /**
     * Constructors are package-private, and the tag passed to super is the method name.
     */
    public class ShowLoadingCommand extends ViewCommand<MultiStepLoginView> {

        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MultiStepLoginView mvpView) {
            mvpView.showLoading();
        }
    }

    /**
     * Carries nothing; replay only calls hideLoading.
     */
    public class HideLoadingCommand extends ViewCommand<MultiStepLoginView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MultiStepLoginView mvpView) {
            mvpView.hideLoading();
        }
    }

    /**
     * Public final fields keep the references given at call time for apply to pass back.
     */
    public class OnLoginFailedCommand extends ViewCommand<MultiStepLoginView> {
        public final String message;
        public final ErrorObj error;

        OnLoginFailedCommand(String message, ErrorObj error) {
            super("onLoginFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(MultiStepLoginView mvpView) {
            mvpView.onLoginFailed(message, error);
        }
    }

    /**
     * Keeps the ResponseLogin until a view has received it once.
     */
    public class OnLoginSuccessCommand extends ViewCommand<MultiStepLoginView> {
        public final ResponseLogin response;

        OnLoginSuccessCommand(ResponseLogin response) {
            super("onLoginSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(MultiStepLoginView mvpView) {
            mvpView.onLoginSuccess(response);
        }
    }

    /**
     * Keeps the message, the error and the caller's permissions list without copying.
     */
    public class OnMandatoryPermissionsFailedCommand extends ViewCommand<MultiStepLoginView> {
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
        public void apply(MultiStepLoginView mvpView) {
            mvpView.onMandatoryPermissionsFailed(message, error, permissions);
        }
    }

    /**
     * Has the same three fields as OnMandatoryPermissionsFailedCommand, but apply calls
     * userInvalidateMandatoryPermission instead.
     */
    public class UserInvalidateMandatoryPermissionCommand extends ViewCommand<MultiStepLoginView> {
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
        public void apply(MultiStepLoginView mvpView) {
            mvpView.userInvalidateMandatoryPermission(message, error, permissions);
        }
    }
}
