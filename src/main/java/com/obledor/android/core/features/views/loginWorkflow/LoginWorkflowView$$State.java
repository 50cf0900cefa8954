/*
 * Routes every LoginWorkflowView call through the shared viewCommands queue. Each call is wrapped
 * in its matching inner command, queued by beforeApply, run on each view in views, then dequeued
 * by afterApply. Every command uses OneExecutionStateStrategy, so a call made while no view is
 * attached waits in the queue. It is then delivered once, through the command's apply, to the next
 * view that attaches.
 */
package com.obledor.android.core.features.views.loginWorkflow;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.loginWorkflow.LoginWorkflowOutput;
import net.openid.appauth.AuthorizationException;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Stands between LoginWorkflowView and its views: every call is recorded as a command, applied to the
 * attached views, and kept for a view that attaches later until it has run once.
 */
public class LoginWorkflowView$$State extends MvpViewState<LoginWorkflowView> implements LoginWorkflowView {

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        // Queuing before the view check is what keeps a call made while detached; swapping the two
        // steps would drop that call.
        viewCommands.beforeApply(showLoadingCommand);

        // If views is empty or absent, the command stays queued and the next view to attach
        // receives showLoading, unless a hideLoading was queued after it.
        if (hasNotView()) {
            return;
        }

        for (LoginWorkflowView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (LoginWorkflowView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onExecuteFailed(String message, ErrorObj error, AuthorizationException permissions) {
        // All three arguments, including the AuthorizationException named permissions, are kept as
        // fields so that a replay passes exactly the same values. Nothing here checks any of them
        // for null.
        OnExecuteFailedCommand onExecuteFailedCommand = new OnExecuteFailedCommand(message, error, permissions);
        viewCommands.beforeApply(onExecuteFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (LoginWorkflowView view : views) {
            view.onExecuteFailed(message, error, permissions);
        }

        // This line runs only when at least one view has run the call. It removes the command so a
        // view attaching later does not see this failure again.
        viewCommands.afterApply(onExecuteFailedCommand);
    }

    @Override
    public void onExecuteSuccess(LoginWorkflowOutput response) {
        OnExecuteSuccessCommand onExecuteSuccessCommand = new OnExecuteSuccessCommand(response);
        viewCommands.beforeApply(onExecuteSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (LoginWorkflowView view : views) {
            view.onExecuteSuccess(response);
        }

        viewCommands.afterApply(onExecuteSuccessCommand);
    }

    public class ShowLoadingCommand extends ViewCommand<LoginWorkflowView> {

        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LoginWorkflowView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<LoginWorkflowView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LoginWorkflowView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class OnExecuteFailedCommand extends ViewCommand<LoginWorkflowView> {
        public final String message;
        public final ErrorObj error;
        public final AuthorizationException permissions;

        OnExecuteFailedCommand(String message, ErrorObj error, AuthorizationException permissions) {
            // The tag names the interface method, and the strategy class causes this command to be
            // dropped after one delivery.
            super("onExecuteFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
            this.permissions = permissions;
        }

        @Override
        public void apply(LoginWorkflowView mvpView) {
            mvpView.onExecuteFailed(message, error, permissions);
        }
    }

    public class OnExecuteSuccessCommand extends ViewCommand<LoginWorkflowView> {
        public final LoginWorkflowOutput response;

        OnExecuteSuccessCommand(LoginWorkflowOutput response) {
            // The stored response is the same LoginWorkflowOutput object that was passed to
            // onExecuteSuccess, and a replay hands over that reference.
            super("onExecuteSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(LoginWorkflowView mvpView) {
            mvpView.onExecuteSuccess(response);
        }
    }
}
